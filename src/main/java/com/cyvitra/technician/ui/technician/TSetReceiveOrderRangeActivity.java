/*
 * Lets the technician enter an order-taking range in kilometres and saves it as a whole number of
 * metres through updateTInfo. A server reply closes the screen on code 200, opens login on 401,
 * and otherwise shows the server message. A failed request shows a network error.
 */
package com.cyvitra.technician.ui.technician;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.technician.TechnicianInfoRequest;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;

public class TSetReceiveOrderRangeActivity extends BaseActivity {


    @BindView(R.id.range)
    EditText range;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_set_receive_order_range);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.submit)
    public void onClick() {
        // Empty input and text that is not a number are rejected here.
        String s = range.getText().toString().trim();
        if (TextUtils.isEmpty(s)){
            UIUtils.showToast(getApplicationContext(),"请输入接单范围");
            return;
        }
        TechnicianInfoRequest infoRequest=new TechnicianInfoRequest();
        float km;
        try {
            km = Float.parseFloat(s);
        } catch (NumberFormatException e) {
            UIUtils.showToast(getApplicationContext(),"请输入接单范围");
            return;
        }
        // Converts to metres, truncating toward zero. For example, 2.5 km becomes 2500 and 0.0004
        // km becomes 0. Values beyond the int range clamp to Integer.MAX_VALUE.
        infoRequest.limitDistance=(int) (km * 1000);
        // The dialog is dismissed in both callbacks and in every branch of onSuccess, so it never
        // stays open after a reply or error.
        WaitDialog.show(getActivity(),"");
        NetWorkClient.get().updateTInfo(infoRequest, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                if (entity.code == 200) {
                    finish();
                } else if (entity.code == 401) {
                    UIUtils.startActivity(getActivity(),LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(),entity.msg);
                }
                WaitDialog.dismiss();
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(),"网络异常，请检查网络");
                WaitDialog.dismiss();
            }
        });
    }
}
