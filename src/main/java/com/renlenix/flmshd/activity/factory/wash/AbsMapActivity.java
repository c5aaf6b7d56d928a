/*
 * Base activity for map screens. Its onCreate is final, so subclasses cannot override it: it
 * inflates the layout from getLayoutId, looks up the map fragment, and then passes the map to the
 * two-argument onCreate hook, which subclasses override instead.
 */
package com.renlenix.flmshd.activity.factory.wash;

import android.os.Bundle;
import android.view.Menu;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.base.AbsActivity;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public abstract class AbsMapActivity extends AbsActivity {
    private TencentMap mTencentMap;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // A layout returned by an overridden getLayoutId must contain R.id.fragment_map, otherwise
        // mapFragment is null and the map stays unset.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        if (mapFragment != null){
            mTencentMap = mapFragment.getMap();
        }

        // The map passed to the hook can be null, so hook code should test checkMapInvalid before
        // using it.
        onCreate(savedInstanceState, mTencentMap);
    }

    protected int getLayoutId() {
        return R.layout.activity_map_container;
    }

    protected void onCreate(Bundle savedInstanceState, TencentMap mTencentMap) {
    }

    protected boolean checkMapInvalid() {
        return mTencentMap == null || mTencentMap.isDestroyed();
    }



    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        supportInvalidateOptionsMenu();
        return super.onPrepareOptionsMenu(menu);
    }
}
