/*
 * Shows one delivery on a map. The starting intent's coordinates and phone number become a single
 * marker, titled with the number, and the camera is moved onto it.
 */
package cylalor.idelivery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapView extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_view);

		Intent intent = getIntent();
		// xCoor is used as the latitude and yCoor as the longitude. A missing extra falls back to
		// 0, so an intent without them lands at 0, 0.
		double xCoor = intent.getDoubleExtra("xCoor", 0);
		double yCoor = intent.getDoubleExtra("yCoor", 0);
		String tel = intent.getStringExtra("tel");

		// One marker at the package, titled with its phone number, and the camera on it.
		GoogleMap map = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		LatLng delivery = new LatLng(xCoor, yCoor);
		map.addMarker(new MarkerOptions().position(delivery).title(tel));
		map.moveCamera(CameraUpdateFactory.newLatLng(delivery));
	}
}
