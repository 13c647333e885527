/*
 * Shows the mechanic's profile tab. Its views are looked up in onCreateView and click listeners
 * attached in onActivityCreated. Every onResume posts to the switchMechanic endpoint and fills
 * avatar, name and distance from the reply, while the phone comes from locally stored user info.
 * Taps open the edit, join, work-time and distance screens. The switch-user and sign-out paths
 * first check login, ask for confirmation, rewrite the stored role (sign-out also clears login,
 * user info and token), then open MainActivity and finish the host.
 */
package com.cyvitra.technician.mechanic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.MechanicMy;
import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.utils.DialogUtil;
import com.cyvitra.technician.utils.SkipUtils;

import java.util.HashMap;

public class MechanicMyFragment extends Fragment implements View.OnClickListener {
    private ImageView avatar;
    private TextView name;
    private TextView phone_tv;
    private TextView edit_my_info;
    private TextView tuichudenglu;
    private LinearLayout title_layout;
    private TextView jiarushangjia, gongzuoshijian;
    private TextView qiehuanyonghu;
    private TextView tv_distance;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mechanic_my_fragment_layout, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here rather than in initView; the limitDistance row is the only one wired in
        // initView.
        tuichudenglu.setOnClickListener(this);
        edit_my_info.setOnClickListener(this);
        qiehuanyonghu.setOnClickListener(this);
        jiarushangjia.setOnClickListener(this);
        gongzuoshijian.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets changes made in the edit or distance screens show when
        // the user comes back.
        Get();
    }

    private void Get() {
        // Sent with an empty parameter map; the reply is parsed into MechanicMy.
        HttpManager.post("/app/order/switchMechanic", new HashMap(), new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String msg) {
                try {
                    MechanicMy my = JsonManager.parseJson(response, MechanicMy.class);
                    // A status of 1 shows the avatar still under review, any other value shows the
                    // current avatar.
                    if (my.getData().getAuditAvatarStatus() == 1) {
                        //审核状态
                        ImageLoadUtils.display(getContext(), avatar, my.getData().getAuditAvatar());
                    } else {
                        ImageLoadUtils.display(getContext(), avatar, my.getData().getAvatar());
                    }
                    tv_distance.setText(my.getData().getLimitDistance());
                    // The nickname wins when it is non-null and non-empty; otherwise the real name
                    // is shown.
                    if(!TextUtils.isEmpty(my.getData().getNickName())){
                        name.setText(my.getData().getNickName());
                    }else{
                        name.setText(my.getData().getName());
                    }
                    // The phone number is read from the stored user info, not from this response.
                    phone_tv.setText(SkipUtils.getUserInfo().getData().getPhone());
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException e, String msg) {

            }
        });
    }

    private void initView(View view) {

        avatar = view.findViewById(R.id.avatar);
        tv_distance = view.findViewById(R.id.tv_distance);
        name = view.findViewById(R.id.name);
        edit_my_info = view.findViewById(R.id.edit_my_info);
        tuichudenglu = view.findViewById(R.id.tuichudenglu);
        title_layout = view.findViewById(R.id.title_layout);
        phone_tv = view.findViewById(R.id.phone_tv);
        jiarushangjia = view.findViewById(R.id.jiarushangjia);
        gongzuoshijian = view.findViewById(R.id.gongzuoshijian);
        qiehuanyonghu = view.findViewById(R.id.qiehuanyonghu);
        view.findViewById(R.id.limitDistance).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_my_info:
                startActivity(new Intent(getContext(), MechanicEditMyInfoActivity.class));
                break;
            case R.id.tuichudenglu:
                // When not logged in, the tap does nothing.
                if (SkipUtils.isLogin(getContext())) {
                    signOut();
                }
                break;
            case R.id.jiarushangjia:
                startActivity(new Intent(getContext(), JiaRuShangJiaActivity.class));
                break;
            case R.id.gongzuoshijian:
                startActivity(new Intent(getContext(), GongZuoShiJianActivity.class));
                break;
            case R.id.qiehuanyonghu:
                if (SkipUtils.isLogin(getContext())) {
                    qiehuanyonghu();
                }
                break;
            case R.id.limitDistance:
                MechanicDistanceActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * After confirmation the stored role becomes "a"; the host activity is finished so Back does
     * not return to the mechanic screens.
     */
    private void qiehuanyonghu() {
        DialogUtil.showDialog(getContext(), "切换为用户？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                SkipUtils.setRoles("a");
                startActivity(new Intent(getContext(), MainActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Login info, user info and role are reset to empty strings and the token held on HttpManager
     * is cleared before MainActivity is reopened.
     */
    private void signOut() {
        DialogUtil.showDialog(getContext(), "退出登录？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                SkipUtils.setLoginInfo("");
                SkipUtils.setUserInfo("");
                SkipUtils.setRoles("");
                HttpManager.token = "";
                startActivity(new Intent(getContext(), MainActivity.class));
                getActivity().finish();
            }
        });
    }
}
