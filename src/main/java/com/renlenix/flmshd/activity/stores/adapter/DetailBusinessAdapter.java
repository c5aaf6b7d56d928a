/*
 * Binds each goods line of a business order detail: title, price, quantity, spec, wash method and
 * image, with extra sections chosen by the service type the host sets. For types 1, 7, 15 and 17
 * it shows a clickable add button and, when the line has remarks and a wash code, a toggle that
 * expands a nested remark list built by initRemark. Tapping a remark picture opens
 * EvaluateImgActivity with the tapped position and a copy of the picture URLs.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.factoryget.EvaluateImgActivity;
import com.renlenix.flmshd.common.model.BusinessInfoModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class DetailBusinessAdapter extends BaseQuickAdapter<BusinessInfoModel.OrderGoodsBean, BaseViewHolder> {
    /**
     * Every convert call invokes equals on this value, so setService_type must be given a non-null
     * value before any data is bound.
     */
    private  String  service_type;

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public DetailBusinessAdapter() {
        super(R.layout.adapter_busniss_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessInfoModel.OrderGoodsBean item) {
        helper.setText(R.id.adapter_tv_title, item.getGoods_title());
        LinearLayout ll_package = helper.getView(R.id.adapter_ll_package);
        RecyclerView rcy_content = helper.getView(R.id.rcy_content);
        TextView tv_check = helper.getView(R.id.adapter_tv_look);
        TextView tv_instruction = helper.getView(R.id.adapter_tv_wash_method);
        TextView adapter_tv_add = helper.getView(R.id.adapter_tv_add);
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_pice());
        helper.setText(R.id.adapter_tv_num, "x" + item.getGoods_num());
        // Type "12" shows the package section with a spec label and the interlayer value, falling
        // back to the text for none when goods_tag is empty; other types show the bare spec.
        if (service_type.equals("12")) {
            ll_package.setVisibility(View.VISIBLE);
            rcy_content.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_specs, "规格：" + item.getGoods_attr());
            //选中的包材费
            if (TextUtils.isEmpty(item.getGoods_tag())) {
                helper.setText(R.id.adapter_tv_package_money, "夹层：无");
            } else {
                helper.setText(R.id.adapter_tv_package_money, "夹层：" + item.getGoods_tag());
            }
        } else {
            helper.setText(R.id.adapter_tv_specs, item.getGoods_attr());
        }
        if (TextUtils.isEmpty(item.getWash_method())) {
            tv_instruction.setVisibility(View.GONE);
        } else {
            tv_instruction.setVisibility(View.VISIBLE);
            tv_instruction.setText(item.getWash_method());
        }
        if (service_type.equals("1") ||
                service_type.equals("7") ||
                service_type.equals("15") ||
                service_type.equals("17")) {
            ll_package.setVisibility(View.GONE);
            adapter_tv_add.setVisibility(View.VISIBLE);
            LogUtil.e("-----service_type-------" + service_type);
            helper.addOnClickListener(R.id.adapter_tv_add);
            //备注
            if (item.getOrder_remark().size() > 0&&!TextUtils.isEmpty(item.getWashcode())) {
                tv_check.setVisibility(View.VISIBLE);
                tv_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The expanded flag lives on the data item, not the view, so it survives
                        // recycling; notifyDataSetChanged rebinds the rows and the bind sets the
                        // list's visibility from that flag.
                        if (item.isShow()) {
                            rcy_content.setVisibility(View.GONE);
                        } else {
                            rcy_content.setVisibility(View.VISIBLE);
                        }
                        item.setShow(!item.isShow());
                        notifyDataSetChanged();
                    }
                });
                initRemark(item, rcy_content);
                // Reapplies the stored flag so an expanded list stays expanded after scrolling or
                // a rebind.
                rcy_content.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);

            } else {
                tv_check.setVisibility(View.GONE);
                rcy_content.setVisibility(View.GONE);
            }
        } else {
            adapter_tv_add.setVisibility(View.GONE);
        }


        ImageView iv_icon = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, iv_icon);
    }

    /**
     * Builds a fresh DetailRemarkAdapter and linear layout manager on each bind and fills it with
     * this line's remarks; an empty list leaves the RecyclerView untouched.
     */
    private void initRemark(BusinessInfoModel.OrderGoodsBean item, RecyclerView recyclerView) {
        if (item.getOrder_remark().size() > 0) {
            DetailRemarkAdapter remarkAdapter = new DetailRemarkAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(remarkAdapter);
            remarkAdapter.setNewData(item.getOrder_remark());
            remarkAdapter.setItemClickListener(new DetailRemarkAdapter.ItemClickListener() {
                @Override
                public void selectPosition(int positon, List<String> picList) {
                    Intent intent_content = new Intent(mContext, EvaluateImgActivity.class);
                    intent_content.putExtra("position", positon);
                    // Copies the pictures into an ArrayList because putStringArrayListExtra
                    // requires that type.
                    ArrayList<String> images = new ArrayList<String>();
                    for (int i = 0; i < picList.size(); i++) {
                        images.add(picList.get(i));
                    }
                    intent_content.putStringArrayListExtra("imgList", images);
                    mContext.startActivity(intent_content);
                }
            });
        }
    }
}
