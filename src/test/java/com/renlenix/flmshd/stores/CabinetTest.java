/*
 * Drives the cabinet screens end to end against the stubbed backend: the list loads one cabinet, a
 * tap opens its detail with two doors, single-door and all-door opening post to openCabinet, and
 * the edit screen loads one door, refuses an empty number and posts the changed door. Each step
 * seeds its answers, takes the request count as a baseline, acts, then checks the request that
 * followed and what the screen shows. Later screens are reached through follow, so each is built
 * from the intent its predecessor started.
 */
package com.renlenix.flmshd.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.cabinet.CabinetDetailActivity;
import com.renlenix.flmshd.activity.stores.cabinet.CabinetListActivity;
import com.renlenix.flmshd.activity.stores.cabinet.EditCabinetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


/** Locker cabinets, their doors, opening doors and editing a door. */
public class CabinetTest extends AppTestBase {
    private static final String API = "index.php/api/cabinet.cabinet/";

    @Test
    public void listsCabinetsOpensDoorsAndEditsADoor() throws Exception {
        seededLogin();
        // All five endpoints are seeded up front because the screens call some of them more than
        // once, for instance cabinetInfo again after a door opens.
        backend.put(API + "cabinetList", "{\"error\":0,\"msg\":\"ok\",\"data\":[{\"uuid\":\"C-7\",\"doorname\":\"东门柜\",\"address\":\"中山路1号\"}]}");
        // Door 31 works (status 1) and door 32 is broken (status 2); the row label joins door_num,
        // addr and door, so door 32 reads 2号柜门【1--3】 with the broken mark added.
        backend.put(API + "cabinetInfo", "{\"error\":0,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"id\":31,\"uuid\":\"C-7\",\"door_num\":1,\"addr\":1,\"door\":2,\"status\":1,\"is_open\":\"0\"},"
                + "{\"id\":32,\"uuid\":\"C-7\",\"door_num\":2,\"addr\":1,\"door\":3,\"status\":2,\"is_open\":\"0\"}]}}");
        backend.put(API + "openCabinet", "{\"error\":0,\"msg\":\"开门成功\",\"data\":[]}");
        backend.put(API + "cabinetDoorNumInfo", "{\"error\":0,\"msg\":\"ok\",\"data\":{\"id\":31,\"uuid\":\"C-7\",\"doorname\":\"东门柜\","
                + "\"door_num\":1,\"put_num\":5,\"door_type\":2,\"addr\":1,\"door\":2,\"sale\":0,\"status\":1}}");
        backend.put(API + "cabinetDoorNumEdit", "{\"error\":0,\"msg\":\"修改成功\",\"data\":[]}");

        int before = backend.requests().size();
        CabinetListActivity list = Robolectric.buildActivity(CabinetListActivity.class).setup().get();
        request(API + "cabinetList", before);
        RecyclerView cabinets = list.findViewById(R.id.rcy_cabinet);
        waitFor(() -> cabinets.getChildCount() == 1);
        assertTrue(visibleText(cabinets).contains("东门柜\n中山路1号"));

        VerificationTest.pause();
        before = backend.requests().size();
        click(cabinets.getChildAt(0));
        CabinetDetailActivity detail = follow(list);
        assertEquals("C-7", request(API + "cabinetInfo", before).fields.get("uuid"));
        RecyclerView doors = detail.findViewById(R.id.rcy_cabinet_detail);
        waitFor(() -> doors.getChildCount() == 2);
        String text = visibleText(doors);
        assertTrue(text, text.contains("开门\n1号柜门【1--2】\n") && text.contains("已坏\n2号柜门【1--3】(已坏)\n"));

        before = backend.requests().size();
        click(doors.getChildAt(0).findViewById(R.id.adapter_tv_open));
        // A single-door open sends the row's door_num, not its id: door 31 has door_num 1, so
        // door_nums=1, together with the cabinet uuid.
        assertEquals("{door_nums=1, uuid=C-7}", request(API + "openCabinet", before).fields.toString());
        // Opening is followed by a reload of the door list, which is found after the same
        // baseline.
        request(API + "cabinetInfo", before);
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());

        before = backend.requests().size();
        click(detail.findViewById(R.id.tv_open));
        // The all-doors button joins every listed door_num with commas, the broken door 2
        // included, giving 1,2.
        assertEquals("1,2", request(API + "openCabinet", before).fields.get("door_nums"));

        VerificationTest.pause();
        before = backend.requests().size();
        click(doors.getChildAt(0).findViewById(R.id.adapter_tv_edit));
        EditCabinetActivity edit = follow(detail);
        assertEquals("{id=31, uuid=C-7}", request(API + "cabinetDoorNumInfo", before).fields.toString());
        waitFor(() -> ((EditText) edit.findViewById(R.id.edt_cloth_num)).getText().toString().equals("5"));
        // The loaded door_type 2 is shown by checking rdb_center.
        assertTrue(((RadioButton) edit.findViewById(R.id.rdb_center)).isChecked());
        assertTrue(visibleText(edit.getWindow().getDecorView()).contains("东门柜\nC-7"));

        ((EditText) edit.findViewById(R.id.edt_door_num)).setText("");
        before = backend.requests().size();
        click(edit.findViewById(R.id.tv_confirm));
        assertEquals("请输入柜子编号", ShadowToast.getTextOfLatestToast());
        // An empty door number is refused on the device: the toast shows and the request count
        // stays at the baseline.
        assertEquals(before, backend.requests().size());
        ((EditText) edit.findViewById(R.id.edt_door_num)).setText("9");
        ((EditText) edit.findViewById(R.id.edt_row)).setText("4");
        ((RadioButton) edit.findViewById(R.id.rdb_big)).setChecked(true);
        ((RadioButton) edit.findViewById(R.id.rdb_have)).setChecked(true);
        ((RadioButton) edit.findViewById(R.id.rdb_no_use)).setChecked(true);
        before = backend.requests().size();
        click(edit.findViewById(R.id.tv_confirm));
        // Each control maps to a field: edt_door_num to door_num 9, edt_row to door 4, rdb_big to
        // door_type 3, rdb_have to sale 1 and rdb_no_use to status 2, while id, uuid and addr keep
        // the loaded values.
        assertEquals("{id=31, uuid=C-7, door_type=3, door_num=9, sale=1, status=2, door=4, addr=1}",
                request(API + "cabinetDoorNumEdit", before).fields.toString());
        waitFor(edit::isFinishing);
        // Saving finishes the edit screen with result code 27.
        assertEquals(27, shadowOf(edit).getResultCode());
    }
}
