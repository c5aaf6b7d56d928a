/*
 * Finds every widget the measurement screen uses inside one root view, stores each in a field of
 * the given MeasureActivity, and sends clicks from nineteen views to the activity's single
 * onClick1 method. The constructor does all the lookups and listener wiring. The binding keeps its
 * own references to the nineteen clickable views so that unbind can later detach their listeners.
 * The calls must come in this order: construct once, after the activity's layout is in place, and
 * call unbind at most once. After unbind, the activity's widget fields are null again.
 */
package com.renlenix.flmshd.activity.platform.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release every
 * binding through one unbind call.
 */
public class MeasureActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. A null value is how unbind detects that it has
   * already run, and then it throws.
   */
  private MeasureActivity target;

  /**
   * One field for each view that gets a click listener. The binding keeps these even though the
   * activity has its own fields, because unbind clears the activity fields first and ivBack and
   * tvConfirm have no activity field at all.
   */
  private View llSelectClothesView;
  private View llAttrView;
  private View llCoatView;
  private View llPantsView;
  private View llVestView;
  private View llSashView;
  private View llShoesView;
  private View ivKzDeleteView;
  private View rlKzPicView;
  private View ivBxDeleteView;
  private View rlBxPicView;
  private View ivYdDeleteView;
  private View rlYdPicView;
  private View ivXzDeleteView;
  private View rlXzPicView;
  private View ivShangyiDeleteView;
  private View rlSyAddPicView;
  private View ivBackView;
  private View tvConfirmView;

  /**
   * Uses the window's decor view as the root to search. The activity's content view must already
   * be set, or the first required lookup fails with an exception instead of returning null.
   */
  public MeasureActivity_ViewBinding(MeasureActivity target) {
    // getDecorView is the top of the window hierarchy, so any id in the content layout can be
    // found from it, including the title bar widgets and the bottom buttons.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. If an id is missing, or the widget is not the expected class,
   * ButterKnife throws IllegalStateException, and the quoted description names the field or method
   * that needed it. The lookups do not depend on each other, so their order only decides which
   * missing id is reported first.
   */
  public MeasureActivity_ViewBinding(final MeasureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. The quoted text is used
    // only in the error message, not to find the view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvSelectClothes = Utils.findRequiredViewAsType(source, R.id.tv_select_clothes, "field 'tvSelectClothes'", TextView.class);
    // One local is reused for every clickable view. Each block assigns it before use, so a value
    // never carries over from one block to the next.
    View view;
    // Clickable views are found as plain Views first and cast separately, because the same object
    // goes to the activity field, the binding's own field and setOnClickListener. The description
    // names both the field and onClick1, so a failure reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_select_clothes, "field 'llSelectClothes' and method 'onClick1'");
    target.llSelectClothes = Utils.castView(view, R.id.ll_select_clothes, "field 'llSelectClothes'", LinearLayout.class);
    llSelectClothesView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still being handled. A fast double tap on this row and, for example, the confirm button
    // therefore reaches onClick1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nineteen listeners call the same onClick1 and pass the clicked view. onClick1 has to
        // tell them apart, for example by checking p0.getId() against R.id.ll_select_clothes.
        target.onClick1(p0);
      }
    });
    // tvAttr only shows text and gets no listener. Only the surrounding llAttr row below is
    // clickable.
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
    // Same pattern as llSelectClothes: find the view, cast it, store it twice and attach a
    // debounced listener to onClick1.
    view = Utils.findRequiredView(source, R.id.ll_attr, "field 'llAttr' and method 'onClick1'");
    target.llAttr = Utils.castView(view, R.id.ll_attr, "field 'llAttr'", LinearLayout.class);
    llAttrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // Each section row pairs a title TextView with a second "Line" TextView. Neither gets a
    // listener, so taps on them only act through the enclosing llCoat row.
    target.tvCoat = Utils.findRequiredViewAsType(source, R.id.tv_coat, "field 'tvCoat'", TextView.class);
    target.tvCoatLine = Utils.findRequiredViewAsType(source, R.id.tv_coat_line, "field 'tvCoatLine'", TextView.class);
    // The llCoat row's clicks arrive at onClick1 with the id R.id.ll_coat.
    view = Utils.findRequiredView(source, R.id.ll_coat, "field 'llCoat' and method 'onClick1'");
    target.llCoat = Utils.castView(view, R.id.ll_coat, "field 'llCoat'", LinearLayout.class);
    llCoatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // The pants row repeats the coat row: two text views and a clickable llPants container.
    target.tvPants = Utils.findRequiredViewAsType(source, R.id.tv_pants, "field 'tvPants'", TextView.class);
    target.tvPantsLine = Utils.findRequiredViewAsType(source, R.id.tv_pants_line, "field 'tvPantsLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pants, "field 'llPants' and method 'onClick1'");
    target.llPants = Utils.castView(view, R.id.ll_pants, "field 'llPants'", LinearLayout.class);
    llPantsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // The vest row follows the same three-widget pattern, with llVest as the only clickable part.
    target.tvVest = Utils.findRequiredViewAsType(source, R.id.tv_vest, "field 'tvVest'", TextView.class);
    target.tvVestLine = Utils.findRequiredViewAsType(source, R.id.tv_vest_line, "field 'tvVestLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vest, "field 'llVest' and method 'onClick1'");
    target.llVest = Utils.castView(view, R.id.ll_vest, "field 'llVest'", LinearLayout.class);
    llVestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // The sash row follows the same pattern, with llSash clickable.
    target.tvSash = Utils.findRequiredViewAsType(source, R.id.tv_sash, "field 'tvSash'", TextView.class);
    target.tvSashLine = Utils.findRequiredViewAsType(source, R.id.tv_sash_line, "field 'tvSashLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sash, "field 'llSash' and method 'onClick1'");
    target.llSash = Utils.castView(view, R.id.ll_sash, "field 'llSash'", LinearLayout.class);
    llSashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // The field name tvHoes does not match its row partner tvShoesLine, but the binding refers to
    // both by their exact names. Renaming either field means changing the id string and the
    // assignment here together.
    target.tvHoes = Utils.findRequiredViewAsType(source, R.id.tv_hoes, "field 'tvHoes'", TextView.class);
    target.tvShoesLine = Utils.findRequiredViewAsType(source, R.id.tv_shoes_line, "field 'tvShoesLine'", TextView.class);
    // llShoes is the last of the seven section rows that route to onClick1.
    view = Utils.findRequiredView(source, R.id.ll_shoes, "field 'llShoes' and method 'onClick1'");
    target.llShoes = Utils.castView(view, R.id.ll_shoes, "field 'llShoes'", LinearLayout.class);
    llShoesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // Input fields are bound with no listeners. Reading, checking or saving their text is left to
    // the activity.
    target.edtJiankuan = Utils.findRequiredViewAsType(source, R.id.edt_jiankuan, "field 'edtJiankuan'", EditText.class);
    target.edtXiuchang = Utils.findRequiredViewAsType(source, R.id.edt_xiuchang, "field 'edtXiuchang'", EditText.class);
    target.edtYichang = Utils.findRequiredViewAsType(source, R.id.edt_yichang, "field 'edtYichang'", EditText.class);
    target.edtXiongwei = Utils.findRequiredViewAsType(source, R.id.edt_xiongwei, "field 'edtXiongwei'", EditText.class);
    target.edtYaowei = Utils.findRequiredViewAsType(source, R.id.edt_yaowei, "field 'edtYaowei'", EditText.class);
    target.edtTunwei = Utils.findRequiredViewAsType(source, R.id.edt_tunwei, "field 'edtTunwei'", EditText.class);
    target.edtXiongkuan = Utils.findRequiredViewAsType(source, R.id.edt_xiongkuan, "field 'edtXiongkuan'", EditText.class);
    target.edtBeikuang = Utils.findRequiredViewAsType(source, R.id.edt_beikuang, "field 'edtBeikuang'", EditText.class);
    target.edtLingwei = Utils.findRequiredViewAsType(source, R.id.edt_lingwei, "field 'edtLingwei'", EditText.class);
    target.edtXiukou = Utils.findRequiredViewAsType(source, R.id.edt_xiukou, "field 'edtXiukou'", EditText.class);
    target.edtXiuzi = Utils.findRequiredViewAsType(source, R.id.edt_xiuzi, "field 'edtXiuzi'", EditText.class);
    // edtSyNum and edtSyBuhao follow the same naming scheme as edtKzNum, edtBxNum, edtYdNum and
    // edtXzNum further down. Each section has its own input fields.
    target.edtSyNum = Utils.findRequiredViewAsType(source, R.id.edt_sy_num, "field 'edtSyNum'", EditText.class);
    target.edtSyBuhao = Utils.findRequiredViewAsType(source, R.id.edt_sy_buhao, "field 'edtSyBuhao'", EditText.class);
    // Individual RadioButtons are bound, not their RadioGroups. The activity reads each button's
    // checked state directly.
    target.rdbGaodijian = Utils.findRequiredViewAsType(source, R.id.rdb_gaodijian, "field 'rdbGaodijian'", RadioButton.class);
    target.rdbXiejian = Utils.findRequiredViewAsType(source, R.id.rdb_xiejian, "field 'rdbXiejian'", RadioButton.class);
    target.rdbPingjian = Utils.findRequiredViewAsType(source, R.id.rdb_pingjian, "field 'rdbPingjian'", RadioButton.class);
    target.rdbDadu = Utils.findRequiredViewAsType(source, R.id.rdb_dadu, "field 'rdbDadu'", RadioButton.class);
    target.rdbPyoubei = Utils.findRequiredViewAsType(source, R.id.rdb_pyoubei, "field 'rdbPyoubei'", RadioButton.class);
    target.rdbTingxiong = Utils.findRequiredViewAsType(source, R.id.rdb_tingxiong, "field 'rdbTingxiong'", RadioButton.class);
    // llSyAdd, ivShangyiPic and rlHaveShangyiPic get no listeners. Their clickable partners
    // ivShangyiDelete and rlSyAddPic are bound further down, after edtPrice. That placement does
    // not matter because each lookup is independent.
    target.llSyAdd = Utils.findRequiredViewAsType(source, R.id.ll_sy_add, "field 'llSyAdd'", LinearLayout.class);
    target.ivShangyiPic = Utils.findRequiredViewAsType(source, R.id.iv_shangyi_pic, "field 'ivShangyiPic'", ImageView.class);
    target.rlHaveShangyiPic = Utils.findRequiredViewAsType(source, R.id.rl_have_shangyi_pic, "field 'rlHaveShangyiPic'", RelativeLayout.class);
    // llCoatContent is only stored. Showing or hiding it is done by the activity, not here.
    target.llCoatContent = Utils.findRequiredViewAsType(source, R.id.ll_coat_content, "field 'llCoatContent'", LinearLayout.class);
    target.edtKzYaowei = Utils.findRequiredViewAsType(source, R.id.edt_kz_yaowei, "field 'edtKzYaowei'", EditText.class);
    target.edtKzTunwei = Utils.findRequiredViewAsType(source, R.id.edt_kz_tunwei, "field 'edtKzTunwei'", EditText.class);
    target.edtKzKuchang = Utils.findRequiredViewAsType(source, R.id.edt_kz_kuchang, "field 'edtKzKuchang'", EditText.class);
    target.edtKaQuandang = Utils.findRequiredViewAsType(source, R.id.edt_ka_quandang, "field 'edtKaQuandang'", EditText.class);
    target.edtKzTuiwei = Utils.findRequiredViewAsType(source, R.id.edt_kz_tuiwei, "field 'edtKzTuiwei'", EditText.class);
    target.edtKzXiaotuiwei = Utils.findRequiredViewAsType(source, R.id.edt_kz_xiaotuiwei, "field 'edtKzXiaotuiwei'", EditText.class);
    target.edtKzXigai = Utils.findRequiredViewAsType(source, R.id.edt_kz_xigai, "field 'edtKzXigai'", EditText.class);
    target.edtKzKukou = Utils.findRequiredViewAsType(source, R.id.edt_kz_kukou, "field 'edtKzKukou'", EditText.class);
    target.edtKzNum = Utils.findRequiredViewAsType(source, R.id.edt_kz_num, "field 'edtKzNum'", EditText.class);
    target.edtKzBuhao = Utils.findRequiredViewAsType(source, R.id.edt_kz_buhao, "field 'edtKzBuhao'", EditText.class);
    // The rgb-prefixed fields are declared as RadioButton, like the rdb ones. The prefix does not
    // change the type, and a RadioGroup with these ids would fail the type check and throw.
    target.rgbYoudu = Utils.findRequiredViewAsType(source, R.id.rgb_youdu, "field 'rgbYoudu'", RadioButton.class);
    target.rgbStui = Utils.findRequiredViewAsType(source, R.id.rgb_stui, "field 'rgbStui'", RadioButton.class);
    target.rgbQiaotun = Utils.findRequiredViewAsType(source, R.id.rgb_qiaotun, "field 'rgbQiaotun'", RadioButton.class);
    target.rgbPingtun = Utils.findRequiredViewAsType(source, R.id.rgb_pingtun, "field 'rgbPingtun'", RadioButton.class);
    // otui and xtui are plain RadioButtons too. Their ids match the field names exactly, with no
    // prefix.
    target.otui = Utils.findRequiredViewAsType(source, R.id.otui, "field 'otui'", RadioButton.class);
    target.xtui = Utils.findRequiredViewAsType(source, R.id.xtui, "field 'xtui'", RadioButton.class);
    // llKzAdd and ivKzPic are bound without listeners. Clicks for this picture area come only from
    // ivKzDelete and rlKzPic below.
    target.llKzAdd = Utils.findRequiredViewAsType(source, R.id.ll_kz_add, "field 'llKzAdd'", LinearLayout.class);
    target.ivKzPic = Utils.findRequiredViewAsType(source, R.id.iv_kz_pic, "field 'ivKzPic'", ImageView.class);
    // The delete icon is clickable, and onClick1 receives it with the id R.id.iv_kz_delete. Any
    // change to the picture's visibility that follows is the activity's own logic.
    view = Utils.findRequiredView(source, R.id.iv_kz_delete, "field 'ivKzDelete' and method 'onClick1'");
    target.ivKzDelete = Utils.castView(view, R.id.iv_kz_delete, "field 'ivKzDelete'", ImageView.class);
    ivKzDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // rlHaveKzPic is bound without a listener. Only the neighbouring rlKzPic container reacts to
    // taps.
    target.rlHaveKzPic = Utils.findRequiredViewAsType(source, R.id.rl_have_kz_pic, "field 'rlHaveKzPic'", RelativeLayout.class);
    // Each picture section pairs a clickable delete icon with a clickable container. This pattern
    // repeats for the Bx, Yd and Xz sections below, giving eight of the nineteen listeners.
    view = Utils.findRequiredView(source, R.id.rl_kz_pic, "field 'rlKzPic' and method 'onClick1'");
    target.rlKzPic = Utils.castView(view, R.id.rl_kz_pic, "field 'rlKzPic'", RelativeLayout.class);
    rlKzPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // The llPantsContent section's inputs follow: seven EditTexts, then the same add, picture and
    // delete layout as the previous section.
    target.llPantsContent = Utils.findRequiredViewAsType(source, R.id.ll_pants_content, "field 'llPantsContent'", LinearLayout.class);
    target.edtBxQianchang = Utils.findRequiredViewAsType(source, R.id.edt_bx_qianchang, "field 'edtBxQianchang'", EditText.class);
    target.edtBxHouchang = Utils.findRequiredViewAsType(source, R.id.edt_bx_houchang, "field 'edtBxHouchang'", EditText.class);
    target.edtBxXiongwei = Utils.findRequiredViewAsType(source, R.id.edt_bx_xiongwei, "field 'edtBxXiongwei'", EditText.class);
    target.edtBxYaowei = Utils.findRequiredViewAsType(source, R.id.edt_bx_yaowei, "field 'edtBxYaowei'", EditText.class);
    target.edtBxTunwei = Utils.findRequiredViewAsType(source, R.id.edt_bx_tunwei, "field 'edtBxTunwei'", EditText.class);
    target.edtBxNum = Utils.findRequiredViewAsType(source, R.id.edt_bx_num, "field 'edtBxNum'", EditText.class);
    target.edtBxBuhao = Utils.findRequiredViewAsType(source, R.id.edt_bx_buhao, "field 'edtBxBuhao'", EditText.class);
    target.llBxAdd = Utils.findRequiredViewAsType(source, R.id.ll_bx_add, "field 'llBxAdd'", LinearLayout.class);
    target.ivBxPic = Utils.findRequiredViewAsType(source, R.id.iv_bx_pic, "field 'ivBxPic'", ImageView.class);
    // ivBxDelete follows the same pattern as ivKzDelete, with R.id.iv_bx_delete as the id onClick1
    // sees.
    view = Utils.findRequiredView(source, R.id.iv_bx_delete, "field 'ivBxDelete' and method 'onClick1'");
    target.ivBxDelete = Utils.castView(view, R.id.iv_bx_delete, "field 'ivBxDelete'", ImageView.class);
    ivBxDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.rlHaveBxPic = Utils.findRequiredViewAsType(source, R.id.rl_have_bx_pic, "field 'rlHaveBxPic'", RelativeLayout.class);
    // rlBxPic is the Bx section's clickable container. Its listener, like the others, forwards to
    // onClick1.
    view = Utils.findRequiredView(source, R.id.rl_bx_pic, "field 'rlBxPic' and method 'onClick1'");
    target.rlBxPic = Utils.castView(view, R.id.rl_bx_pic, "field 'rlBxPic'", RelativeLayout.class);
    rlBxPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // The vest content has only two inputs, edtYdChicun and edtYdNum, before its picture controls.
    target.llVestContent = Utils.findRequiredViewAsType(source, R.id.ll_vest_content, "field 'llVestContent'", LinearLayout.class);
    target.edtYdChicun = Utils.findRequiredViewAsType(source, R.id.edt_yd_chicun, "field 'edtYdChicun'", EditText.class);
    target.edtYdNum = Utils.findRequiredViewAsType(source, R.id.edt_yd_num, "field 'edtYdNum'", EditText.class);
    target.llYdAdd = Utils.findRequiredViewAsType(source, R.id.ll_yd_add, "field 'llYdAdd'", LinearLayout.class);
    target.ivYdPic = Utils.findRequiredViewAsType(source, R.id.iv_yd_pic, "field 'ivYdPic'", ImageView.class);
    // ivYdDelete is bound the same way as the earlier delete icons.
    view = Utils.findRequiredView(source, R.id.iv_yd_delete, "field 'ivYdDelete' and method 'onClick1'");
    target.ivYdDelete = Utils.castView(view, R.id.iv_yd_delete, "field 'ivYdDelete'", ImageView.class);
    ivYdDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.rlHaveYdPic = Utils.findRequiredViewAsType(source, R.id.rl_have_yd_pic, "field 'rlHaveYdPic'", RelativeLayout.class);
    // rlYdPic is the Yd section's clickable container.
    view = Utils.findRequiredView(source, R.id.rl_yd_pic, "field 'rlYdPic' and method 'onClick1'");
    target.rlYdPic = Utils.castView(view, R.id.rl_yd_pic, "field 'rlYdPic'", RelativeLayout.class);
    rlYdPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // The sash content mirrors the vest content: two inputs, then the picture controls.
    target.llSashContent = Utils.findRequiredViewAsType(source, R.id.ll_sash_content, "field 'llSashContent'", LinearLayout.class);
    target.edtXzChima = Utils.findRequiredViewAsType(source, R.id.edt_xz_chima, "field 'edtXzChima'", EditText.class);
    target.edtXzNum = Utils.findRequiredViewAsType(source, R.id.edt_xz_num, "field 'edtXzNum'", EditText.class);
    target.llXzAdd = Utils.findRequiredViewAsType(source, R.id.ll_xz_add, "field 'llXzAdd'", LinearLayout.class);
    target.ivXzPic = Utils.findRequiredViewAsType(source, R.id.iv_xz_pic, "field 'ivXzPic'", ImageView.class);
    // ivXzDelete is the last of the four section delete icons wired here.
    view = Utils.findRequiredView(source, R.id.iv_xz_delete, "field 'ivXzDelete' and method 'onClick1'");
    target.ivXzDelete = Utils.castView(view, R.id.iv_xz_delete, "field 'ivXzDelete'", ImageView.class);
    ivXzDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.rlHaveXzPic = Utils.findRequiredViewAsType(source, R.id.rl_have_xz_pic, "field 'rlHaveXzPic'", RelativeLayout.class);
    // rlXzPic completes the four delete-and-container pairs.
    view = Utils.findRequiredView(source, R.id.rl_xz_pic, "field 'rlXzPic' and method 'onClick1'");
    target.rlXzPic = Utils.castView(view, R.id.rl_xz_pic, "field 'rlXzPic'", RelativeLayout.class);
    rlXzPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // llShoesContent has no picture controls bound. After it comes edtPrice, a single input.
    target.llShoesContent = Utils.findRequiredViewAsType(source, R.id.ll_shoes_content, "field 'llShoesContent'", LinearLayout.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    // ivShangyiDelete and rlSyAddPic are the Sy section's picture controls. They are bound last
    // among the section widgets, but they work the same way as the four pairs above.
    view = Utils.findRequiredView(source, R.id.iv_shangyi_delete, "field 'ivShangyiDelete' and method 'onClick1'");
    target.ivShangyiDelete = Utils.castView(view, R.id.iv_shangyi_delete, "field 'ivShangyiDelete'", ImageView.class);
    ivShangyiDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sy_add_pic, "field 'rlSyAddPic' and method 'onClick1'");
    target.rlSyAddPic = Utils.castView(view, R.id.rl_sy_add_pic, "field 'rlSyAddPic'", RelativeLayout.class);
    rlSyAddPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // llParent and llBotton are only stored for the activity's use. Neither gets a listener.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llBotton = Utils.findRequiredViewAsType(source, R.id.ll_botton, "field 'llBotton'", LinearLayout.class);
    // The description names only the method, because the activity has no field for the back
    // button. Without a cast or an activity field, ivBackView is the only reference kept, which
    // unbind needs.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // tvConfirm is handled like ivBack: it gets a listener but no activity field. Confirming
    // therefore reaches onClick1 with the id R.id.tv_confirm, and whatever it does with the inputs
    // happens there.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick1'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  /**
   * Reverses the constructor in two phases. First it clears the activity's widget fields, then it
   * removes each stored listener. It can succeed only once per binding.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work. A second call then sees
    // null and throws, even if the first call failed partway through.
    MeasureActivity target = this.target;
    // Calling unbind twice is treated as a usage error. Callers must not release this binding from
    // two lifecycle paths.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the view tree be garbage-collected while the activity
    // object still exists. Any activity code that runs after this point sees null in these fields.
    target.tvTitle = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvSelectClothes = null;
    // Clearing llSelectClothes here does not detach its listener. The view is still reachable
    // through llSelectClothesView until the listener step below.
    target.llSelectClothes = null;
    target.tvAttr = null;
    target.llAttr = null;
    target.tvCoat = null;
    target.tvCoatLine = null;
    target.llCoat = null;
    target.tvPants = null;
    target.tvPantsLine = null;
    target.llPants = null;
    target.tvVest = null;
    target.tvVestLine = null;
    target.llVest = null;
    target.tvSash = null;
    target.tvSashLine = null;
    target.llSash = null;
    target.tvHoes = null;
    target.tvShoesLine = null;
    target.llShoes = null;
    target.edtJiankuan = null;
    target.edtXiuchang = null;
    target.edtYichang = null;
    target.edtXiongwei = null;
    target.edtYaowei = null;
    target.edtTunwei = null;
    target.edtXiongkuan = null;
    target.edtBeikuang = null;
    target.edtLingwei = null;
    target.edtXiukou = null;
    target.edtXiuzi = null;
    target.edtSyNum = null;
    target.edtSyBuhao = null;
    target.rdbGaodijian = null;
    target.rdbXiejian = null;
    target.rdbPingjian = null;
    target.rdbDadu = null;
    target.rdbPyoubei = null;
    target.rdbTingxiong = null;
    target.llSyAdd = null;
    target.ivShangyiPic = null;
    target.rlHaveShangyiPic = null;
    target.llCoatContent = null;
    target.edtKzYaowei = null;
    target.edtKzTunwei = null;
    target.edtKzKuchang = null;
    target.edtKaQuandang = null;
    target.edtKzTuiwei = null;
    target.edtKzXiaotuiwei = null;
    target.edtKzXigai = null;
    target.edtKzKukou = null;
    target.edtKzNum = null;
    target.edtKzBuhao = null;
    target.rgbYoudu = null;
    target.rgbStui = null;
    target.rgbQiaotun = null;
    target.rgbPingtun = null;
    // otui and xtui are cleared with the other fields. Every activity field the constructor set
    // has a matching null assignment in this method.
    target.otui = null;
    target.xtui = null;
    target.llKzAdd = null;
    target.ivKzPic = null;
    target.ivKzDelete = null;
    target.rlHaveKzPic = null;
    target.rlKzPic = null;
    target.llPantsContent = null;
    target.edtBxQianchang = null;
    target.edtBxHouchang = null;
    target.edtBxXiongwei = null;
    target.edtBxYaowei = null;
    target.edtBxTunwei = null;
    target.edtBxNum = null;
    target.edtBxBuhao = null;
    target.llBxAdd = null;
    target.ivBxPic = null;
    target.ivBxDelete = null;
    target.rlHaveBxPic = null;
    target.rlBxPic = null;
    target.llVestContent = null;
    target.edtYdChicun = null;
    target.edtYdNum = null;
    target.llYdAdd = null;
    target.ivYdPic = null;
    target.ivYdDelete = null;
    target.rlHaveYdPic = null;
    target.rlYdPic = null;
    target.llSashContent = null;
    target.edtXzChima = null;
    target.edtXzNum = null;
    target.llXzAdd = null;
    target.ivXzPic = null;
    target.ivXzDelete = null;
    target.rlHaveXzPic = null;
    target.rlXzPic = null;
    target.llShoesContent = null;
    // edtPrice, ivShangyiDelete and rlSyAddPic are cleared in the same order they were bound, not
    // grouped with their sections.
    target.edtPrice = null;
    target.ivShangyiDelete = null;
    target.rlSyAddPic = null;
    // These are the last two activity fields. ivBack and tvConfirm have no activity field and are
    // released only through the binding's own references below.
    target.llParent = null;
    target.llBotton = null;

    // Listeners are removed through the binding's stored views, because the activity fields were
    // cleared above. Each listener holds the activity through its target capture, so leaving one
    // attached would keep the activity reachable from the view.
    llSelectClothesView.setOnClickListener(null);
    // Each stored reference is cleared right after its listener is removed, so the binding no
    // longer holds the view.
    llSelectClothesView = null;
    llAttrView.setOnClickListener(null);
    llAttrView = null;
    llCoatView.setOnClickListener(null);
    llCoatView = null;
    llPantsView.setOnClickListener(null);
    llPantsView = null;
    llVestView.setOnClickListener(null);
    llVestView = null;
    llSashView.setOnClickListener(null);
    llSashView = null;
    llShoesView.setOnClickListener(null);
    llShoesView = null;
    // The picture controls are released in the same order their listeners were attached in the
    // constructor.
    ivKzDeleteView.setOnClickListener(null);
    ivKzDeleteView = null;
    rlKzPicView.setOnClickListener(null);
    rlKzPicView = null;
    ivBxDeleteView.setOnClickListener(null);
    ivBxDeleteView = null;
    rlBxPicView.setOnClickListener(null);
    rlBxPicView = null;
    ivYdDeleteView.setOnClickListener(null);
    ivYdDeleteView = null;
    rlYdPicView.setOnClickListener(null);
    rlYdPicView = null;
    ivXzDeleteView.setOnClickListener(null);
    ivXzDeleteView = null;
    rlXzPicView.setOnClickListener(null);
    rlXzPicView = null;
    ivShangyiDeleteView.setOnClickListener(null);
    ivShangyiDeleteView = null;
    rlSyAddPicView.setOnClickListener(null);
    rlSyAddPicView = null;
    // ivBack and tvConfirm are released last. These stored references are the only ones the
    // binding ever held for them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // After this line, none of the nineteen listeners created by the constructor are attached, and
    // the binding holds no views or activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
