/*
 * Lets the user pick a place on a Tencent map, or view a shop's place and open navigation to it.
 * In pick mode, each time the camera stops moving, the map centre is sent to a nearby POI search.
 * Typing in the search box sends a keyword suggestion search instead. Both searches fill the
 * shared result list and select its first entry, and tapping an entry moves the camera there. The
 * is_search flag keeps a camera move caused by a chosen result from starting a nearby search that
 * would replace the list. mIsEnableNext holds nearby searches back while a location fix is
 * pending, and confirming returns the selected entry's region and name with result code 4.
 */
package com.renlenix.flmshd.activity.factory.wash;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.FlmApplication;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.SearchPoiAdapter;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.PoiInfo;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.location.TencentLocationHelper;
import com.renlenix.flmshd.utils.widget.dialog.DialogUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself in initMap as the map's camera listener, so every finished pan or zoom in pick
 * mode can trigger a nearby search.
 */
public class SearchPoiActivity extends AbsActivity implements TencentMap.OnCameraChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;
    private SearchPoiAdapter mSearchPoiAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Index into the adapter's data of the entry that confirming returns; each new result list
     * resets it to 0.
     */
    private int selPos=0;
    /**
     * Set false while a location request is waiting for its first fix, which blocks both nearby
     * searches and a second location request; set back to true once a fix or a permission result
     * arrives.
     */
    private boolean mIsEnableNext=true;
    private TencentMap mMap;
    private UiSettings mUiSettings;
    private MyLocationStyle locationStyle;
    /**
     * Latest point searched or chosen, taken from the camera target, a tapped entry or the first
     * suggestion.
     */
    private LatLng mLatPosition;
    private TencentLocationHelper mTencentLocationHelper;
    private LatLng nowLatLng;
    /**
     * lat and lng are the shop coordinates passed in as extras; city scopes both kinds of search
     * and follows the last chosen result.
     */
    private String city,lat,lng;
    private TencentSearch mTencentSearch;
    private SearchParam param;
    private List<PoiInfo> mPoiInfos;
    private Marker shopMarker;
    /**
     * Origin for the navigation dialog; starts at fixed default coordinates and is overwritten
     * from the application's last location when one exists.
     */
    private String now_lat="38.05550670594179",now_lng="114.46399927139282";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // requestLocation runs before initMap, so mMap is still null there and initMap attaches
        // the helper to the map instead; initData must come before initView, which reads the
        // extras it loads.
        requestDynamicPermisson();
        requestLocation();
        initMap();
        initData();
        initSearchAdapter();
        initEditListener();
        initView();
    }

    private void initData() {
        tvTitle.setText("地图选点");
        // When both extras are empty the screen is in pick mode; otherwise it shows the shop at
        // these coordinates.
        lat= getIntent().getStringExtra("lat");
        lng= getIntent().getStringExtra("lng");
        // Without a stored location the search city falls back to a fixed name and now_lat/now_lng
        // keep their defaults.
        if(FlmApplication.tencentLocation!=null) {
            city = FlmApplication.tencentLocation.getCity();
            now_lat=FlmApplication.tencentLocation.getLatitude()+"";
            now_lng=FlmApplication.tencentLocation.getLongitude()+"";
        }else{
            city="石家庄";
        }
    }

    private void initMap() {
        // Privacy consent is declared to the location and map SDKs before the map fragment's map
        // is used.
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentMapInitializer.setAgreePrivacy(true);

        // mMap stays null if the layout has no fragment with this id.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        if (mapFragment != null) {
            mMap = mapFragment.getMap();
        }
        mUiSettings = mMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        mMap.setOnCameraChangeListener(this);

        mTencentSearch = new TencentSearch(this);
        // The helper attached here is the one requestLocation created just before.
        mMap.setLocationSource(mTencentLocationHelper);
    }

    private void initView() {
        // Mode is chosen from the extras: both null or empty gives pick mode with no guide button.
        // For example, lat "38.1" with lng "114.5" gives view mode: the search bar is hidden, the
        // camera moves to the shop at zoom 15 and a red marker is placed there.
        if(TextUtils.isEmpty(lat)&&TextUtils.isEmpty(lng)){
            tvTitle.setText("地图选点");
            rlGuide.setVisibility(View.GONE);
        }else{
            rlGuide.setVisibility(View.VISIBLE);
            tvTitle.setText("查看店铺");
            if(FlmApplication.tencentLocation!=null) {
                now_lat=FlmApplication.tencentLocation.getLatitude()+"";
                now_lng=FlmApplication.tencentLocation.getLongitude()+"";
            }
            llSearch.setVisibility(View.GONE);
            reFreshMap(new LatLng(Double.valueOf(lat), Double.valueOf(lng)));
            Marker marker1 = mMap.addMarker(new MarkerOptions(new LatLng(Double.valueOf(lat), Double.valueOf(lng)))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.red_mark))));
            shopMarker=marker1;
        }
    }

    /**
     * 搜索结果adapter
     */
    private void initSearchAdapter() {
        mRecyclerView = findViewById(R.id.layout_recycle_container);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchPoiAdapter = new SearchPoiAdapter();
        mPoiInfos = new ArrayList<>();
        mRecyclerView.setAdapter(mSearchPoiAdapter);
        mSearchPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row as selected in the adapter and remembers it in selPos, so
                // confirming returns that row.
                mSearchPoiAdapter.setSelPosition(position);
                mSearchPoiAdapter.notifyDataSetChanged();
                selPos=position;
                reFreshMap(mSearchPoiAdapter.getData().get(position).getLatLng());
                // Set after the camera move so that the next onCameraChangeFinished skips its
                // nearby search and keeps the list the user chose from.
                is_search=true;
                mLatPosition=mSearchPoiAdapter.getData().get(position).getLatLng();
                city=mSearchPoiAdapter.getData().get(position).getCity();
            }
        });
    }

    private void initEditListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box sends no request, so clearing the text leaves the last results in
                // place.
                if (s.length() != 0) {
                    search(edtSearch.getText().toString());
                }
            }
        });
    }

    public void search(String keyword) {
        // The helper may have no fix yet, in which case the region falls back to the current city.
        TencentLocation location = mTencentLocationHelper.getLastLocation();
        SuggestionParam param = new SuggestionParam();
        // The suggestion search is scoped to the city of the last location fix (or the current
        // city when there is none) and biased towards that point.
        param.keyword(keyword).region(location != null ? location.getCity() : city).location(mTencentLocationHelper.getLastLocationLatLng());
        mTencentSearch.suggestion(param, new HttpResponseListener<SuggestionResultObject>() {
            public void onSuccess(int i, SuggestionResultObject suggestionResultObject) {
                // A non-empty result shows the list with its first suggestion selected, moves the
                // camera there and adopts its city, so later nearby searches use that city.
                if (suggestionResultObject != null) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    updateSuggestionPoiList(suggestionResultObject.data);
                    if (!suggestionResultObject.data.isEmpty()) {
                        reFreshMap(suggestionResultObject.data.get(0).latLng);
                        mLatPosition = (suggestionResultObject.data.get(0).latLng);
                        city = suggestionResultObject.data.get(0).city;
                        is_search=true;
                    }
                }
            }

            public void onFailure(int i, String s, Throwable throwable) {
                // Any failed request hides the list rather than keeping results that no longer
                // match the text.
                mRecyclerView.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void requestDynamicPermisson() {
        // Asks for permissions only when the required ones are not all granted; the answer comes
        // back through onRequestPermissionsResult.
        if (!PermissionsUtil.checkNecessaryPermissions()) {
            requestPermission();
        }
    }

    public void requestPermission() {
        //必须要的权限
        PermissionsUtil.requestNecessaryPermissions(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handled; other codes pass through to the superclass alone.
        if (requestCode == 1001) {
            boolean result = PermissionsUtil.checkNecessaryPermissions();
            if (result) {
                //权限已开启
                mIsEnableNext = true;
                requestLocation();
            } else {
                //权限被拒绝
                mIsEnableNext = true;
                // Without permission the map is centred on fixed default coordinates, and in pick
                // mode the centre marker is placed there just as after a real fix in
                // requestLocation.
                LatLng pLastLocation = new LatLng(38.05550670594179, 114.46399927139282);

                mMap.animateCamera(CameraUpdateFactory.newLatLng(pLastLocation), new TencentMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        if(TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng)) {
                            mMapCenterPointerMarker = mMap.addMarker(new MarkerOptions(pLastLocation)
                                    .icon(BitmapDescriptorFactory.defaultMarker(0)));
                            // Pins the marker to the screen point of the target after the
                            // animation, so it marks the map centre whose position
                            // onCameraChangeFinished searches around.
                            Point p = mMap.getProjection().toScreenLocation(pLastLocation);
                            mMapCenterPointerMarker.setFixingPoint(p.x, p.y);
                            mMapCenterPointerMarker.setFixingPointEnable(true);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // The accuracy circle is drawn with fully transparent fill and stroke, leaving
                // only the b_location icon visible.
                MyLocationStyle locationStyle = new MyLocationStyle().fillColor(Color.argb(0, 0, 0, 0)).strokeColor(Color.argb(0, 0, 0, 0)).icon(
                        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                getResources(), R.drawable.b_location))).myLocationType(2);
                mMap.setMyLocationEnabled(true);
                mMap.setMyLocationStyle(locationStyle);
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    private Marker mMapCenterPointerMarker;
    private boolean is_search;

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // A nearby search runs only in pick-mode panning with no pending location fix and no
        // result just chosen; any other camera stop simply clears is_search.
        if(!is_search&&mIsEnableNext) {
            mLatPosition = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
            SearchParam.Nearby nearby = new SearchParam.Nearby();
            nearby.point(mLatPosition);    //传入中心点和半径
            // Searches within 1000 of the centre with auto-extend enabled, scoped to the current
            // city.
            nearby.r(1000);
            nearby.autoExtend(true);
            param = new SearchParam(city, nearby);

            // mTencentSearch is created in initMap, so no search runs if the camera reports before
            // that.
            if (mTencentSearch != null) {
                mTencentSearch.search(param, new HttpResponseListener<SearchResultObject>() {
                    @Override
                    public void onSuccess(int i, SearchResultObject searchResultObject) {
                        if (searchResultObject != null) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            updateSearchPoiList(searchResultObject.data);
                        }
                    }

                    @Override
                    public void onFailure(int i, String s, Throwable throwable) {
                        mRecyclerView.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }else{
            // Resetting here means each chosen result suppresses exactly one camera stop; panning
            // after that searches again.
            is_search=false;
        }
    }

    /**
     * Converts search results into PoiInfo rows, reading region fields from each result's ad_info.
     * A non-empty result replaces the list and selects row 0; an empty one clears it.
     */
    private void updateSearchPoiList(List<SearchResultObject.SearchResultData> data) {
        if (!data.isEmpty()) {
            mPoiInfos.clear();
            for (SearchResultObject.SearchResultData searchResultData : data) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setId(searchResultData.id);
                poiInfo.setName(searchResultData.title);
                poiInfo.setAddress(searchResultData.address);
                poiInfo.setLatLng(searchResultData.latLng);
                poiInfo.setProvince(searchResultData.ad_info.province);
                poiInfo.setCity(searchResultData.ad_info.city);
                poiInfo.setDistrict(searchResultData.ad_info.district);

                mPoiInfos.add(poiInfo);
            }
            // Keeps selPos and the adapter's highlight in step with the new list, both on its
            // first row.
            selPos=0;
            mSearchPoiAdapter.setSelPosition(0);
            mSearchPoiAdapter.setNewData(mPoiInfos);
        } else {
            clearList();
        }
    }

    /**
     * Same as updateSearchPoiList, except that suggestion results carry province, city and
     * district directly.
     */
    private void updateSuggestionPoiList(List<SuggestionResultObject.SuggestionData> data) {
        if (!data.isEmpty()) {
            mPoiInfos.clear();
            for (SuggestionResultObject.SuggestionData suggestionData : data) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setId(suggestionData.id);
                poiInfo.setName(suggestionData.title);
                poiInfo.setAddress(suggestionData.address);
                poiInfo.setLatLng(suggestionData.latLng);
                poiInfo.setProvince(suggestionData.province);
                poiInfo.setCity(suggestionData.city);
                poiInfo.setDistrict(suggestionData.district);
                mPoiInfos.add(poiInfo);
            }
            selPos=0;
            mSearchPoiAdapter.setSelPosition(0);
            mSearchPoiAdapter.setNewData(mPoiInfos);
            mSearchPoiAdapter.notifyDataSetChanged();
        } else {
            clearList();
        }
    }

    /**
     * Empties mPoiInfos and notifies the adapter; returns true only when there was something to
     * clear.
     */
    private boolean clearList() {
        if (!mPoiInfos.isEmpty()) {
            mPoiInfos.clear();
            mSearchPoiAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * Replaces any earlier helper, deactivating it first, so only one helper feeds the map. The
     * fix itself is started only when no other request is pending.
     */
    private void requestLocation() {
        if (mTencentLocationHelper != null) {
            mTencentLocationHelper.deactivate();
        }
        mTencentLocationHelper = new TencentLocationHelper(this);
        if (mMap != null) {
            mMap.setLocationSource(mTencentLocationHelper);
        }
        if (!mIsEnableNext) {
            return;
        }
        // Cleared before starting so that repeated calls and nearby searches wait until onLocation
        // gets a non-null fix.
        mIsEnableNext = false;
        if (mTencentLocationHelper != null) {
            mTencentLocationHelper.startLocation(new TencentLocationHelper.LocationCallback() {
                @Override
                public void onStatus(boolean available, String status) {
                    // Shows the my-location layer only once the helper reports that location is
                    // available.
                    if (available) {
                        MyLocationStyle locationStyle = new MyLocationStyle().fillColor(Color.argb(0, 0, 0, 0)).strokeColor(Color.argb(0, 0, 0, 0)).icon(
                                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                        getResources(), R.drawable.b_location))).myLocationType(2);
                        mMap.setMyLocationEnabled(true);
                        mMap.setMyLocationStyle(locationStyle);
                    }
                }

                @Override
                public void onLocation(LatLng pLastLocation) {
                    if (pLastLocation != null) {
                        // In view mode the camera stays on the shop; only pick mode recentres on
                        // the user and adds the centre marker.
                        if(TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng)) {
                            mMap.animateCamera(CameraUpdateFactory.newLatLng(pLastLocation), new TencentMap.CancelableCallback() {
                                @Override
                                public void onFinish() {
                                    // Checked again because the animation finishes later.
                                    if (TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng)) {
                                        mMapCenterPointerMarker = mMap.addMarker(new MarkerOptions(pLastLocation)
                                                .icon(BitmapDescriptorFactory.defaultMarker(0)));
                                        Point p = mMap.getProjection().toScreenLocation(pLastLocation);
                                        mMapCenterPointerMarker.setFixingPoint(p.x, p.y);
                                        mMapCenterPointerMarker.setFixingPointEnable(true);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        }
                        // A null fix leaves the flag false, so nearby searches stay blocked until
                        // a later non-null fix.
                        mIsEnableNext = true;
                    }
                }
            });
        }
    }

    private void reFreshMap(LatLng mlatLng) {
        // Jumps without animation to the point at zoom 15 with no tilt or rotation; search() and
        // item taps rely on this to show the chosen place.
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(mlatLng, 15.0f, 0f, 0f)));
    }
    @OnClick({R.id.iv_back, R.id.tv_confirm,R.id.rl_location,R.id.rl_guide})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_guide:
                // Navigation runs from now_lat/now_lng to the shop's lat/lng extras and is offered
                // only when an application-wide location exists.
                if(FlmApplication.tencentLocation!=null) {
                    DialogUtil.showNavigationDialog(this, Double.valueOf(now_lat), Double.valueOf(now_lng), Double.valueOf(lat), Double.valueOf(lng));
                }else{
                    ToastUtil.showToast("获取定位失败");
                }
                break;
            case R.id.rl_location:
                // Recentres on the last known location, or on the fixed default coordinates when
                // there is none; in pick mode the camera stop then triggers a nearby search.
                if(FlmApplication.tencentLocation!=null){
                    nowLatLng = new LatLng(FlmApplication.tencentLocation.getLatitude(),
                            FlmApplication.tencentLocation.getLongitude());
                }else{
                    nowLatLng = new LatLng(38.05550670594179, 114.46399927139282);
                }
                reFreshMap(nowLatLng);
                break;
            case R.id.tv_confirm:
                // With an empty list nothing happens and the screen stays open. For example, a
                // selected row with province "A", city "B", district "C" and name "D" returns map
                // "ABC" and map_detail "D".
                if(mSearchPoiAdapter!=null&&mSearchPoiAdapter.getData().size()>0){
                    Intent intent = new Intent();
                    intent.putExtra("map", mSearchPoiAdapter.getData().get(selPos).getProvince() + mSearchPoiAdapter.getData().get(selPos).getCity() + mSearchPoiAdapter.getData().get(selPos).getDistrict());
                    intent.putExtra("map_detail", mSearchPoiAdapter.getData().get(selPos).getName());
                    setResult(4, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Deactivates the helper before the activity is torn down.
        if (mTencentLocationHelper != null) {
            mTencentLocationHelper.deactivate();
        }
        super.onDestroy();
    }
}
