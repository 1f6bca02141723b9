// Stand-in for Google Maps Android API v2, which no registry here serves and whose map renderer
// is not rebuilt: this fragment draws no map, its view shows as text what the map was given.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MapFragment extends Fragment {
	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(getActivity());
		map = new GoogleMap(view);
		return view;
	}

	/**
	 * Unlike the real getMap, never null once onCreateView has run.
	 */
	public GoogleMap getMap() {
		return map;
	}
}
