/*
 * Shows the signed-in merchant's profile and routes the profile page's buttons. The profile is
 * fetched again on every onResume, so edits made in other screens show up when the user returns.
 * The login object is captured once in onCreateView and reused by the click handler for logout and
 * role switching. The two phone buttons first fetch the system configuration, then dial the number
 * picked from the response.
 */
package com.cyvitra.technician.ui.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseFragment;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.GlobalConstant;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.SystemConfigEntitiy;
import com.cyvitra.technician.data.model.merchant.MCurrentMerchantInfoEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.MainActivity;
import com.cyvitra.technician.ui.activity.user.SystemConfigActivity;
import com.cyvitra.technician.utils.CallPhoneUtils;
import com.cyvitra.technician.utils.DialogUtil;
import com.ruffian.library.widget.RTextView;

public class MerchantMeFragment extends BaseFragment {

    @BindView(R.id.merchant_phone)
    TextView merchantPhone;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.be_close)
    ImageView beClose;
    @BindView(R.id.visit_code)
    RTextView visitCode;

    /**
     * Set in onCreateView, so onClick and its dialog callbacks depend on the view having been
     * created first.
     */
    private UserLogin mUserLoginInfo;

    public static MerchantMeFragment newInstance() {
        MerchantMeFragment fragment = new MerchantMeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_merchant_me);
        ButterKnife.bind(this, getContentView());
        mUserLoginInfo = UserLogin.get();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching in onResume rather than once at creation refreshes the name, invite code,
        // phone and closed badge each time the page becomes visible again.
        getMerchantInfo();
    }

    @OnClick({R.id.complain_center, R.id.logout, R.id.change_to_customer, R.id.private_secret, R.id.edit_merchant_info_layout,
            R.id.service_center})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_merchant_info_layout://编辑个人信息
                UIUtils.startActivity(getActivity(), EditMerchantInfoActivity.class);
                break;
            case R.id.logout://退出登录
                // When not logged in, the logout button does nothing; when logged in, confirming
                // clears the login, opens LoginActivity and finishes the hosting activity.
                if (mUserLoginInfo.getLoginState()) {
                    DialogUtil.showDialog(getContext(), "确认退出登录？", "取消", "确定", new DialogUtil.OnClick() {
                        @Override
                        public void onClick() {
                            mUserLoginInfo.clear();
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                            getActivity().finish();
                        }
                    });
                }
                break;
            case R.id.change_to_customer://切换为用户
                if (mUserLoginInfo.getLoginState()) {
                    try {
                        DialogUtil.showDialog(getContext(), "是否切换为用户？", "取消", "确定", new DialogUtil.OnClick() {
                            @Override
                            public void onClick() {
                                // The role is stored as "C" before MainActivity starts, and the
                                // current activity is finished so the merchant screen is not left
                                // on the back stack.
                                mUserLoginInfo.setCurrentRole("C");
                                startActivity(new Intent(getContext(), MainActivity.class));
                                getActivity().finish();
                            }
                        });
                    } catch (Exception e) {
                        UIUtils.showToast(getApplicationContext(), "未获取到用户信息");
                    }

                } else {
                    // A logged-out user tapping the switch button is sent to login instead of
                    // getting the confirmation dialog.
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.private_secret://隐私政策
                // The privacy page gets GlobalConstant.PRIVACY_AGREEMENT under
                // "system_config_value" and its title under "title" in the bundle handed to
                // SystemConfigActivity.
                Bundle bundle = new Bundle();
                bundle.putString("system_config_value", GlobalConstant.PRIVACY_AGREEMENT);
                bundle.putString("title", "隐私政策");
                UIUtils.startActivity(getActivity(), SystemConfigActivity.class, bundle);
                break;
            case R.id.service_center:
                // The key passed here is compared with GlobalConstant's phone constants in
                // getSystemConfig to choose which returned number to dial.
                getSystemConfig("clientPhone");
                break;
            case R.id.complain_center:
                getSystemConfig("platformPhone");
                break;
            default:
                break;
        }
    }

    public void getMerchantInfo() {
        NetWorkClient.get().getMerchantInfo(bindToLifecycle(), new Callback.EmptyCallback<MCurrentMerchantInfoEntity>() {
            @Override
            public void onSuccess(MCurrentMerchantInfoEntity bean) {
                // Only a 200 response with data updates the views; a 401 sends the user to
                // LoginActivity.
                if (bean.code == 200) {
                    if (bean.data != null) {
                        companyName.setText(bean.data.nickName);
                        visitCode.setText("商家邀请码 " + bean.data.inviteCode);
                        // Only a stopStatus of 1 changes the badge, making it visible; any other
                        // value leaves the badge's visibility as it already was.
                        if (bean.data.stopStatus == 1) {
                            beClose.setVisibility(View.VISIBLE);
                        }
                        merchantPhone.setText(bean.data.phone);
                    }
                } else if (bean.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), bean.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                // Network failures leave the views unchanged and only show a toast.
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });

    }


    /**
     * The config key is requested from the server, and the same value then chooses the field to
     * dial: a match with PLATFORM_PHONE dials platformPhone and a match with CLIENT_PHONE dials
     * clientPhone. Any other key gets a successful response but dials nothing.
     */
    private void getSystemConfig(String value) {
        NetWorkClient.get().getSystemConfig(value, bindToLifecycle(), new Callback.EmptyCallback<SystemConfigEntitiy>() {
            @Override
            public void onSuccess(SystemConfigEntitiy bean) {
                if (bean.code == 200) {
                    if (GlobalConstant.PLATFORM_PHONE.equals(value)) {
                        CallPhoneUtils.doCall(getActivity(), bean.data.platformPhone);
                    } else if (GlobalConstant.CLIENT_PHONE.equals(value)) {
                        CallPhoneUtils.doCall(getActivity(), bean.data.clientPhone);
                    }
                } else {
                    UIUtils.showToast(getApplicationContext(), bean.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }
}
