/*
 * Shows one business's detail: its name and address, two switchable lists of clothes waiting to be
 * collected and waiting to be placed, and a button that opens navigation to the business. The
 * business id comes from the "bid" extra, and onCreate requests the detail at once through the
 * presenter, which answers through businessPutClothes. Location updates and the permission request
 * start here too. The navigation button reads the shared FlmApplication.tencentLocation fix at
 * click time. Tab taps reset both tabs through clearStatus and then highlight the chosen one.
 */
package com.renlenix.flmshd.activity.factory.logistics;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.FlmApplication;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.NetDetailNoGetAdapter;
import com.renlenix.flmshd.activity.factory.adapter.NetDetailNoPutAdapter;
import com.renlenix.flmshd.activity.factory.presenter.NetDetailPresenter;
import com.renlenix.flmshd.activity.factory.view.NetDetailView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.NetDetailModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.location.CommentLocation;
import com.renlenix.flmshd.utils.widget.dialog.DialogUtil;

import java.util.List;

public class NetDetailActivity extends AbsActivity<NetDetailPresenter> implements NetDetailView {

    @BindView(R.id.adapter_tv_title)
    TextView adapterTvTitle;
    @BindView(R.id.adapter_tv_address)
    TextView adapterTvAddress;
    @BindView(R.id.tv_no_get)
    TextView tvNoGet;
    @BindView(R.id.tv_no_get_line)
    TextView tvNoGetLine;
    @BindView(R.id.ll_no_get)
    LinearLayout llNoGet;
    @BindView(R.id.rcy_no_send)
    RecyclerView rcyNoGet;
    @BindView(R.id.tv_no_put)
    TextView tvNoPut;
    @BindView(R.id.tv_no_put_line)
    TextView tvNoPutLine;
    @BindView(R.id.ll_no_put)
    LinearLayout llNoPut;
    @BindView(R.id.rcy_no_put)
    RecyclerView rcyNoPut;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private CommentLocation commentLocation;
    /**
     * The fix at the time permission was granted (set only in onRequestPermissionsResult);
     * navigation starts from the live fix instead.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";

    private NetDetailNoGetAdapter noGetAdapter;
    private NetDetailNoPutAdapter noPutAdapter;

    /**
     * Read once in initData and passed to the presenter unchanged. It is null if the extra is
     * absent.
     */
    private String business_id;
    /**
     * Kept from the last response so the navigation button can read its coordinates. It stays null
     * until a response with business_info arrives, and until then the button shows the
     * data-failure toast.
     */
    private NetDetailModel.BusinessInfoBean business_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        // Must follow initData, because the request sends business_id, which initData reads from
        // the intent.
        getNetDetail();
        startLocation();
        // Unlike the list screen, loading here does not wait for permission; a missing permission
        // only triggers the request.
        requestDynamicPermisson();
    }

    public void requestDynamicPermisson() {
        boolean hasPermission = PermissionsUtil.checkLocation();
        if (!hasPermission) {
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestLocationPermissions(this);
    }

    private void startLocation() {
        commentLocation = new CommentLocation(this);
        commentLocation.startLocation();
    }

    private void initData() {
        business_id = getIntent().getStringExtra("bid");
        tvTitle.setText("网点详情");
    }

    private void initAdapter() {
        noGetAdapter = new NetDetailNoGetAdapter();
        rcyNoGet.setLayoutManager(new LinearLayoutManager(this));
        rcyNoGet.setAdapter(noGetAdapter);

        noPutAdapter = new NetDetailNoPutAdapter();
        rcyNoPut.setLayoutManager(new LinearLayoutManager(this));
        rcyNoPut.setAdapter(noPutAdapter);
    }

    private void getNetDetail() {
        mPresenter.businessPutClothes(business_id);
    }

    @Override
    public void setPresenter() {
        mPresenter = new NetDetailPresenter(this, provider);
    }

    @Override
    public void businessPutClothes(NetDetailModel model) {
        business_info = model.getBusiness_info();
        if (business_info != null) {
            adapterTvTitle.setText(business_info.getName());
            adapterTvAddress.setText(business_info.getAddress());
        }
        // These are raw Lists, so the adapters receive them unchecked. The response's put list
        // feeds the "no put" tab and its take list feeds the "no get" tab.
        List putList = model.getB_put_clothes();
        List noGetList = model.getB_take_clothes();
        // Example: three items set the label to 待收衣(3). A null or empty list keeps the label from
        // the layout and gives the adapter an empty view instead.
        if (noGetList != null && noGetList.size() > 0) {
            noGetAdapter.setNewData(noGetList);
            tvNoGet.setText("待收衣(" + noGetList.size() + ")");
        } else {
            // Each adapter inflates its own empty view, since an Android view can have only one
            // parent.
            View view = View.inflate(this, R.layout.adapter_empty, null);
            noGetAdapter.setEmptyView(view);
        }
        if (putList != null && putList.size() > 0) {
            noPutAdapter.setNewData(putList);
            tvNoPut.setText("待放衣(" + putList.size() + ")");
        } else {
            View view = View.inflate(this, R.layout.adapter_empty, null);
            noPutAdapter.setEmptyView(view);
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_no_get, R.id.ll_no_put, R.id.adapter_tv_gide})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // clearStatus resets both tabs first, so after any tab tap exactly one tab is blue and
            // one list is visible.
            case R.id.ll_no_get:
                clearStatus();
                tvNoGet.setTextColor(getResources().getColor(R.color.blue));
                tvNoGetLine.setVisibility(View.VISIBLE);
                rcyNoGet.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_no_put:
                clearStatus();
                tvNoPut.setTextColor(getResources().getColor(R.color.blue));
                tvNoPutLine.setVisibility(View.VISIBLE);
                rcyNoPut.setVisibility(View.VISIBLE);
                break;
            case R.id.adapter_tv_gide:
                // Business data is checked before the fix, so with neither available the toast
                // reports the data failure.
                if (business_info != null) {
                    if (FlmApplication.tencentLocation != null) {
                        DialogUtil.showNavigationDialog(this, FlmApplication.tencentLocation.getLatitude(), FlmApplication.tencentLocation.getLongitude(),
                                Double.valueOf(business_info.getLat()), Double.valueOf(business_info.getLng()));
                    } else {
                        ToastUtil.showToast("获取定位失败");
                    }
                } else {
                    ToastUtil.showToast("获取数据失败");
                }
                break;
            default:
                break;
        }
    }

    /**
     * INVISIBLE keeps each underline's space in the layout, while GONE removes the hidden list
     * from layout entirely.
     */
    private void clearStatus() {
        tvNoGet.setTextColor(getResources().getColor(R.color.t_323232));
        tvNoGetLine.setVisibility(View.INVISIBLE);

        tvNoPut.setTextColor(getResources().getColor(R.color.t_323232));
        tvNoPutLine.setVisibility(View.INVISIBLE);

        rcyNoGet.setVisibility(View.GONE);
        rcyNoPut.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1001 is handled. On a grant the fields copy the current fix if there
        // is one; on a denial Utils.requestDialog is shown. In both cases the detail loaded in
        // onCreate is left as it is.
        if (requestCode == 1001) {
            if (PermissionsUtil.checkLocation()) {
                LogUtil.e("有权限");
                if (FlmApplication.tencentLocation != null) {
                    lat = "" + FlmApplication.tencentLocation.getLatitude();
                    lng = "" + FlmApplication.tencentLocation.getLongitude();
                }
            } else {
                Utils.requestDialog(this);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Stops the location updates started in onCreate before teardown.
        if (commentLocation != null) {
            commentLocation.stopLocation();
        }
        super.onDestroy();
    }

}
