/*
 * Edits or deletes an existing address by reusing AddAddressActivity's layout, views and map
 * picking. start() passes a MyAddress.DataBean as the "address" extra. afterCreate lets the parent
 * bind views and apply the auto location, then overwrites the fields and coordinates from that
 * record and reveals the delete button. post() sends the parent's fields plus the record's id and
 * userId, and a confirmed delete posts an empty AddAddress event before closing.
 */
package com.cyvitra.technician.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.AddAddress;
import com.cyvitra.technician.entity.MyAddress;
import com.cyvitra.technician.utils.DialogUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditAddressActivity extends AddAddressActivity {
    /**
     * Null when the activity starts without the "address" extra; in that case the form is not
     * prefilled and the delete button is neither made visible nor wired.
     */
    MyAddress.DataBean address;

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // This call must come first: it binds the views written below, and the coordinates it
        // takes from the auto location are then replaced by the stored ones.
        super.afterCreate(savedInstanceState);
        address = (MyAddress.DataBean) getIntent().getSerializableExtra("address");
        if (address != null) {
            address_et.setText(address.getAddress());
            name_et.setText(address.getName());
            phone_et.setText(address.getPhone());
            houseNumber.setText(address.getHouseNumber());
            checkbox.setChecked(address.isBeDefault());
            // The stored coordinate uses the "longitude,latitude" order that post() writes, so
            // "113.2,23.1" gives longitude 113.2 and latitude 23.1.
            longitude = Double.parseDouble(address.getCoordinate().split(",")[0]);
            latitude = Double.parseDouble(address.getCoordinate().split(",")[1]);
            delete_address.setVisibility(View.VISIBLE);
            delete_address.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The parent's switch handles the back, address and save taps; only the delete button is
        // handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.delete_address:
                DialogUtil.showDialog(mContext, "确定要删除地址吗？", "取消", "确定", new DialogUtil.OnClick() {
                    @Override
                    public void onClick() {
                        // Runs only after the user confirms in the dialog. On a response, the
                        // empty AddAddress event reaches subscribers of that type, a toast is
                        // shown and the screen closes.
                        HttpManager.post("/app/order/removeMyAddress", HttpManager.getMap("id", address.getId()), new HttpManager.Responses() {
                            @Override
                            public void onResponse(String response, String message) {
                                EventBus.getDefault().post(new AddAddress());
                                Toast.makeText(mContext, "删除成功", Toast.LENGTH_LONG).show();
                                finish();

                            }

                            @Override
                            public void onErrorResponse(ApiException exception, String message) {

                            }
                        });
                    }
                });


                break;
        }
    }

    public static void start(Context context, MyAddress.DataBean address) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    protected void post() {
        String address = address_et.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, "请输入详情地址", Toast.LENGTH_SHORT).show();
            return;
        }
        String name = name_et.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入联系人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        String phone = phone_et.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入联系人手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String houseNumber = this.houseNumber.getText().toString().trim();
        if (TextUtils.isEmpty(houseNumber)) {
            Toast.makeText(this, "请输入门牌号", Toast.LENGTH_SHORT).show();
            return;
        }
        final Map<String, Object> map = new HashMap<>();
        map.put("address", address);
        map.put("beDefault", checkbox.isChecked());
        map.put("name", name);
        map.put("phone", phone);
        // These two keys from the record passed to start() are what this request adds to the
        // parent's body for the same endpoint.
        map.put("id", this.address.getId());
        map.put("userId", this.address.getUserId());
        map.put("houseNumber", houseNumber);
        map.put("coordinate", longitude + "," + latitude);
        HttpManager.postJson("/app/order/saveMyAddress", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String message) {
                try {
                    AddAddress object = JsonManager.parseJson(response, AddAddress.class);
                    // As in the parent, only code 200 posts the event and finishes. No loading
                    // dialog is shown on this path.
                    if (object.getCode() == 200) {
                        EventBus.getDefault().post(object);
                        finish();
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onErrorResponse(ApiException exception, String message) {

            }
        });
    }
}
