/*
 * Shows a merchant's withdrawable, pending and total amounts and the bound ali account, fetching
 * them again from the server on each onResume. getMerchantInfo stores the reply in mMerchantInfo,
 * which onClick reads to decide whether the withdrawal screen may open. Tapping the bind row
 * starts MerchantBandAliActivity for a result, and onActivityResult shows the account it returns;
 * the other rows open the record screens. A wait dialog covers each fetch and is dismissed on both
 * success and error.
 */
package com.cyvitra.technician.ui.merchant.money;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.merchant.MCurrentMerchantInfoEntity;
import com.cyvitra.technician.data.model.merchant.MUpdateInfoRequest;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.ruffian.library.widget.RTextView;

public class FinanceCenterActivity extends BaseActivity {
    @BindView(R.id.can_get_money_title)
    TextView canGetMoneyTitle;
    @BindView(R.id.can_get_money)
    TextView canGetMoney;
    @BindView(R.id.can_get_money_unit)
    TextView canGetMoneyUnit;
    @BindView(R.id.can_get_money_layout)
    RelativeLayout canGetMoneyLayout;
    @BindView(R.id.getting_money_title)
    TextView gettingMoneyTitle;
    @BindView(R.id.getting_money)
    TextView gettingMoney;
    @BindView(R.id.getting_money_unit)
    TextView gettingMoneyUnit;
    @BindView(R.id.getting_money_layout)
    RelativeLayout gettingMoneyLayout;
    @BindView(R.id.total_get_title)
    TextView totalGetTitle;
    @BindView(R.id.total_get)
    TextView totalGet;
    @BindView(R.id.total_get_unit)
    TextView totalGetUnit;
    @BindView(R.id.total_get_layout)
    RelativeLayout totalGetLayout;
    @BindView(R.id.go_extract)
    RTextView goExtract;
    @BindView(R.id.income_record)
    RelativeLayout incomeRecord;
    @BindView(R.id.extract_record)
    RelativeLayout extractRecord;
    @BindView(R.id.ali_pay_acount)
    TextView aliPayAcount;
    @BindView(R.id.bind_ali_pay)
    RelativeLayout bindAliPay;

    /**
     * Null until the first successful fetch. While it is null, the withdrawal button only shows
     * the bind prompt.
     */
    private MCurrentMerchantInfoEntity.DataBean mMerchantInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_ceneter);
        ButterKnife.bind(this);
        setTitle("我的财务");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so an account shown from a returned result is
        // then replaced by the value fetched here. Coming back from the record or withdrawal
        // screens also refreshes the amounts.
        getMerchantInfo();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.app_bg), 0);
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.bind_ali_pay, R.id.income_record, R.id.go_extract, R.id.extract_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_ali_pay:
                // This request code must match the case in onActivityResult, or the returned
                // account is not shown.
                UIUtils.startActivityForResult(getActivity(), MerchantBandAliActivity.class, 10119);
                break;
            case R.id.income_record: //入账记录
                UIUtils.startActivity(getActivity(), MerchantDepositRecordActivity.class);
                break;
            case R.id.extract_record://申请提现记录
                UIUtils.startActivity(getActivity(), MerchantIncomeRecordActivity.class);
                break;
            case R.id.go_extract://支付宝提现
                // Both the account and the real name must be non-empty. For example, an account
                // paired with an empty name still produces the bind prompt.
                if (mMerchantInfo != null && !TextUtils.isEmpty(mMerchantInfo.aliAccount) && !TextUtils.isEmpty(mMerchantInfo.aliRealName)) {
                    UIUtils.startActivity(getActivity(), MerchantIncomeAliActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), "请先绑定支付宝");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, such as backing out of the bind screen, leaves the text unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10119://绑定支付宝
                    // The extra is the MUpdateInfoRequest that MerchantBandAliActivity submitted,
                    // with aliAccount already filled in.
                    MUpdateInfoRequest newInfo = (MUpdateInfoRequest) data.getSerializableExtra("band_ali_pay");
                    aliPayAcount.setText(newInfo.aliAccount);
                    break;
            }
        }
    }

    /**
     * 获取商家信息
     */

    public void getMerchantInfo() {
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().getMerchantInfo(bindToLifecycle(), new Callback.EmptyCallback<MCurrentMerchantInfoEntity>() {
            @Override
            public void onSuccess(MCurrentMerchantInfoEntity merchantInfoEntity) {
                // A code of 200 updates the screen, 401 opens LoginActivity, and any other code
                // shows the server's msg. A 200 reply with null data leaves everything as it was.
                if (merchantInfoEntity.code == 200) {
                    if (merchantInfoEntity.data != null) {
                        mMerchantInfo = merchantInfoEntity.data;
                        canGetMoney.setText(MoneyConvertUtils.float2String(mMerchantInfo.amount));//可提现金额
                        gettingMoney.setText(MoneyConvertUtils.float2String(mMerchantInfo.auditAmount));//提现中
                        totalGet.setText(MoneyConvertUtils.float2String(mMerchantInfo.totalIncome));//总收入
                        aliPayAcount.setText(mMerchantInfo.aliAccount);//已绑定支付宝
                    }
                } else if (merchantInfoEntity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), merchantInfoEntity.msg);
                }
                // Runs after every code branch, including 401, so the dialog closes whatever the
                // code is.
                WaitDialog.dismiss();
            }

            @Override
            public void onError(SystemException ex) {
                // A network failure keeps the earlier figures and the earlier mMerchantInfo.
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                WaitDialog.dismiss();
            }
        });
    }
}
