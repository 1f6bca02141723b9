package cylalor.idelivery;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

/**
 * setBackground on View needs API level 16 (Jelly Bean), which this annotation declares.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class Commercial extends Activity {
	// One Handler on the main thread for every step, so that onDestroy can cancel the steps left.
	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commercial);
		
		// Schedules ten steps up front: frames a1 to a9 at 200 to 1800 ms, then the map at 2000
		// ms.
		for(int i=1; i<11; i++){
		refresh(i);
		}
	}
	
	// Shows frame i of the commercial after i*200 ms; the last step opens the map
	public void refresh(final int i)
	{
		final Runnable r = new Runnable()
		{
			public void run() 
			{
				ImageView reklama = findViewById(R.id.reklamcia);
				if(i==1){
					reklama.setBackground(getResources().getDrawable(R.drawable.a1));
				}
				
				if(i==2){
					reklama.setBackground(getResources().getDrawable(R.drawable.a2));
				}
				
				if(i==3){
					reklama.setBackground(getResources().getDrawable(R.drawable.a3));
				}
				
				if(i==4){
					reklama.setBackground(getResources().getDrawable(R.drawable.a4));
				}
				
				if(i==5){
					reklama.setBackground(getResources().getDrawable(R.drawable.a5));
				}
				
				if(i==6){
					reklama.setBackground(getResources().getDrawable(R.drawable.a6));
				}
				
				if(i==7){
					reklama.setBackground(getResources().getDrawable(R.drawable.a7));
				}
				
				if(i==8){
					reklama.setBackground(getResources().getDrawable(R.drawable.a8));
				}
				
				if(i==9){
					reklama.setBackground(getResources().getDrawable(R.drawable.a9));
				}
				
				// With the loop in onCreate, only i == 10 reaches here, so the map opens exactly
				// once.
				if(i>9){
					goToMap();
				}
			}
		};
		handler.postDelayed(r, i*200);
	}

	// A screen that is left or recreated opens no map: the steps still waiting are dropped.
	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	public void goToMap() {
		double xCoor;
		double yCoor;
		String tel;
		
		Intent intent=getIntent();
		
		// A missing extra reads as 0 for the coordinates and null for tel, and is passed on as is.
		xCoor = intent.getDoubleExtra("xCoor", 0);
		yCoor = intent.getDoubleExtra("yCoor", 0);
		tel = intent.getStringExtra("tel");
		
		Intent map = new Intent(getApplicationContext(), MapView.class);
		map.putExtra("xCoor", xCoor);
		map.putExtra("yCoor", yCoor);
		map.putExtra("tel", tel);
		startActivity(map);	
	}
}
