/*
 * Shows the user's membership status and starts a membership purchase. onCreate fills the header
 * from the cached UserLogin. The three plan cards each set vipType and vipAmount and highlight the
 * chosen card. Submit is allowed only after the agreement checkbox is ticked, and it opens
 * VipPaymentActivity with the chosen plan. The activity is registered on EventBus from onCreate to
 * onDestroy. An UpdateVipEvent makes it fetch the user info again, refresh the header and save the
 * result into UserLogin.
 */
package com.cyvitra.technician.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.listener.Callback3;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.GlobalConstant;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.user.UserInfoEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.entity.UpdateVipEvent;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends BaseActivity {
    @BindView(R.id.user_profile)
    CircleImageView userProfile;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.month_card_name)
    TextView monthCardName;
    @BindView(R.id.month_card)
    RLinearLayout monthCard;
    @BindView(R.id.season_card_name)
    TextView seasonCardName;
    @BindView(R.id.season_card)
    RLinearLayout seasonCard;
    @BindView(R.id.year_card_name)
    TextView yearCardName;
    @BindView(R.id.year_card)
    RLinearLayout yearCard;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.vip_flag)
    TextView vipFlag;
    @BindView(R.id.submit)
    RTextView submit;

    /**
     * The defaults equal what the month_card case sets, so pressing submit without tapping a card
     * sends the month plan.
     */
    private String vipType = "month";
    private Integer vipAmount = 6800;

    private UserLogin userLogin;

    /**
     * Mirrors the checkbox and starts false, so submit is refused until the user ticks it.
     */
    private boolean checkAgreement = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);
        setTitle("开通会员");
        // Registered here and unregistered in onDestroy, so onEvent can only run while the
        // activity exists.
        EventBus.getDefault().register(this);

        userLogin = UserLogin.get();

        if (userLogin.isVip()) {
            // Members see their expiry date from getVipEnd and a renew label; everyone else sees
            // an open prompt.
            vipFlag.setText("VIP用户，" + userLogin.getVipEnd() + " 到期");
            submit.setText("续费会员");
        } else {
            vipFlag.setText("您还不是会员，开通会员尊享特权");
            submit.setText("开通会员");
        }
        name.setText(userLogin.getNickName());
        Glide.with(this).load(userLogin.getHeadUrl())
                .placeholder(R.drawable.ic_placeholder)
                .into(userProfile);

        checkbox.setChecked(checkAgreement);
        // Every toggle writes straight into checkAgreement, which the submit case reads.
        checkbox.setOnCheckedChangeListener((compoundButton, b) -> checkAgreement = b);
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, which the view updates below need. The
     * event's content is unused; it only triggers a fresh fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateVipEvent event) {

        // Any exception thrown while starting the request is caught and dropped, so the screen
        // keeps its current values.
        try {
            NetWorkClient.get().getUserInfo(bindToLifecycle(), new Callback.EmptyCallback<UserInfoEntity>() {
                @Override
                public void onSuccess(UserInfoEntity userInfoEntity) {
                    // Only a non-null response with code 200 and data is applied; errors are
                    // ignored and the view keeps its old values.
                    if (userInfoEntity != null && userInfoEntity.code == 200 && userInfoEntity.data != null) {
                        UserInfoEntity.DataBean dataBean = userInfoEntity.data;
                        if (dataBean.vip) {
                            vipFlag.setText("VIP用户，" + dataBean.vipEnd + " 到期");
                            submit.setText("续费会员");
                        } else {
                            vipFlag.setText("您还不是会员，开通会员尊享特权");
                            submit.setText("开通会员");
                        }
                        name.setText(dataBean.nickName);
                        Glide.with(getActivity()).load(dataBean.avatar)
                                .placeholder(R.drawable.ic_placeholder)
                                .into(userProfile);

                        // Writes the server's values back into the cached UserLogin. The numeric
                        // userId becomes a string by concatenation, so 42 becomes "42". saveInfo
                        // gets an empty callback.
                        userLogin.setHeadUrl(dataBean.avatar).setNickName(dataBean.nickName)
                                .setPhone(dataBean.phone).setSex(dataBean.sex).setUserId("" + dataBean.userId)
                                .setVip(dataBean.vip).setVipEnd(dataBean.vipEnd).setMechanic(dataBean.mechanic)
                                .setMerchant(dataBean.merchant).saveInfo(new Callback3.EmptyCallback());
                    }
                }

                // Network errors are ignored, and the header keeps its old values.
                @Override
                public void onError(SystemException e) {

                }
            });
        } catch (Exception e) {

        }

    }

    @OnClick({R.id.month_card, R.id.season_card, R.id.year_card, R.id.agreement, R.id.secret, R.id.submit})
    public void onClick(View view) {
        // One handler serves all six clickable ids, and the clicked view's id picks the case.
        switch (view.getId()) {
            case R.id.month_card:
                // Each plan case highlights its own card in purple with white text and resets the
                // other two cards, so exactly one card looks selected.
                monthCard.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.app_purple));
                monthCardName.setTextColor(getResources().getColor(R.color.white));

                seasonCard.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_e8));
                seasonCardName.setTextColor(getResources().getColor(R.color.color_33));
                yearCard.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_e8));
                yearCardName.setTextColor(getResources().getColor(R.color.color_33));

                vipType = "month";
                vipAmount = 6800;

                break;
            case R.id.season_card:
                seasonCard.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.app_purple));
                seasonCardName.setTextColor(getResources().getColor(R.color.white));

                monthCard.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_e8));
                monthCardName.setTextColor(getResources().getColor(R.color.color_33));
                yearCard.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_e8));
                yearCardName.setTextColor(getResources().getColor(R.color.color_33));

                // For example, tapping the season card sets vipType to "quarter" and vipAmount to
                // 16800, and submit then passes both on.
                vipType = "quarter";
                vipAmount = 16800;

                break;
            case R.id.year_card:
                yearCard.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.app_purple));
                yearCardName.setTextColor(getResources().getColor(R.color.white));

                seasonCard.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_e8));
                seasonCardName.setTextColor(getResources().getColor(R.color.color_33));
                monthCard.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_e8));
                monthCardName.setTextColor(getResources().getColor(R.color.color_33));

                vipType = "year";
                vipAmount = 26800;

                break;
            case R.id.agreement:
                // The agreement and secret cases both open SystemConfigActivity, passing a
                // GlobalConstant key and a title.
                Bundle bundle = new Bundle();
                bundle.putString("system_config_value", GlobalConstant.VIP_AGREEMENT);
                bundle.putString("title", "会员服务协议");
                UIUtils.startActivity(getActivity(), SystemConfigActivity.class, bundle);

                break;
            case R.id.secret:
                Bundle bundle1 = new Bundle();
                bundle1.putString("system_config_value", GlobalConstant.PRIVACY_AGREEMENT);
                bundle1.putString("title", "隐私政策");
                UIUtils.startActivity(getActivity(), SystemConfigActivity.class, bundle1);

                break;
            case R.id.submit:
                // Submit is refused with a toast while the agreement box is unticked.
                if (!checkAgreement) {
                    UIUtils.showToast(getApplicationContext(), "请勾选会员服务协议和隐私政策");
                    return;
                }
                if (!TextUtils.isEmpty(vipType)) {
                    Bundle bundle2 = new Bundle();
                    // VipPaymentActivity receives the amount under "vip_amount" as an int and the
                    // plan under "vip_type".
                    bundle2.putInt("vip_amount", vipAmount);
                    bundle2.putString("vip_type", vipType);
                    UIUtils.startActivity(getActivity(), VipPaymentActivity.class, bundle2);
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate, so a destroyed activity receives no more
        // UpdateVipEvents.
        EventBus.getDefault().unregister(this);
    }
}
