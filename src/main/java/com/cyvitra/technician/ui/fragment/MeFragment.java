/*
 * Drives the customer's account tab. On every resume it redraws the header from the cached
 * UserLogin and, when logged in, refetches the profile, saves it into UserLogin and redraws again.
 * Most entries go through checkLogin first, which diverts a logged-out user to LoginActivity. A
 * role switch happens at once when UserLogin already marks the role; otherwise the server's join
 * state decides between the application form, a review toast and the switch. Phone entries fetch
 * the number from system config at tap time, and ButterKnife binds the views in onCreateView and
 * unbinds them in onDestroyView.
 */
package com.cyvitra.technician.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.listener.Callback3;
import com.midavia.ehospital.common.ui.BaseFragment;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.GlobalConstant;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.SystemConfigEntitiy;
import com.cyvitra.technician.data.model.merchant.MerchantCanJoinEntity;
import com.cyvitra.technician.data.model.user.UserInfoEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.shopenter.ShopEnterWriteActivity;
import com.cyvitra.technician.ui.activity.technicianenter.TechnicianEnterActivity;
import com.cyvitra.technician.ui.activity.user.AboutMeActivity;
import com.cyvitra.technician.ui.activity.user.CustomerAddressActivity;
import com.cyvitra.technician.ui.activity.user.CustomerAttentionActivity;
import com.cyvitra.technician.ui.activity.user.MyCouponActivity;
import com.cyvitra.technician.ui.activity.user.UserProfileActivity;
import com.cyvitra.technician.ui.activity.user.VipActivity;
import com.cyvitra.technician.ui.merchant.MerchantMainActivity;
import com.cyvitra.technician.ui.technician.TechnicianMainActivity;
import com.cyvitra.technician.utils.CallPhoneUtils;
import com.cyvitra.technician.utils.DialogUtil;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * "我的" tab of the customer: profile header, VIP, addresses, follows, coupons, customer service,
 * role switch to technician or merchant (or joining first), and logout.
 */
public class MeFragment extends BaseFragment {

    @BindView(R.id.user_profile)
    CircleImageView mUserProfile;
    @BindView(R.id.me_fragment_login)
    TextView mUserAccount;
    @BindView(R.id.share)
    TextView mShare;
    @BindView(R.id.see_user_info)
    RTextView mSeeUserInfo;
    @BindView(R.id.me_open_vip)
    RTextView mMeOpenVip;
    @BindView(R.id.me_user_address)
    TextView mMeUserAddress;
    @BindView(R.id.me_user_evlation)
    TextView mMeUserEvlation;
    @BindView(R.id.me_user_coupon)
    TextView mMeUserCoupon;
    @BindView(R.id.me_change_merchant)
    RTextView mMeChangeMerchant;
    @BindView(R.id.me_change_technician)
    RTextView mMeChangeTechnician;
    @BindView(R.id.me_customer_center)
    TextView mMeCustomerCenter;
    @BindView(R.id.me_call_customer)
    TextView mMeCallCustomer;
    @BindView(R.id.me_about_me)
    TextView mMeAboutMe;
    @BindView(R.id.me_login_out)
    TextView mMeLoginOut;
    @BindView(R.id.vip_flag)
    TextView vipFlag;
    @BindView(R.id.time_range)
    TextView timeRange;

    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read by the code here.
     */
    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_me);
        // Binding must follow setContentView, because the views are looked up under the content
        // view.
        unbinder = ButterKnife.bind(this, getContentView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on every resume, so profile, VIP and role changes made elsewhere show on return.
        showUser();
        // The cached state is drawn first so the header is filled at once; the network refresh is
        // only requested for a logged-in user.
        if (UserLogin.get().getLoginState()) {
            getUserInfo();
        }
    }

    private void showUser() {
        UserLogin user = UserLogin.get();
        Glide.with(this).load(user.getHeadUrl()).placeholder(R.drawable.ic_placeholder).into(mUserProfile);
        if (user.getLoginState()) {
            // Falls back to the phone number only when the nickname is null; an empty nickname is
            // shown as it is.
            mUserAccount.setText(user.getNickName() != null ? user.getNickName() : user.getPhone());
            vipFlag.setText(user.isVip() ? "VIP用户" : "普通用户");
            // A non-VIP user gets an empty line, so expiry text from an earlier state does not
            // remain.
            timeRange.setText(user.isVip() ? user.getVipEnd() + " 到期" : "");
        } else {
            mUserAccount.setText("登录/注册");
            vipFlag.setText("");
            timeRange.setText("");
        }
    }

    /**
     * On 200 with data every cached profile field is overwritten and saved; on 401 the local login
     * is cleared; any other code leaves the cache unchanged.
     */
    private void getUserInfo() {
        NetWorkClient.get().getUserInfo(bindToLifecycle(), new Callback.EmptyCallback<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity entity) {
                if (entity.code == 200 && entity.data != null) {
                    UserInfoEntity.DataBean data = entity.data;
                    // userId is cached as a string, so the numeric id is turned into one by
                    // concatenation; for example 42 becomes "42".
                    UserLogin.get().setHeadUrl(data.avatar).setNickName(data.nickName).setPhone(data.phone)
                            .setSex(data.sex).setUserId(data.userId + "").setVip(data.vip).setVipEnd(data.vipEnd)
                            .setMechanic(data.mechanic).setMerchant(data.merchant)
                            .saveInfo(new Callback3.EmptyCallback());
                    // The reply can arrive after onDestroyView has unbound the views and left
                    // mUserAccount null, so the header is redrawn only while the views are bound.
                    if (mUserAccount != null) {
                        showUser();
                    }
                } else if (entity.code == 401) {
                    // An expired login shows the logged-out header.
                    UserLogin.get().clear();
                    if (mUserAccount != null) {
                        showUser();
                    }
                }
            }
        });
    }

    /**
     * Sends a logged-out user to login and answers false.
     */
    private boolean checkLogin() {
        if (UserLogin.get().getLoginState()) {
            return true;
        }
        UIUtils.startActivity(getActivity(), LoginActivity.class);
        return false;
    }

    @OnClick(R.id.me_fragment_login)
    void login() {
        if (checkLogin()) {
            UIUtils.startActivity(getActivity(), UserProfileActivity.class);
        }
    }

    @OnClick(R.id.share)
    void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the app's label from the package manager, sent as plain text through
        // the system chooser.
        intent.putExtra(Intent.EXTRA_TEXT, getActivity().getApplicationInfo().loadLabel(getActivity().getPackageManager()));
        startActivity(Intent.createChooser(intent, "分享"));
    }

    @OnClick(R.id.see_user_info)
    void userInfoDetail() {
        if (checkLogin()) {
            UIUtils.startActivity(getActivity(), UserProfileActivity.class);
        }
    }

    @OnClick(R.id.me_open_vip)
    void openVip() {
        if (checkLogin()) {
            UIUtils.startActivity(getActivity(), VipActivity.class);
        }
    }

    @OnClick(R.id.me_user_address)
    void myAddress() {
        if (checkLogin()) {
            UIUtils.startActivity(getActivity(), CustomerAddressActivity.class);
        }
    }

    @OnClick(R.id.me_user_evlation)
    void attention() {
        if (checkLogin()) {
            UIUtils.startActivity(getActivity(), CustomerAttentionActivity.class);
        }
    }

    @OnClick(R.id.me_user_coupon)
    void myCoupon() {
        if (checkLogin()) {
            UIUtils.startActivity(getActivity(), MyCouponActivity.class);
        }
    }

    @OnClick(R.id.me_change_merchant)
    void changeToMerchant() {
        // A logged-out tap only opens login; no role request is sent.
        if (!checkLogin()) {
            return;
        }
        // The cached merchant flag skips the server check; otherwise the join state decides, with
        // ShopEnterWriteActivity as the form for a user who has not applied.
        if (UserLogin.get().isMerchant()) {
            changeRole("M", "商家", MerchantMainActivity.class);
        } else {
            NetWorkClient.get().checkJoin(bindToLifecycle(), joinState("M", "商家", MerchantMainActivity.class, ShopEnterWriteActivity.class));
        }
    }

    @OnClick(R.id.me_change_technician)
    void changeToTechnician() {
        if (!checkLogin()) {
            return;
        }
        if (UserLogin.get().isMechanic()) {
            changeRole("T", "技师", TechnicianMainActivity.class);
        } else {
            // Same flow as the merchant switch, using the mechanic flag, getTJoinState and
            // TechnicianEnterActivity as the form.
            NetWorkClient.get().getTJoinState(bindToLifecycle(), joinState("T", "技师", TechnicianMainActivity.class, TechnicianEnterActivity.class));
        }
    }

    /**
     * The reverse of TMeFragment/MerchantMeFragment's switch to the customer: the role is stored
     * before the role's main screen opens, and this screen closes.
     */
    private void changeRole(String role, String name, Class<?> main) {
        DialogUtil.showDialog(getContext(), "是否切换为" + name + "？", "取消", "确定", () -> {
            UserLogin.get().setCurrentRole(role);
            startActivity(new Intent(getContext(), main));
            // Finishing the host activity removes the customer screens from the back stack, so
            // pressing back in the role's main screen does not return here.
            getActivity().finish();
        });
    }

    /**
     * Join state as HomeFragment reads it: 0 not applied opens the application form, 1 is under
     * review, 2 already joined switches the role.
     */
    private Callback<MerchantCanJoinEntity> joinState(String role, String name, Class<?> main, Class<?> enter) {
        return new Callback.EmptyCallback<MerchantCanJoinEntity>() {
            @Override
            public void onSuccess(MerchantCanJoinEntity entity) {
                if (entity.code == 200) {
                    // A 200 reply is expected to carry data, which is read directly; a status
                    // other than 0, 1 or 2 does nothing.
                    if (entity.data.status == 0) {
                        UIUtils.startActivity(getActivity(), enter);
                    } else if (entity.data.status == 1) {
                        UIUtils.showToast(getApplicationContext(), "正在审核中～～");
                    } else if (entity.data.status == 2) {
                        changeRole(role, name, main);
                    }
                } else if (entity.code == 401) {
                    // A 401 here opens login without clearing UserLogin, unlike getUserInfo.
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        };
    }

    @OnClick(R.id.me_customer_center)
    void callCustomer() {
        callSystemPhone(GlobalConstant.CLIENT_PHONE);
    }

    @OnClick(R.id.me_call_customer)
    void callNumber() {
        callSystemPhone(GlobalConstant.PLATFORM_PHONE);
    }

    /**
     * key chooses both the config entry requested and the phone field dialled: PLATFORM_PHONE
     * dials platformPhone, and any other key dials clientPhone.
     */
    private void callSystemPhone(String key) {
        NetWorkClient.get().getSystemConfig(key, bindToLifecycle(), new Callback.EmptyCallback<SystemConfigEntitiy>() {
            @Override
            public void onSuccess(SystemConfigEntitiy bean) {
                if (bean.code == 200) {
                    CallPhoneUtils.doCall(getActivity(), GlobalConstant.PLATFORM_PHONE.equals(key) ? bean.data.platformPhone : bean.data.clientPhone);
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

    @OnClick(R.id.me_about_me)
    void aboutMe() {
        UIUtils.startActivity(getActivity(), AboutMeActivity.class);
    }

    @OnClick(R.id.me_login_out)
    void loginOut() {
        // Logout is offered only to a logged-in user; otherwise the tap does nothing.
        if (UserLogin.get().getLoginState()) {
            DialogUtil.showDialog(getContext(), "确认退出登录？", "取消", "确定", () -> {
                // The cached login is cleared before LoginActivity opens, and the host activity is
                // finished so back cannot return to this screen.
                UserLogin.get().clear();
                UIUtils.startActivity(getActivity(), LoginActivity.class);
                getActivity().finish();
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
