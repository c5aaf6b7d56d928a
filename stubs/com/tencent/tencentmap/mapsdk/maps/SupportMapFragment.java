// A small stand-in for the Tencent map SDK, written for this project: the fragment that shows a
// map; its view is a plain blank view and its map is a TencentMap that keeps state.
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Hosts one TencentMap for its lifetime; the map counts as destroyed once the fragment is.
 */
public class SupportMapFragment extends Fragment {
    private final TencentMap map = new TencentMap();

    public TencentMap getMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map.view = new View(inflater.getContext());
        return map.view;
    }

    @Override
    public void onDestroy() {
        map.destroy();
        super.onDestroy();
    }
}
