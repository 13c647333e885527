/*
 * Withdraws part or all of the merchant's balance to the account stored in the merchant profile.
 * onCreate calls getMerchantInfo, which fills the name, account and balance views and stores
 * merchantInfo. The click handler ignores taps until merchantInfo is set. The deposit button
 * parses the typed amount into hundredths, asks for confirmation naming the account, and then
 * calls NetWorkClient.withDraw. On success it swaps the in-progress layout for the success layout
 * and turns the same button into a link to MerchantMainActivity through isSuccess.
 */
package com.cyvitra.technician.ui.merchant.money;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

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
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.merchant.MerchantMainActivity;
import com.cyvitra.technician.utils.DialogUtil;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public class MerchantIncomeAliActivity extends BaseActivity {

    @BindView(R.id.account_balance)
    TextView accountBalance;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.deposit_num)
    EditText depositNum;
    @BindView(R.id.deposit_ing_layout)
    RLinearLayout depositIngLayout;
    @BindView(R.id.deposit_success_layout)
    LinearLayout depositSuccessLayout;
    @BindView(R.id.deposit)
    RTextView deposit;

    /**
     * Set once a withdrawal succeeds and never cleared. From then on the deposit button navigates
     * away instead of submitting again.
     */
    private boolean isSuccess = false;
    /**
     * Stays null until getMerchantInfo succeeds with data; until then the click handlers do nothing.
     */
    private MCurrentMerchantInfoEntity.DataBean merchantInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_income_ali);
        ButterKnife.bind(this);
        setTitle("提现到支付宝");
        getMerchantInfo();
    }


    @OnClick({R.id.deposit, R.id.all_deposit})
    public void onClick(View view) {
        if (merchantInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.all_deposit:
                // Fills the field with the whole balance, formatted from amount's int value, so
                // the next deposit tap parses and submits that displayed text.
                depositNum.setText(MoneyConvertUtils.float2String(merchantInfo.amount.intValue()));
                break;
            case R.id.deposit:
                if (isSuccess) {
                    UIUtils.startActivity(getActivity(), MerchantMainActivity.class);
                } else {
                    deposit();
                }
                break;
        }
    }

    private void deposit() {
        // Leading and trailing spaces are removed, so input made only of spaces counts as empty.
        final String trim = depositNum.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            UIUtils.showToast(getApplicationContext(), "请输入提现金额");
            return;
        }
        // Text such as "." or "abc" is not a number and is rejected with a prompt.
        final long v;
        try {
            // Parsed as a decimal so "0.29" becomes exactly 29; digits past the second decimal
            // are truncated.
            v = new BigDecimal(trim).movePointRight(2).longValue();
        } catch (NumberFormatException e) {
            UIUtils.showToast(getApplicationContext(), "请输入提现金额");
            return;
        }
        // Zero and positive values go on to the confirmation. A negative entry such as "-5"
        // becomes -500 and returns with no message.
        if (v < 0) {
            return;
        }
        // The request starts only when the user confirms. v was fixed before the dialog opened, so
        // editing the field while the dialog is showing does not change the amount sent.
        DialogUtil.showDialog(getActivity(), "确认提现到" + merchantInfo.aliAccount + "?", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                // This callback has no onFinish override, so onSuccess and onError each dismiss
                // the wait dialog themselves.
                WaitDialog.show(getActivity(), "");
                NetWorkClient.get().withDraw(v, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity entity) {
                        if (entity.code == 200) {
                            depositIngLayout.setVisibility(View.GONE);
                            depositSuccessLayout.setVisibility(View.VISIBLE);
                            isSuccess = true;
                            deposit.setText("返回首页");
                        } else if (entity.code == 401) {
                            // A 401 leads to the login screen without setting isSuccess, so the
                            // button still submits after the user returns.
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), entity.msg);
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(SystemException e) {
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                        WaitDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Shows the wait dialog during the fetch, and both onSuccess and onError dismiss it. A 200
     * response with null data leaves merchantInfo null, so both buttons stay inert.
     */
    public void getMerchantInfo() {
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().getMerchantInfo(bindToLifecycle(), new Callback.EmptyCallback<MCurrentMerchantInfoEntity>() {
            @Override
            public void onSuccess(MCurrentMerchantInfoEntity entity) {
                if (entity.code == 200) {
                    if (entity.data != null) {
                        merchantInfo = entity.data;
                        name.setText(merchantInfo.aliRealName);
                        account.setText(merchantInfo.aliAccount);
                        // The int value of amount goes through float2String and is wrapped in the
                        // balance label and currency unit.
                        accountBalance.setText("可用余额" + MoneyConvertUtils.float2String(merchantInfo.amount.intValue()) + "元");
                    }
                } else if (entity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
                WaitDialog.dismiss();
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                WaitDialog.dismiss();
            }
        });
    }
}
