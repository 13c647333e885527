/*
 * Fills an address form from a serialized request in the launch intent, or starts an empty one,
 * and keeps that request object as the one place where the form's values collect. The address text
 * and its coordinates come only from the map picker's result, while house number, name, phone and
 * the default flag are read from the inputs at save time. save validates in order, writes the
 * inputs into the request and sends it to update or add, chosen by whether an address was passed
 * in; success ends the screen with RESULT_OK.
 */
package com.cyvitra.technician.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.midavia.ehospital.common.utils.ValidateUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.net.requests.AddNewAddressRequest;
import com.cyvitra.technician.ui.activity.LoginActivity;

/**
 * 新增/编辑地址: adds an address, or changes the one of the "edit_address" extra. The place is picked
 * on the map (UserAddressLocationActivity), which also gives its coordinates. Answers RESULT_OK once
 * the server saved it.
 */
public class AddAddressActivity extends BaseActivity {

    /**
     * Request code for the map picker; onActivityResult acts only on results carrying this code.
     */
    private static final int SELECT_LOCATION_CODE = 10116;

    private TextView mAddress;
    private EditText mHouseNumber;
    private EditText mName;
    private EditText mPhone;
    private CheckBox mDefault;
    /**
     * The request sent on save; in edit mode it is the object from the intent, so fields the form
     * does not show are sent back as they came.
     */
    private AddNewAddressRequest mRequest;
    /**
     * True when an address was passed in; it picks the title and whether save calls updateAddress
     * or addNewAddress.
     */
    private boolean mEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        mAddress = findViewById(R.id.address_et);
        mHouseNumber = findViewById(R.id.houseNumber);
        mName = findViewById(R.id.name_et);
        mPhone = findViewById(R.id.phone_et);
        mDefault = findViewById(R.id.checkbox);
        // An absent extra gives null, which means a new address is being added.
        mRequest = (AddNewAddressRequest) getIntent().getSerializableExtra("edit_address");
        mEdit = mRequest != null;
        setTitle(mEdit ? "编辑地址" : "新增地址");
        if (mEdit) {
            mAddress.setText(mRequest.address);
            mHouseNumber.setText(mRequest.houseNumber);
            mName.setText(mRequest.name);
            mPhone.setText(mRequest.phone);
            mDefault.setChecked(mRequest.beDefault);
        } else {
            mRequest = new AddNewAddressRequest();
        }
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        // The address is not typed; tapping it opens the picker, whose answer arrives in
        // onActivityResult.
        mAddress.setOnClickListener(v -> UIUtils.startActivityForResult(getActivity(), UserAddressLocationActivity.class, SELECT_LOCATION_CODE));
        findViewById(R.id.post_tv).setOnClickListener(v -> save());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers empty strings when no place was chosen; the address then stays as it was.
        if (requestCode == SELECT_LOCATION_CODE && resultCode == RESULT_OK && !TextUtils.isEmpty(data.getStringExtra("district_detail"))) {
            // The shown address joins city, district and detail with no separator, e.g. parts A, B
            // and C become ABC.
            mRequest.address = data.getStringExtra("city") + data.getStringExtra("district") + data.getStringExtra("district_detail");
            // Coordinates fall back to 0 when the picker did not send them.
            mRequest.latitude = data.getDoubleExtra("latitude", 0);
            mRequest.longitude = data.getDoubleExtra("longitude", 0);
            mAddress.setText(mRequest.address);
        }
    }

    /**
     * Checks run in order and stop at the first failure with one toast: address, house number,
     * contact name, then phone format.
     */
    private void save() {
        String houseNumber = mHouseNumber.getText().toString().trim();
        String name = mName.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        // The address is checked on the request rather than the text view, since it is set only
        // from the picker or the passed-in address.
        if (TextUtils.isEmpty(mRequest.address)) {
            UIUtils.showToast(getApplicationContext(), "请选择服务地址");
            return;
        }
        if (TextUtils.isEmpty(houseNumber)) {
            UIUtils.showToast(getApplicationContext(), "请输入门牌号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            UIUtils.showToast(getApplicationContext(), "请输入联系人");
            return;
        }
        if (!ValidateUtils.isMobileNO(phone)) {
            UIUtils.showToast(getApplicationContext(), "请输入正确手机号码");
            return;
        }
        // The trimmed inputs are written into the request only after every check passes, so a
        // failed check leaves it unchanged.
        mRequest.houseNumber = houseNumber;
        mRequest.name = name;
        mRequest.phone = phone;
        mRequest.beDefault = mDefault.isChecked();
        WaitDialog.show(getActivity(), "");
        // One callback serves both add and update, so both end the same way.
        Callback<CommonEntity> callback = new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                WaitDialog.dismiss();
                if (entity.code == 200) {
                    // RESULT_OK is set before finish so the opening screen receives it.
                    setResult(RESULT_OK);
                    finish();
                } else if (entity.code == 401) {
                    // A 401 reply sends the user to login and keeps this form open with its
                    // inputs.
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                WaitDialog.dismiss();
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        };
        if (mEdit) {
            NetWorkClient.get().updateAddress(mRequest, bindToLifecycle(), callback);
        } else {
            NetWorkClient.get().addNewAddress(mRequest, bindToLifecycle(), callback);
        }
    }
}
