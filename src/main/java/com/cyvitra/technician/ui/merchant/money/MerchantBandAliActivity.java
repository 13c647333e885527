/*
 * Lets the merchant enter and save the real name and account used for withdrawals. onCreate
 * pre-fills both fields through getMerchantInfo. The commit button validates the input, copies it
 * into the reused request, and sends updateMerchant. On a 200 reply, that same request goes back
 * to the caller as the band_ali_pay extra with RESULT_OK, and FinanceCenterActivity reads it to
 * update its display.
 */
package com.cyvitra.technician.ui.merchant.money;

import android.content.Intent;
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
import com.cyvitra.technician.data.model.merchant.MCurrentMerchantInfoEntity;
import com.cyvitra.technician.data.model.merchant.MUpdateInfoRequest;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;

public class MerchantBandAliActivity extends BaseActivity {
    @BindView(R.id.real_name)
    EditText realName;
    @BindView(R.id.ali_pay_acount)
    EditText aliPayAcount;
    /**
     * Created once in onCreate and changed on each commit, so the result extra carries the last
     * values sent.
     */
    private MUpdateInfoRequest request;

    private MCurrentMerchantInfoEntity.DataBean merchantInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_band_ali);
        ButterKnife.bind(this);
        setTitle("绑定支付宝");
        request = new MUpdateInfoRequest();
        getMerchantInfo();
    }

    @OnClick(R.id.commit)
    public void onClick() {

        // Both inputs are trimmed, so input made only of spaces counts as empty and is rejected
        // below.
        String real_name = realName.getText().toString().trim();
        String ali_pay_acount = aliPayAcount.getText().toString().trim();

        // The name is checked before the account; each empty field stops the submit with its own
        // toast.
        if (TextUtils.isEmpty(real_name)){
            UIUtils.showToast(getApplicationContext(),"请输入您的真实姓名");
            return;
        }

        if (TextUtils.isEmpty(ali_pay_acount)){
            UIUtils.showToast(getApplicationContext(),"请输入您的支付宝账号");
            return;
        }

        request.aliRealName = real_name;
        request.aliAccount = ali_pay_acount;


        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().updateMerchant(request, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity commonEntity) {
                if (commonEntity.code == 200) {
                    Intent intent = new Intent();
                    // FinanceCenterActivity reads this back with getSerializableExtra and casts it
                    // to MUpdateInfoRequest.
                    intent.putExtra("band_ali_pay", request);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (commonEntity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    // Any other code keeps the screen open with the entered values, so the user
                    // can retry.
                    UIUtils.showToast(getApplicationContext(), commonEntity.msg);
                }
                WaitDialog.dismiss();
            }

            @Override
            public void onError(SystemException ex) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                WaitDialog.dismiss();
            }
        });
    }

    public void getMerchantInfo() {
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().getMerchantInfo(bindToLifecycle(), new Callback.EmptyCallback<MCurrentMerchantInfoEntity>() {
            @Override
            public void onSuccess(MCurrentMerchantInfoEntity merchantInfoEntity) {
                if (merchantInfoEntity.code == 200) {
                    if (merchantInfoEntity.data != null) {
                        merchantInfo = merchantInfoEntity.data;
                        // A reply that arrives after the user has started typing overwrites what
                        // was typed.
                        realName.setText(merchantInfo.aliRealName);
                        aliPayAcount.setText(merchantInfo.aliAccount);
                    }
                } else if (merchantInfoEntity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), merchantInfoEntity.msg);
                }
                WaitDialog.dismiss();
            }

            @Override
            public void onError(SystemException ex) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                WaitDialog.dismiss();
            }
        });
    }
}
