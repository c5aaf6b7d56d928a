/*
 * Screen that shows the user's coin balances and list, opens the detail screen and the rules
 * dialog, and lets the user send a coin red packet. onCreate binds views, creates the
 * FubiPresenter and asks it for the balance; the presenter answers through the FuBiView callbacks.
 * The send dialog keeps the chosen kind, amount, count and share text in activity fields, and
 * userSendCoin reads them when the presenter confirms the send. After a send, userSendCoin shares
 * the text, reloads the balance and posts an EventBus event.
 */
package com.renlenix.flmshd.activity.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.main.adapter.FuAdapter;
import com.renlenix.flmshd.activity.setting.presenter.FubiPresenter;
import com.renlenix.flmshd.activity.setting.view.FuBiView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.common.model.ContentDetailModel;
import com.renlenix.flmshd.common.model.FuDetailModel;
import com.renlenix.flmshd.common.model.FuModel;
import com.renlenix.flmshd.utils.ShareUtils;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FuBiActivity extends AbsActivity<FubiPresenter> implements FuBiView {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fu_num)
    TextView tvFuNum;
    @BindView(R.id.tv_jin_num)
    TextView tvJinNum;
    @BindView(R.id.tv_yin_num)
    TextView tvYinNum;
    @BindView(R.id.rcy_content)
    RecyclerView rcyContent;
    /**
     * Created in iniAdapter; getUserCoinDetail fills it, so the adapter must exist before the
     * first request.
     */
    private FuAdapter fuAdapter;
    /**
     * Intent extra "fubi"; it is used as the avatar image source and passed on unchanged to
     * FuDetailActivity.
     */
    private String user_coin;

    /**
     * Raw text from the dialog's amount and count inputs; they are sent to the server as strings
     * and not parsed here.
     */
    String money;
    String num;
    /**
     * Coin kind chosen in the dialog: "1" from the ll_jin row, "2" from the ll_yin row, empty
     * until a row is tapped. It is a field and is not reset when a new dialog opens, so it keeps
     * the last choice.
     */
    String type = "";
    private DialogFactory.CenterCancelDialog packetDialog;
    /**
     * Share text, image and link built when the user confirms a send; userSendCoin reads all
     * three.
     */
    private String msg;
    private Bitmap bitmap;
    private String share_url = "";

    /**
     * The order matters: views must be bound before initData writes tvTitle, and the presenter and
     * adapter must exist before getData starts the request whose result fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fu_bi);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        iniAdapter();
        getData();
    }

    @Override
    public void setPresenter() {
        // provider is inherited from AbsActivity and passed to the presenter with this activity as
        // its view.
        mPresenter = new FubiPresenter(this, provider);
    }

    private void getData() {
        mPresenter.getUserCoinDetail();
    }

    private void iniAdapter() {
        fuAdapter = new FuAdapter();
        rcyContent.setAdapter(fuAdapter);
        rcyContent.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        tvTitle.setText("我的服币");
        user_coin = getIntent().getStringExtra("fubi");
        GlideUtil.loadCircleImage(this, user_coin, R.drawable.mine_head, ivHead);
    }


    /**
     * One handler for four views; ButterKnife routes each click here and the switch picks the
     * action by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_details, R.id.tv_money, R.id.tv_rule})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_details:
                // The same "fubi" extra is forwarded so the detail screen can load the same
                // avatar.
                intent = new Intent(FuBiActivity.this, FuDetailActivity.class);
                intent.putExtra("fubi", user_coin);
                startActivity(intent);
                break;
            case R.id.tv_money:
                packetDialog();
                break;
            case R.id.tv_rule:
                // The result arrives in getContentDetail, which opens the rules dialog.
                mPresenter.getContentDetail();
                break;
        }
    }

    /**
     * Builds a new dialog on every tap and replaces the packetDialog field, so the listeners below
     * always dismiss the most recent dialog.
     */
    private void packetDialog() {
        packetDialog = new DialogFactory.CenterCancelDialog(FuBiActivity.this);
        View dialog = LayoutInflater.from(FuBiActivity.this).inflate(R.layout.dialog_share_fubi, null);
        TextView tv_close = dialog.findViewById(R.id.tv_close);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_confirm = dialog.findViewById(R.id.tv_confirm);
        EditText edt_price = dialog.findViewById(R.id.edt_price);
        EditText edt_num = dialog.findViewById(R.id.edt_num);
        ImageView iv_yin = dialog.findViewById(R.id.iv_yin);
        LinearLayout llYin = dialog.findViewById(R.id.ll_yin);
        ImageView iv_jin = dialog.findViewById(R.id.iv_jin);
        LinearLayout llJin = dialog.findViewById(R.id.ll_jin);

        packetDialog.setContentView(dialog);
        packetDialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                packetDialog.dismiss();
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                packetDialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order (kind, amount, count); the first failure shows a
                // toast and returns, so nothing is sent and the dialog stays open.
                if (TextUtils.isEmpty(type)) {
                    ToastUtil.showToast("请选择服币种类");
                    return;
                }
                money = edt_price.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showToast("请输入服币数量");
                    return;
                }
                num = edt_num.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.showToast("请输入红包个数");
                    return;
                }
                // The request is sent before the share fields below are set; those fields are only
                // read later, when the presenter calls userSendCoin.
                mPresenter.userSendCoin(money, num, type);

                packetDialog.dismiss();

                // Share content is prepared here and sent once the server confirms in userSendCoin
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fu_share);
                msg = "";
                // The share message depends on the kind; for any other type value, msg stays "".
                if (type.equals("1")) {
                    msg = "送你" + money + "个金币，快领取吧！";
                }
                if (type.equals("2")) {
                    msg = "送你" + money + "个银币，快领取吧！";
                }
                // Example: amount "10", count "3", kind "1" gives
                // "IntelligentLaundry/redPacketDetail?share=true&shareType=personal&coin_num=10&now_time=<current
                // time>&bag_num=3&type=1&send_uid=<uid>", where uid is read from SPUtil1 with ""
                // as its default.
                share_url = "IntelligentLaundry/redPacketDetail?share=true&shareType=personal&coin_num=" + money + "&now_time=" + TimeUtil.getCurrentLong() + "&bag_num=" + num + "&type=" + type + "&send_uid=" +
                        SPUtil1.getMember("uid", "");

            }
        });

        // The two rows act as a single choice: each tap marks one icon selected, clears the other
        // and overwrites type.
        llYin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_jin.setImageResource(R.drawable.select_n);
                iv_yin.setImageResource(R.drawable.select_s);
                type = "2";
            }
        });

        llJin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_jin.setImageResource(R.drawable.select_s);
                iv_yin.setImageResource(R.drawable.select_n);
                type = "1";
            }
        });

    }

    @Override
    public void onNetError() {

    }

    @Override
    public void userCoinLog(FuDetailModel model) {

    }

    @Override
    public void getUserCoinDetail(FuModel model) {
        // A null model leaves every view as it was.
        if (model != null) {
            tvFuNum.setText(model.getUser_coin());
            // Appending "" turns the value into text, so setText shows it rather than treating an
            // int as a resource id.
            tvJinNum.setText(model.getGold() + "");
            tvYinNum.setText(model.getSilver() + "");

            List<FuModel.ContentBean> content = model.getContent();
            // An empty or null list skips the update, so the adapter keeps whatever list it
            // already shows.
            if (content != null && content.size() != 0)
                fuAdapter.setNewData(content);
        }
    }

    @Override
    public void getContentDetail(ContentDetailModel model) {
        rule(model.getContent());
    }

    /**
     * The server's reply string is not used; it only signals that the send succeeded.
     */
    @Override
    public void userSendCoin(String model) {
        // Shares the message, image and link that the confirm handler stored.
        ShareUtils.initXcx(this, msg, bitmap, share_url);
        getData();
        // Reloads the balance and posts an EventFactory.Mine event with code 116 on the default
        // bus so other subscribers can react to the change.
        EventBus.getDefault().post(new EventFactory.Mine<>(116));
    }

    /**
     * Shows server-supplied rule text in a dialog; tv_cancel is used for the heading text, and
     * tapping it or tv_confirm just dismisses.
     */
    public void rule(String context) {
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(FuBiActivity.this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_rule, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel.setText("服币规则");
        // Renders the content as HTML, so markup from the server shows as formatted text.
        tv_content.setText(Html.fromHtml(context));
        // Lets long rule text scroll inside the TextView instead of being cut off.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialog.setContentView(view);
        dialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
