/*
 * Checks the voucher sharing screen, CardShareActivity. It loads the voucher list, opens a count
 * dialog for each row, sends shareVoucher, reloads page 1 and then starts WeChat with a
 * mini-program path and title. The second test checks the dialog's two refusals, for an empty
 * count and for a subtract at 1, and that neither one sends a request. open, row and ok come from
 * StandTest, and pkg comes from LaundryTest.
 */
package com.renlenix.flmshd.factory;

import static com.renlenix.flmshd.factory.LaundryTest.pkg;
import static com.renlenix.flmshd.factory.StandTest.ok;
import static com.renlenix.flmshd.factory.StandTest.open;
import static com.renlenix.flmshd.factory.StandTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.selfcar.CardShareActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Vouchers shared to the WeChat mini-program. */
public class CardShareTest extends AppTestBase {
    private static final String API = "index.php/api/user_voucher/";

    @Test
    public void sharesEachPickedVoucher() throws Exception {
        // ok() wraps the data in a success answer, and its single quotes become double quotes.
        backend.put(API + "shareVoucherList", ok("{'data':[{'id':41,'title':'满100减20','money':'20','rule_min_amount':'100'},"
                + "{'id':42,'title':'无门槛5元','money':'5','rule_min_amount':'0'}]}"));
        backend.put(API + "shareVoucher", ok("{}"));
        // Installs a package named com.tencent.mm, so that the share has a WeChat app to start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pkg("com.tencent.mm"));
        seededLogin();
        int before = backend.requests().size();
        Activity cards = open(CardShareActivity.class);
        assertEquals("1", request(API + "shareVoucherList", before).fields.get("page"));
        // The count typed is 3 and then goes add, subtract, add: 3→4→3→4, so "4" is sent.
        share(cards, 0, "3", "4", 41, "满100减20");
        // The second row goes the same way: 2→3→2→3.
        share(cards, 1, "2", "3", 42, "无门槛5元");
    }

    @Test
    public void aCountIsNeededAndStaysAboveNought() throws Exception {
        backend.put(API + "shareVoucherList", ok("{'data':[{'id':41,'rule_min_amount':'0'}]}"));
        seededLogin();
        Activity cards = open(CardShareActivity.class);
        click(row(cards, R.id.rcy_card, 0).findViewById(R.id.adapter_tv_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        int before = backend.requests().size();
        click(dialog.findViewById(R.id.dialog_tv_share));
        // The share press is refused while the count field is empty.
        assertEquals("请输入发放的数量", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.dialog_edt_num)).setText("1");
        click(dialog.findViewById(R.id.dialog_tv_subtract));
        // At a count of 1 the subtract press is refused with this toast.
        assertEquals("不能再减了哦", ShadowToast.getTextOfLatestToast());
        // Neither refused press may reach the back end.
        assertEquals(before, backend.requests().size());
    }

    /**
     * Shares row i: the count typed is `typed`, and the request must carry `sent` as num, `id` as
     * vid and `title` as the WeChat title.
     */
    private static void share(Activity cards, int i, String typed, String sent, int id, String title) {
        click(row(cards, R.id.rcy_card, i).findViewById(R.id.adapter_tv_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edt_num)).setText(typed);
        click(dialog.findViewById(R.id.dialog_tv_add));
        click(dialog.findViewById(R.id.dialog_tv_subtract));
        click(dialog.findViewById(R.id.dialog_tv_add));
        int before = backend.requests().size();
        click(dialog.findViewById(R.id.dialog_tv_share));
        // Map equality means the request must carry exactly vid and num and no other field.
        assertEquals(Map.of("vid", "" + id, "num", sent), request(API + "shareVoucher", before).fields);
        waitFor(() -> !dialog.isShowing());
        // Uses the same `before`, so this passes on the list reload that follows the share.
        assertEquals("1", request(API + "shareVoucherList", before).fields.get("page"));
        // The WeChat intent is read from the application's shadow, not the activity's.
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        assertEquals("/packageB/personalCenter/cashCoupon/receive?share=true&id=" + id, wechat.getStringExtra("_wxminiprogram_path"));
        assertEquals(title, wechat.getStringExtra("_wxobject_title"));
    }
}
