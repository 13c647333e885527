/*
 * Shows the current merchant's name, technician count, order count and total amount, and switches
 * the merchant between open and paused. getMerchantInfo runs on every onResume and caches its
 * result in mMerchantInfo. That cache drives the status text and colour, and a status click reads
 * it to choose the opposite value. The click writes that value into the shared request and sends
 * it with stopService, whose success reloads the merchant info, so the screen changes only once
 * the server confirms. Other clicks open the service, technician, appraisal and finance screens.
 */
package com.cyvitra.technician.ui.merchant;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseFragment;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.merchant.MCurrentMerchantInfoEntity;
import com.cyvitra.technician.data.model.merchant.MUpdateInfoRequest;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.merchant.money.FinanceCenterActivity;
import com.cyvitra.technician.ui.merchant.technic.MerchantTechnicianActivity;
import com.cyvitra.technician.ui.merchant.technicservice.MerchantServiceProjectActivity;
import com.cyvitra.technician.utils.MoneyConvertUtils;

public class MerchantHomeFragment extends BaseFragment {

    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.people_count)
    TextView peopleCount;
    @BindView(R.id.order_count)
    TextView orderCount;
    @BindView(R.id.total_pay)
    TextView totalPay;
    @BindView(R.id.service_project)
    RelativeLayout serviceProject;
    @BindView(R.id.service_technician)
    RelativeLayout serviceTechnician;
    @BindView(R.id.appraise_center)
    RelativeLayout appraiseCenter;

    @BindView(R.id.current_company_state)
    TextView currentCompanyState;
    @BindView(R.id.current_company_state_layout)
    ImageButton currentCompanyStateLayout;
    @BindView(R.id.action_layout)
    RelativeLayout actionLayout;
    @BindView(R.id.current_company_state_start)
    TextView currentStateAction;

    /**
     * A single request object reused for every status change; only serviceStatus is set on it
     * here.
     */
    private MUpdateInfoRequest request;
    /**
     * Merchant data from the last successful load; a status click reads its serviceStatus to pick
     * the value to send.
     */
    private MCurrentMerchantInfoEntity.DataBean mMerchantInfo;

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static MerchantHomeFragment newInstance() {

        MerchantHomeFragment obj = new MerchantHomeFragment();

        Bundle bundle = new Bundle();

        obj.setArguments(bundle);

        return obj;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_merchant_home);
        ButterKnife.bind(this, getContentView());
        request = new MUpdateInfoRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so returning from a detail screen shows fresh
        // counts and status.
        getMerchantInfo();
    }

    @OnClick({R.id.see_record, R.id.service_project, R.id.service_technician, R.id.appraise_center, R.id.current_company_state_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.service_project:
                UIUtils.startActivity(getActivity(), MerchantServiceProjectActivity.class);
                break;
            case R.id.service_technician:
                UIUtils.startActivity(getActivity(), MerchantTechnicianActivity.class);
                break;
            case R.id.appraise_center:
                UIUtils.startActivity(getActivity(), AppraiseCenterActivity.class);
                break;
            case R.id.current_company_state:
            case R.id.current_company_state_layout:
            case R.id.action_layout:
                // Merchant info not loaded yet, so the current state is unknown
                if (mMerchantInfo == null) {
                    break;
                }
                // Requests the opposite of the cached status: 0 sends 1, and any other value sends
                // 0.
                if (mMerchantInfo.serviceStatus == 0) {
                    request.serviceStatus = 1;
                } else {
                    request.serviceStatus = 0;
                }

                // stopService sends whichever value was chosen above, so one call path both opens
                // and pauses.
                stopService();
                break;
            case R.id.see_record:
                UIUtils.startActivity(getActivity(), FinanceCenterActivity.class);
                break;
            default:
                break;
        }
    }

    private void stopService() {
        NetWorkClient.get().updateMerchant(request, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                // A 200 does not update the views directly. It fetches the merchant info again,
                // and the status text changes only when that response arrives.
                if (entity.code == 200) {
                    getMerchantInfo();
                } else {
                    if (entity.code == 401) {
                        UIUtils.startActivity(getActivity(), LoginActivity.class);
                    } else {
                        UIUtils.showToast(getApplicationContext(), entity.msg);
                    }
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }

    public void getMerchantInfo() {
        NetWorkClient.get().getMerchantInfo(bindToLifecycle(), new Callback.EmptyCallback<MCurrentMerchantInfoEntity>() {
            @Override
            public void onSuccess(MCurrentMerchantInfoEntity entity) {
                if (entity.code.intValue() == 200) {

                    // A 200 without data leaves both the views and mMerchantInfo unchanged.
                    if (entity.data != null) {
                        mMerchantInfo = entity.data;

                        companyName.setText(mMerchantInfo.nickName);
                        // Appending "" turns the count into a String. Passing a bare int to
                        // setText would be read as a string resource id.
                        peopleCount.setText(mMerchantInfo.mechanicCount + "");
                        orderCount.setText(mMerchantInfo.orderCount + "");
                        // intValue() drops any fractional part of amount before MoneyConvertUtils
                        // formats it.
                        totalPay.setText(MoneyConvertUtils.float2String(mMerchantInfo.amount.intValue()));

                        // Status 0 shows the prompt to open with a purple background. Any other
                        // value shows the prompt to pause with a yellow background.
                        if (mMerchantInfo.serviceStatus == 0) {
                            currentCompanyState.setText("开启营业");
                            currentStateAction.setText("点击开启");
                            currentCompanyStateLayout.setBackgroundResource(R.drawable.ic_oval_purple_bg);
                        } else {
                            currentCompanyState.setText("暂停营业");
                            currentStateAction.setText("点击暂停");
                            currentCompanyStateLayout.setBackgroundResource(R.drawable.ic_oval_yellow_bg);
                        }

                    }

                } else if (entity.code.intValue() == 401) {
                    // As on the other screens, a 401 here opens LoginActivity.
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }
}
