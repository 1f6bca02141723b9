// Stand-in for Google Maps Android API v2's map: it writes the camera's target and each
// marker's title and position into the fragment's text view instead of drawing them.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
	private final TextView view;
	private LatLng target;
	private final StringBuilder markers = new StringBuilder();

	GoogleMap(TextView view) {
		this.view = view;
	}

	/**
	 * Returns nothing here, while the real GoogleMap.addMarker returns the added Marker.
	 */
	public void addMarker(MarkerOptions options) {
		markers.append("\nMarker ").append(options.getTitle()).append(" at ").append(options.getPosition());
		show();
	}

	public void moveCamera(CameraUpdate update) {
		target = update.target;
		show();
	}

	private void show() {
		view.setText("Camera at " + target + markers);
	}
}
