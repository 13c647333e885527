/*
 * Drives the customer's address screens end to end: addresses logs in with a phone, opens the My
 * tab and its dz_tv entry, and returns the list screen that each test works from afterwards. The
 * first test adds, edits and deletes one address while locate sets the device position, and checks
 * through MSession that the stored coordinate is the one from the add step. The second walks the
 * add form's required fields in the order the form reports them.
 */
package com.cyvitra.technician.ui.my;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cyvitra.technician.MJob;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;

import org.junit.Test;

import java.util.HashMap;

public class AddressJobTest extends MJob {

    /** My tab, 地址: the address list of the customer. */
    private Activity addresses(String phone) throws Exception {
        home(phone);
        click(main, R.id.my_layout);
        click(main, R.id.dz_tv);
        // The screen opened by the last click; every later step of a test reuses it as the list.
        return next(main);
    }

    @Test
    public void anAddressIsAddedAtThePhonesPlaceEditedAndRemoved() throws Exception {
        locate("34.75,113.62,河南省,郑州市,金水区,花园路,1号");
        Activity list = addresses("13900000401");
        click(list, R.id.add_tv);
        Activity add = next(list);
        type(add, R.id.name_et, "吴女士");
        type(add, R.id.phone_et, "13900000401");
        type(add, R.id.houseNumber, "2单元302");
        click(add, R.id.post_tv);
        // The expected line joins the located province, city, district, road and number with the
        // typed house number, so the address text comes from the position rather than from a typed
        // field.
        shown(list, "河南省郑州市金水区花园路1号2单元302");

        // Moving the position before the edit lets the coordinate check below show that editing
        // keeps the first coordinate, given longitude first: the located 34.75,113.62 comes back
        // as 113.62,34.75.
        locate("34.80,113.70,河南省,郑州市,金水区,农业路,9号");
        clickRow(list, "吴女士");
        Activity edit = next(list);
        type(edit, R.id.name_et, "吴老师");
        click(edit, R.id.post_tv);
        shown(list, "吴老师");
        assertTrue(MSession.call(true, "/app/order/myAddress", new HashMap<>()).contains("\"coordinate\":\"113.62,34.75\""));

        clickRow(list, "吴老师");
        Activity remove = next(list);
        click(remove, R.id.delete_address);
        confirm();
        awaitToast("删除成功");
        // After the delete the list holds no address for this phone, so the no_data view has to
        // turn visible.
        assertTrue(until(() -> list.findViewById(R.id.no_data).getVisibility() == View.VISIBLE));
    }

    @Test
    public void everyAddressFieldMustBeFilled() throws Exception {
        Activity list = addresses("13900000402");
        click(list, R.id.add_tv);
        Activity add = next(list);
        // Each post with one more field filled yields the next toast, so the order of the expected
        // messages is the order in which the form checks its fields.
        click(add, R.id.post_tv);
        assertEquals("请输入详情地址", toast());
        type(add, R.id.address_et, "郑州市金水区花园路1号");
        click(add, R.id.post_tv);
        assertEquals("请输入联系人姓名", toast());
        type(add, R.id.name_et, "吴女士");
        click(add, R.id.post_tv);
        assertEquals("请输入联系人手机号", toast());
        type(add, R.id.phone_et, "13900000402");
        click(add, R.id.post_tv);
        assertEquals("请输入门牌号", toast());
    }
}
