/*
 * Lets the user pick a location on a Tencent map, or, when the starting intent carries "lat" and
 * "lng", shows that stored point with a marker and a navigation button. onCreate binds the views
 * and builds the map, the location source and the search client, then sets up the result list and
 * the search box before initView picks the mode. Typed keywords go to the suggestion service, and
 * each finished camera move that no search caused starts a nearby search around the map center.
 * Both paths fill the shared mPoiInfos list shown by mSearchPoiAdapter, with selPos marking the
 * chosen row. The is_search flag links the paths so a camera move caused by a search or a row tap
 * does not start a nearby search that replaces the list, and confirming returns the selected row's
 * position and address parts to the caller.
 */
package com.renlenix.flmshd.activity.factory.wash;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.SearchPoiAdapter;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.PoiInfo;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.widget.dialog.DialogUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the map's location source through activate and deactivate, and as the location SDK's
 * listener, so fixes flow from the location manager through onLocationChanged into the map's
 * location layer.
 */
public class SelectAddressPositionActivity extends AbsActivity implements LocationSource, TencentLocationListener, TencentMap.OnCameraChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.layout_recycle_container)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;

    private SearchPoiAdapter mSearchPoiAdapter;
    private List<PoiInfo> mPoiInfos;

    // 城市
    private String city = "石家庄";
    /**
     * Store coordinates from the intent extras; when either is non-empty, initView opens the store
     * view instead of pick mode.
     */
    private String lat;
    private String lng;
    /**
     * Set when a suggestion or a row tap moves the camera, so the next onCameraChangeFinished
     * skips its nearby search once and clears the flag.
     */
    private boolean is_search;

    private SearchParam param;

    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    /**
     * Last chosen or searched point; it becomes the location sent with each suggestion query.
     */
    private LatLng mLatPosition;
    private LatLng nowLatLng;

    private MyLocationStyle locationStyle;
    private TencentMap mMap;
    private UiSettings mUiSettings;
    private OnLocationChangedListener locationChangedListener;
    private Location location;
    private Marker shopMarker;

    /**
     * Index of the row that tv_confirm returns; each new result list resets it to 0.
     */
    private int selPos = 0;
    private TencentSearch mTencentSearch;
    /**
     * Start coordinates as strings, holding a fallback pair until a fix replaces them before
     * navigation.
     */
    private String now_lat = "38.05550670594179";//经纬度
    private String now_lng = "114.46399927139282";

    /**
     * Latest accepted fix, null until onLocationChanged stores one; city lookups, recentering and
     * navigation use defaults while it is null.
     */
    private TencentLocation tencentLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search1);
        // Binding must come before initData, which writes tvTitle.
        ButterKnife.bind(this);
        requestDynamicPermisson();
        // Privacy consent is set before initLocation creates the location manager and the map
        // objects.
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentMapInitializer.setAgreePrivacy(true);
        initData();
        // initLocation builds mMap and mTencentSearch, which initView and the search callbacks
        // use, so it runs before them.
        initLocation();
        initSearchAdapter();
        // The adapter and mPoiInfos exist before the text watcher can start a search that fills
        // them.
        initEditListener();
        initView();
    }

    private void initView() {
        // Pick mode runs only when both extras are empty; otherwise both are parsed with
        // Double.valueOf, the search bar is hidden, the camera centers on the store and a red
        // marker is placed there.
        if (TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng)) {
            tvTitle.setText("地图选点");
            rlGuide.setVisibility(View.GONE);
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            rlGuide.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.GONE);
            tvTitle.setText("查看店铺");
            if (tencentLocation != null) {
                now_lat = tencentLocation.getLatitude() + "";
                now_lng = tencentLocation.getLongitude() + "";
            }
            llSearch.setVisibility(View.GONE);
            reFreshMap(new LatLng(Double.valueOf(lat), Double.valueOf(lng)));
            shopMarker = mMap.addMarker(new MarkerOptions(new LatLng(Double.valueOf(lat), Double.valueOf(lng))).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.red_mark))));
        }
    }


    private void initSearchAdapter() {
        mRecyclerView = findViewById(R.id.layout_recycle_container);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchPoiAdapter = new SearchPoiAdapter();
        mPoiInfos = new ArrayList<>();
        mRecyclerView.setAdapter(mSearchPoiAdapter);
        mSearchPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSearchPoiAdapter.setSelPosition(position);
                mSearchPoiAdapter.notifyDataSetChanged();
                // selPos decides which row tv_confirm returns, and is_search is set so the camera
                // move from reFreshMap keeps this list instead of replacing it with nearby
                // results.
                selPos = position;
                reFreshMap(mSearchPoiAdapter.getData().get(position).getLatLng());
                is_search = true;
                mLatPosition = mSearchPoiAdapter.getData().get(position).getLatLng();
                city = mSearchPoiAdapter.getData().get(position).getCity();
            }
        });

    }

    /**
     * Moves the camera without animation to latLng at zoom 15 with no tilt or rotation; the move
     * ends in onCameraChangeFinished, which starts a nearby search unless is_search is set.
     */
    private void reFreshMap(LatLng latLng) {
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 0)));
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
                // Every non-empty edit starts a new suggestion query; clearing the text, as
                // rl_location does, starts none.
                if (s.length() != 0) {
                    search(edtSearch.getText().toString());
                }

            }
        });
    }

    // 搜索地址
    public void search(String mSearchKeyWord) {
        SuggestionParam suggestionParam = new SuggestionParam();
        // city is reset from the latest fix, or the default, before each query, so a city taken
        // from a tapped row is never used as the region here.
        if (tencentLocation == null) {
            city = "石家庄";
        } else {
            city = tencentLocation.getCity();
        }
        suggestionParam.keyword(mSearchKeyWord).region(city).location(mLatPosition);
        mTencentSearch.suggestion(suggestionParam, new HttpResponseListener<SuggestionResultObject>() {
            @Override
            public void onSuccess(int statusCode, SuggestionResultObject object) {
                if (object == null) {
                    return;
                }
                List<SuggestionResultObject.SuggestionData> data = object.data;
                // The first suggestion becomes the selected point: the list shows all suggestions
                // with row 0 selected, the camera moves there, and is_search stops that move from
                // triggering a nearby search.
                if (data.size() > 0) {
                    updateSuggestionPoiList(object.data);
                    reFreshMap(object.data.get(0).latLng);
                    mLatPosition = object.data.get(0).latLng;
                    city = object.data.get(0).city;
                    is_search = true;
                }
            }

            // A failed query leaves the list and the map as they were.
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
            }
        });
    }

    /**
     * 将搜索返回的数据添加到poiList集合中
     *
     * @param poiList
     */
    private void updateSuggestionPoiList(List<SuggestionResultObject.SuggestionData> poiList) {
        // An empty result clears the shown rows instead of keeping the old ones.
        if (!poiList.isEmpty()) {
            mPoiInfos.clear();
        } else {
            clearList();
            return;
        }
        // Each suggestion becomes one PoiInfo whose province, city and district are read straight
        // from the suggestion; after each add the adapter gets the list again with row 0 selected,
        // so three suggestions end as three rows with selPos 0.
        for (SuggestionResultObject.SuggestionData poiObj : poiList) {
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.setId(poiObj.id);
            poiInfo.setName(poiObj.title);
            poiInfo.setAddress(poiObj.address);
            poiInfo.setLatLng(poiObj.latLng);

            poiInfo.setProvince(poiObj.province);
            poiInfo.setCity(poiObj.city);
            poiInfo.setDistrict(poiObj.district);

            mPoiInfos.add(poiInfo);
            selPos = 0;
            mSearchPoiAdapter.setSelPosition(0);
            mSearchPoiAdapter.setNewData(mPoiInfos);
            mSearchPoiAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Empties the shared list and refreshes the adapter, returning true only when there were rows
     * to remove.
     */
    private boolean clearList() {
        if (!mPoiInfos.isEmpty()) {
            mPoiInfos.clear();
            mSearchPoiAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /*
    初始化定位
     */
    private void initLocation() {
        locationManager = TencentLocationManager.getInstance(this);
        // Fixes are requested in GCJ-02 coordinates.
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);

        // 创建定位请求
        locationRequest = TencentLocationRequest.create();
        locationRequest.setInterval(3000);
        // initMap must run here because the lines after it configure mMap.
        initMap();
        mMap.setLocationSource(this);// 设置定位监听
        // Enabling the location layer with this activity as its source makes the map call
        // activate, which asks for a fix.
        mMap.setMyLocationEnabled(true);// 是否可触发定位并显示定位层
        setLocMarkerStyle();
    }

    /**
     * 图属性设置
     */
    private void setLocMarkerStyle() {
        // Replaces the default location-dot icon with the b_location drawable.
        locationStyle = new MyLocationStyle();
        BitmapDescriptor locBitmap = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.b_location));
        locationStyle.icon(locBitmap);
        mMap.setMyLocationStyle(locationStyle);
    }

    private void initMap() {
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_map);
        if (supportMapFragment != null) {
            // mMap comes from the fragment with id fragment_map; it also gets the camera listener
            // that drives nearby searches, and mTencentSearch is created for both search paths.
            mMap = supportMapFragment.getMap();
        }
        mUiSettings = mMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        mUiSettings.setRotateGesturesEnabled(false);// 设置地图是否可通过手势旋转
        mMap.setLocationSource(this);// 设置定位监听
        mTencentSearch = new TencentSearch(this);
        mMap.setOnCameraChangeListener(this);// 对地图操作的监听
    }

    private void initData() {
        tvTitle.setText("地图选点");
        Intent intent = getIntent();
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
        // This runs before initLocation in onCreate, so no fix has arrived yet and city takes the
        // default value.
        if (tencentLocation != null) {
            city = tencentLocation.getCity();
            now_lat = tencentLocation.getLatitude() + "";
            now_lng = tencentLocation.getLongitude() + "";
        } else {
            city = "石家庄";
        }
        LogUtil.e("----lat---" + lat);
        LogUtil.e("----lng---" + lng);
    }


    public void requestDynamicPermisson() {
        // Asks only when PermissionsUtil reports the needed permissions missing; the answer
        // arrives in onRequestPermissionsResult.
        if (!PermissionsUtil.checkNecessaryPermissions()) {
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestNecessaryPermissions(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.rl_location, R.id.rl_guide})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_location:
                // Recenters on the latest fix, or on the fallback pair when there is none, and
                // clears the search text; the camera move then runs a nearby search around that
                // point unless is_search is still set.
                if (tencentLocation != null) {
                    city = tencentLocation.getCity();
                    nowLatLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
                } else {
                    nowLatLng = new LatLng(38.05550670594179, 114.46399927139282);
                    city = "石家庄";
                }
                edtSearch.setText("");
                reFreshMap(nowLatLng);
                break;
            case R.id.rl_guide:
                // The guide view is visible only in store view, so lat and lng hold the store;
                // navigation runs from the latest fix to the store, and without a fix only a toast
                // is shown.
                if (tencentLocation != null) {
                    now_lat = tencentLocation.getLatitude() + "";
                    now_lng = tencentLocation.getLongitude() + "";
                    DialogUtil.showNavigationDialog(this, Double.valueOf(now_lat), Double.valueOf(now_lng), Double.valueOf(lat), Double.valueOf(lng));
                } else {
                    ToastUtil.showToast("获取定位失败");
                }
                break;
            case R.id.tv_confirm:
                // Needs at least one row; the result uses the row at selPos. "map" is province,
                // city and district joined without separators ("P" + "C" + "D" gives "PCD"),
                // "map_detail" is the row name and "lat"/"lng" its position, sent with result
                // code 4.
                if (mSearchPoiAdapter != null && mSearchPoiAdapter.getData().size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("lat", mSearchPoiAdapter.getData().get(selPos).getLatLng().latitude + "");
                    intent.putExtra("lng", mSearchPoiAdapter.getData().get(selPos).getLatLng().longitude + "");
                    intent.putExtra("map", mSearchPoiAdapter.getData().get(selPos).getProvince() + mSearchPoiAdapter.getData().get(selPos).getCity()
                            + mSearchPoiAdapter.getData().get(selPos).getDistrict());
                    intent.putExtra("map_detail", mSearchPoiAdapter.getData().get(selPos).getName());
                    setResult(4, intent);
                    finish();
                }

                break;
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map hands in its listener here, and onLocationChanged forwards fixes to it. A single
        // fresh fix is requested on this thread's looper; return codes 1, 2 and 3 each show their
        // own toast, and other codes are ignored.
        locationChangedListener = onLocationChangedListener;
        int error = locationManager.requestSingleFreshLocation(locationRequest, this, Looper.myLooper());
        switch (error) {
            case 1:
                Toast.makeText(this, "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this, "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(this, "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void deactivate() {
        // Stops fixes and drops the manager, the request and the listener; with the listener null,
        // onLocationChanged ignores any later fix.
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // A fix is kept only when it has no error and the map has activated the source. It then
        // becomes tencentLocation for city lookups, recentering and navigation, and is copied into
        // an android Location with provider, latitude, longitude and accuracy for the map's
        // location layer.
        if (error == TencentLocation.ERROR_OK && locationChangedListener != null) {
            // 定位成功
            this.tencentLocation = tencentLocation;
            location = new Location(tencentLocation.getProvider());
            // 设置经纬度以及精度
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setAccuracy(tencentLocation.getAccuracy());
            locationChangedListener.onLocationChanged(location);

        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 权限未全部授予时，显示定位层并移动到默认坐标
        if (requestCode == 1001) {
            // The else branch runs when the check still fails after request 1001: the layer gets a
            // transparent circle and myLocationType 2, mLatPosition becomes the fallback pair so
            // suggestions are queried near it, and the camera animates there, which then starts a
            // nearby search.
            if (PermissionsUtil.checkNecessaryPermissions()) {
            } else {
                mMap.setMyLocationEnabled(true);
                mMap.setMyLocationStyle(new MyLocationStyle().fillColor(Color.argb(0, 0, 0, 0))
                        .strokeColor(Color.argb(0, 0, 0, 0)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.b_location)))
                        .myLocationType(2));// 设置小蓝点的图标
                LatLng latLng = new LatLng(38.05550670594179, 114.46399927139282);
                mLatPosition = latLng;
                mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng),
                        new TencentMap.CancelableCallback() {
                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // A move caused by a search or a row tap arrives with is_search true; it is skipped once
        // and the flag is cleared, so the next drag by the user searches again.
        if (!is_search && mIsEnableNext) {
            mLatPosition = cameraPosition.target;
            LogUtil.e("------cameraPosition.target--------" + cameraPosition.target);
            // Searches in city within radius 50 of the new center and lets the service widen the
            // radius when needed; mLatPosition follows the center for later suggestion queries.
            SearchParam.Nearby nearby = new SearchParam.Nearby();
            nearby.point(cameraPosition.target);
            nearby.r(50);
            nearby.autoExtend(true);
            param = new SearchParam(city, nearby);
            if (mTencentSearch != null) {
                mTencentSearch.search(param, new HttpResponseListener<SearchResultObject>() {
                    @Override
                    public void onFailure(int statusCode, String responseString, Throwable throwable) {
                        // A failed search empties the list, so tv_confirm then returns nothing.
                        clearList();
                        ToastUtil.showToast("搜索失败");
                    }

                    @Override
                    public void onSuccess(int statusCode, SearchResultObject object) {
                        if (object != null) {
                            // Results replace the list and make it visible.
                            mRecyclerView.setVisibility(View.VISIBLE);
                            updateSearchPoiList(object.data);
                        }
                    }
                });
            }
        } else {
            is_search = false;
        }
    }

    /**
     * 将搜索返回的数据添加到poiList集合中
     *
     * @param poiList
     */
    private void updateSearchPoiList(List<SearchResultObject.SearchResultData> poiList) {
        // Uses the same mapping as the suggestion path, but province, city and district come from
        // each result's ad_info; selPos returns to 0 so tv_confirm takes the first result unless
        // the user taps another row.
        if (!poiList.isEmpty()) {
            mPoiInfos.clear();
            for (SearchResultObject.SearchResultData poiObj : poiList) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setId(poiObj.id);
                poiInfo.setName(poiObj.title);
                poiInfo.setAddress(poiObj.address);
                poiInfo.setLatLng(poiObj.latLng);

                poiInfo.setProvince(poiObj.ad_info.province);
                poiInfo.setCity(poiObj.ad_info.city);
                poiInfo.setDistrict(poiObj.ad_info.district);

                mPoiInfos.add(poiInfo);
                selPos = 0;
                mSearchPoiAdapter.setSelPosition(0);
                mSearchPoiAdapter.setNewData(mPoiInfos);

            }
            LogUtil.e("------mPoiInfos----------" + mPoiInfos.toString());
        } else {
            // No results clears the rows.
            clearList();
            LogUtil.e("------else----------" + mPoiInfos.toString());
        }

        LogUtil.e(mPoiInfos.toString());
    }

    /**
     * Starts true; onCameraChangeFinished runs nearby searches only while it is true.
     */
    private boolean mIsEnableNext = true;
}
