package cylalor.idelivery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cylalor.idelivery.services.httpHandler;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterId extends Activity {
	private static String url = "http://delivery.example/iDelivery/package.php?id=1";
	private static String TAG_X = "x";
	private static String TAG_Y = "y";
	private static String TAG_PHONE = "phone";
	private String tel;
	private double xCoor = 0;
	private double yCoor = 0;
	int id = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enter_id);
	}

	public void findClick(View view) {
		EditText deliveryInput = findViewById(R.id.deliveryNumber);
		// Empty or non-numeric text, or a number out of int range, asks for a number instead.
		int number;
		try {
			number = Integer.parseInt(deliveryInput.getText().toString());
		} catch (NumberFormatException e) {
			Toast.makeText(getApplicationContext(), "Enter a delivery number", Toast.LENGTH_SHORT).show();
			return;
		}

		// url is static and is read by callServer, so it must be set before the worker thread
		// starts.
		url = buildUrl(number);
		Log.e("url", url);
		findDelivery();
	}

	public void setxCoor(double x) {
		this.xCoor = x;
	}

	public void setyCoor(double y) {
		this.yCoor = y;
	}

	public void findDelivery() {
		// Runs the HTTP call off the main thread, since Android rejects network access on it.
		new Thread(new Runnable() {
			public void run() {
				callServer();
			}
		}).start();
	}

	public String buildUrl(int deliveryNumber) {
		// Locale.ENGLISH keeps the %d digits ASCII whatever the device locale.
		return String
				.format(Locale.ENGLISH,
						"http://delivery.example/iDelivery/package.php?id=%d",
						deliveryNumber);
	}

	// synchronized, so that two quick lookups don't mix their coordinates and phone.
	protected synchronized void callServer() {
		// Each lookup starts from x = 0, so an earlier package is not found again.
		this.setxCoor(0);
		// Creating service handler class instance
		httpHandler httpObj = new httpHandler();

		// Making a request to url and getting response
		String jsonStr = httpObj.makeHttpCall(url, 1);
		if (jsonStr != null) {
			try {
				JSONObject jsonObj = new JSONObject(jsonStr);
				float x = (float) jsonObj.getDouble(TAG_X);
				Log.e("callServer", "x wynosi" + x);
				this.setxCoor(x);

				float y = (float) jsonObj.getDouble(TAG_Y);
				Log.e("callServer", "y wynosi" + y);
				tel = jsonObj.getString(TAG_PHONE);
				Log.e("callServer", "phone" + tel);
				this.setyCoor(y);
			} catch (JSONException e) {
				e.printStackTrace();
				// A reply without y or phone is not found either, though x was read.
				this.setxCoor(0);
			}
		} else {
			Log.e("httpHandler", "No data at url");
		}
		// Only a positive x counts as found; no response or a parse failure leaves x at 0 and
		// shows the toast.
		if (xCoor > 0) {
			Intent commercial = new Intent(getApplicationContext(),
					Commercial.class);
			commercial.putExtra("xCoor", xCoor);
			commercial.putExtra("yCoor", yCoor);
			commercial.putExtra("tel", tel);
			startActivity(commercial);
		} else {
			// Toast must be shown from the UI thread, not the worker running callServer.
			runOnUiThread(new Runnable() {
			    @Override
			    public void run() {
			        Toast.makeText(getApplicationContext(), "Package not found", Toast.LENGTH_SHORT).show();
			    }
			});
			
		}
	}
}
