/*
 * Shows the logged-in technician's profile and routes the profile menu taps. Each time the
 * fragment resumes, getTechnicianInfo fetches the current technician from NetWorkClient, fills the
 * avatar, name, phone, order range and shop views, and writes the user id, avatar and nickname
 * into the shared UserLogin state. Taps open the editing screens, or, after a confirmation dialog,
 * log out or switch the stored role and restart MainActivity. UserLogin is the state shared
 * between the fetch, the logout and the role switch.
 */
package com.cyvitra.technician.ui.technician;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseFragment;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.technician.TCurrentLoginTechnicianEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.MainActivity;
import com.cyvitra.technician.ui.technician.edit.TAddShopActivity;
import com.cyvitra.technician.utils.DialogUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class TMeFragment extends BaseFragment {

    @BindView(R.id.be_close)
    ImageView beClose;
    @BindView(R.id.technician_photo)
    CircleImageView technicianPhoto;
    @BindView(R.id.technician_name)
    TextView technicianName;
    @BindView(R.id.technician_phone)
    TextView technicianPhone;
    @BindView(R.id.receive_range_text)
    TextView receiveRangeText;
    @BindView(R.id.shop_name)
    TextView shopName;
    /**
     * Set only when a fetch returns code 200 with non-null data, so it stays null until the first
     * such response and keeps the old value when a later fetch fails.
     */
    private TCurrentLoginTechnicianEntity.DataBean mTechnicianInfo;


    public static TMeFragment newInstance() {
        TMeFragment fragment = new TMeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_t_me);
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume lets changes made in the screens opened from onClick show up
        // when the user comes back to this fragment.
        getTechnicianInfo();
    }

    @OnClick({R.id.edit_info, R.id.work_time, R.id.receive_range, R.id.add_shop, R.id.logout, R.id.change_to_customer})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_info:
                UIUtils.startActivity(getActivity(), TEditInfoActivity.class);
                break;
            case R.id.work_time:
                UIUtils.startActivity(getActivity(), TSetWorkTimeActivity.class);
                break;
            case R.id.receive_range:
                UIUtils.startActivity(getActivity(), TSetReceiveOrderRangeActivity.class);
                break;
            case R.id.add_shop:
                UIUtils.startActivity(getActivity(), TAddShopActivity.class);
                break;

            // Logout does nothing unless a login exists; once confirmed, the stored login is
            // cleared before LoginActivity starts and the host activity finishes.
            case R.id.logout:
                if (UserLogin.get().getLoginState()) {
                    DialogUtil.showDialog(getContext(), "确认退出登录？", "取消", "确定", () -> {
                        UserLogin.get().clear();
                        UIUtils.startActivity(getActivity(), LoginActivity.class);
                        getActivity().finish();
                    });
                }
                break;
            case R.id.change_to_customer:
                // When logged in, confirming stores role "C", starts a new MainActivity and
                // finishes this one; when not logged in, the tap opens LoginActivity instead.
                if (UserLogin.get().getLoginState()) {
                    // The catch only covers exceptions thrown while the dialog is built; the
                    // confirm lambda runs later and is outside this try.
                    try {
                        DialogUtil.showDialog(getContext(), "是否切换为用户？", "取消", "确定", () -> {
                            UserLogin.get().setCurrentRole("C");
                            startActivity(new Intent(getContext(), MainActivity.class));
                            getActivity().finish();
                        });
                    } catch (Exception e) {
                        UIUtils.showToast(getApplicationContext(), "未获取到用户信息");
                    }
                } else {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                }
                break;
        }
    }

    private void getTechnicianInfo() {
        NetWorkClient.get().getCurrentTechnician(bindToLifecycle(), new Callback.EmptyCallback<TCurrentLoginTechnicianEntity>() {
            @Override
            public void onSuccess(TCurrentLoginTechnicianEntity entity) {
                if (entity.code == 200) {
                    if (entity.data != null) {
                        mTechnicianInfo = entity.data;

                        // Glide is tied to the host activity and shows ic_placeholder until the
                        // avatar URL has loaded.
                        Glide.with(getActivity()).load(mTechnicianInfo.avatar).placeholder(R.drawable.ic_placeholder).into(technicianPhoto);
                        technicianName.setText(mTechnicianInfo.nickName);
                        technicianPhone.setText(mTechnicianInfo.phone);

                        //接单范围
                        String s = String.valueOf((float) mTechnicianInfo.limitDistance / 1000);
                        String[] split = s.split("[.]");
                        String km;
                        if (split[1].length() > 2) {
                            km = split[0] + "." + split[1].substring(0, 2);
                        } else {
                            km = split[0] + "." + split[1];
                        }
                        receiveRangeText.setText(km + "km");
                        // The shop name is blanked when there is no shop object or its name is
                        // empty, so no earlier text stays on screen.
                        if (mTechnicianInfo.shopMin != null && !TextUtils.isEmpty(mTechnicianInfo.shopMin.nickName)) {
                            shopName.setText(mTechnicianInfo.shopMin.nickName);
                        } else {
                            shopName.setText("");
                        }

                        // The close marker is only made visible here; this code has no branch that
                        // hides it again.
                        if (mTechnicianInfo.stopStatus == 1) {
                            beClose.setVisibility(View.VISIBLE);
                        }
                        // The fetched id, avatar and nickname are saved into UserLogin, and the
                        // role is set to "T" afterwards, so other screens see the technician's
                        // details and role.
                        UserLogin.get().setUserId(mTechnicianInfo.userId).setHeadUrl(mTechnicianInfo.avatar).setNickName(mTechnicianInfo.nickName).saveLoginInfo();
                        UserLogin.get().setCurrentRole("T");
                    }
                } else {
                    // A non-200 code clears the stored login and sets role "C" without changing
                    // any view, so the screen keeps showing whatever was loaded before.
                    UserLogin.get().clear();
                    UserLogin.get().setCurrentRole("C");
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }


        });
    }
}
