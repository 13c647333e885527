/*
 * Collects a service address (location text, contact name, phone, house number and a default flag)
 * and saves it with a JSON POST to the address endpoint. On creation it prefills the location text
 * and coordinates from SkipUtils.getLocation(). Tapping the address field requests location
 * permissions, checks GPS and opens SelectMapLocationActivity, whose result in onActivityResult
 * replaces the text and coordinates. The latitude and longitude fields are shared by those two
 * sources and post(), which sends them as one "longitude,latitude" string. EditAddressActivity
 * subclasses this class and reuses its protected views, fields and click handling.
 */
package com.cyvitra.technician.ui.my;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.AddAddress;
import com.cyvitra.technician.entity.MyAMapLocation;
import com.cyvitra.technician.utils.SkipUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddAddressActivity extends BaseActivity implements View.OnClickListener {
    protected ImageView back_iv;
    protected TextView address_et;
    protected TextView post_tv;
    protected EditText name_et;
    protected EditText phone_et;
    protected CheckBox checkbox;
    protected View delete_address;
    protected EditText houseNumber;
    /**
     * Both start at 0.0 and keep it unless the auto location or the map picker sets them, so an
     * address saved with neither is sent with coordinate "0.0,0.0".
     */
    protected double latitude;
    protected double longitude;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before the listeners below are attached and before the prefill
        // writes to address_et.
        initView();
        back_iv.setOnClickListener(this);
        post_tv.setOnClickListener(this);
        address_et.setOnClickListener(this);
        // Any exception from the location lookup is caught here, leaving the field and coordinates
        // at their defaults.
        try {
            //自动定位
            MyAMapLocation myAMapLocation = SkipUtils.getLocation();
            // The prefill joins province, city, district, street and street number with no
            // separator. When the location is null the field stays empty until a map pick.
            if (myAMapLocation!=null){
                latitude = myAMapLocation.getLatitude();
                longitude = myAMapLocation.getLongitude();
                address_et.setText(myAMapLocation.getProvince()+myAMapLocation.getCity()+myAMapLocation.getDistrict()+myAMapLocation.getStreet()+myAMapLocation.getStreetNum());
            }

        }catch (Exception e){

        }

    }

    protected void initView() {
        back_iv = findViewById(R.id.back_iv);
        post_tv = findViewById(R.id.post_tv);
        address_et = findViewById(R.id.address_et);
        name_et = findViewById(R.id.name_et);
        phone_et = findViewById(R.id.phone_et);
        checkbox = findViewById(R.id.checkbox);
        delete_address = findViewById(R.id.delete_address);
        houseNumber = findViewById(R.id.houseNumber);

    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    /**
     * 是否设置状态后透明的沉浸式效果
     */
    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }

    /**
     * Checks the four inputs in order (address, name, phone, house number) after trimming, so
     * whitespace-only text counts as empty. The first empty one shows its toast and returns, so at
     * most one message appears per tap.
     */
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
        Map<String, Object> map = new HashMap<>();
        map.put("address", address);
        map.put("beDefault", checkbox.isChecked());
        map.put("name", name);
        map.put("phone", phone);
        map.put("houseNumber", houseNumber);
        // Longitude comes first: with longitude 113.2 and latitude 23.1 the value is "113.2,23.1",
        // the order in which EditAddressActivity splits it back.
        map.put("coordinate", longitude + "," + latitude);
        // The dialog is dismissed in both callbacks, so it does not stay up after the request
        // ends.
        final android.app.Dialog loadingDialog = HttpManager.createLoadingDialog(mContext);
        loadingDialog.show();
        HttpManager.postJson("/app/order/saveMyAddress", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String message) {
                loadingDialog.dismiss();
                try {
                    AddAddress object = JsonManager.parseJson(response, AddAddress.class);
                    // Only a parsed code of 200 posts the AddAddress result on the default
                    // EventBus and closes the screen. Any other code, or a parse exception, leaves
                    // the form open with its input.
                    if (object.getCode() == 200) {
                        EventBus.getDefault().post(object);
                        finish();
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onErrorResponse(ApiException exception, String message) {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.address_et:
                // The map picker is reached only after Acp grants both location permissions and
                // getPermissions() returns true. The denied dialog is enabled and shows the
                // read_location_state message.
                Acp.getInstance(this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                .setDeniedDialogState(true)
                                .setCloseBtnState(false)
                                .setDeniedMessage(getString(R.string.read_location_state)).build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                // When GPS is off or fine location is still missing,
                                // getPermissions() returns false and nothing opens, so the user
                                // has to tap the field again afterwards.
                                if (getPermissions()) {
                                    Intent intent = new Intent(mContext, SelectMapLocationActivity.class);
                                    // 0xd6 is the request code that onActivityResult matches to
                                    // read back the picked location.
                                    startActivityForResult(intent, 0xd6);
                                }

                            }

                            @Override
                            public void onDenied(List<String> permissions) {

                            }
                        });

                break;
            case R.id.post_tv:
                post();
                break;
        }
    }

    //权限
    private boolean getPermissions() {
        //验证是否许可权限
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Returns true only when the GPS provider is enabled and, on API 23 or later,
        // ACCESS_FINE_LOCATION is already granted. Each false branch first starts a remedy: either
        // the location settings screen, or a runtime request with code 100.
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!(gps)) {
            Toast.makeText(this, "请开启定位功能", Toast.LENGTH_SHORT).show();
            Intent mIntent = new Intent();
            //跳转GPS设置界面
            mIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(mIntent);
            return false;
        } else if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(AddAddressActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(AddAddressActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
                return false;
            } else {
                return true;
            }

        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK keeps the previous address and coordinates.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0xd6:
                    String city = data.getStringExtra("city");
                    String district = data.getStringExtra("district");
                    String district_detail = data.getStringExtra("district_detail");
                    // Coordinates are taken even when city is empty, and fall back to 0 when an
                    // extra is missing. Only the text update below depends on city.
                    latitude = data.getDoubleExtra("latitude", 0);
                    longitude = data.getDoubleExtra("longitude", 0);

                    if (!TextUtils.isEmpty(city)) {
                        // City, district and detail are joined directly, so "A", "B" and "C" give
                        // "ABC".
                        address_et.setText(city + district + district_detail);
                    }

                    break;
            }
        }
    }
}
