// Stand-in for the Maps SDK's SupportMapFragment: a support-v4 Fragment whose view is a plain grey
// panel (no map is rendered here) and whose getMap() gives its GoogleMap stand-in.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout view = new FrameLayout(inflater.getContext());
		view.setBackgroundColor(Color.rgb(170, 211, 223));
		return view;
	}

	/**
	 * This is never null, unlike the real getMap.
	 */
	public GoogleMap getMap() {
		return map;
	}
}
