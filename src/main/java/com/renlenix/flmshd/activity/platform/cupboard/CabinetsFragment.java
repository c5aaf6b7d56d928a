/*
 * Shows one cabinet's door slots in a four-column grid, asks the presenter to open a door when a
 * slot is tapped, and opens the detail screen when the presenter calls back openDoor. newInstance
 * puts the uuid and the slot list into the fragment arguments, and initView reads them back before
 * it builds the presenter and the adapter. A tap saves the slot's id and goods id in fields. The
 * later openDoor callback reads those fields, so it always uses the most recently tapped slot.
 */
package com.renlenix.flmshd.activity.platform.cupboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.adapter.CabinetsGoodsAdapter;
import com.renlenix.flmshd.activity.platform.presenter.CabinetsFragmentPresenter;
import com.renlenix.flmshd.activity.platform.view.CabinetsFragmentView;
import com.renlenix.flmshd.base.BaseLazyFragment;
import com.renlenix.flmshd.common.model.cabinetListModel;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CabinetsFragment extends BaseLazyFragment implements CabinetsFragmentView {

    @BindView(R.id.rcy_goods)
    RecyclerView rcyGoods;

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private CabinetsFragmentPresenter mPresenter;
    private CabinetsGoodsAdapter cabinetsGoodsAdapter;

    private String uuid;
    /**
     * The empty list here is replaced in initView by the list from the arguments, which is null if
     * that argument is missing.
     */
    public List<cabinetListModel.DoorListBean.DoorNumListBean> door_num_lists = new ArrayList<>();
    private String door_num_id;
    private String good_id;

    /**
     * The keys "uuid" and "door_num_list" must match the ones initView reads. The cast to
     * Serializable throws ClassCastException for a List implementation that is not Serializable.
     */
    public static CabinetsFragment newInstance(String uuid, List<cabinetListModel.DoorListBean.DoorNumListBean> door_num_lists) {
        CabinetsFragment fragment = new CabinetsFragment();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("uuid", uuid);
        bundle.putSerializable("door_num_list", (Serializable) door_num_lists);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // getArguments() is null when the fragment is created without newInstance, and this line
        // would then throw a NullPointerException. The value was stored with putCharSequence and
        // is cast to String here.
        uuid = (String) bundle.get("uuid");
        door_num_lists = (List<cabinetListModel.DoorListBean.DoorNumListBean>) bundle.getSerializable("door_num_list");
        // The presenter must exist before the adapter's click listener can call openDoor on it.
        setPresenter();
        initAdapter();
    }

    private void initAdapter() {
        cabinetsGoodsAdapter = new CabinetsGoodsAdapter();
        rcyGoods.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rcyGoods.setAdapter(cabinetsGoodsAdapter);
        cabinetsGoodsAdapter.setNewData(door_num_lists);

        cabinetsGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                door_num_id=cabinetsGoodsAdapter.getData().get(position).getId()+"";
                good_id=cabinetsGoodsAdapter.getData().get(position).getGoods_id()+"";
                // Both fields are set before the request so that the openDoor callback can put
                // them into the Intent.
                mPresenter.openDoor(uuid, door_num_id);
            }
        });
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_cabinets;
    }

    @Override
    public void setPresenter() {
        mPresenter = new CabinetsFragmentPresenter(this, provider);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void openDoor(List data) {
        Intent intent=new Intent(getActivity(),CupboardDetailActivity.class);
        intent.putExtra("uuid",uuid);
        intent.putExtra("door_num_id",door_num_id);
        intent.putExtra("good_id",good_id);
        // The detail screen is started through the host activity with request code 161, so the
        // activity's onActivityResult gets the result, not this fragment.
        getActivity().startActivityForResult(intent,161);
    }

}
