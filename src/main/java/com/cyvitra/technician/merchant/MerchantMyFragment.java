/*
 * Shows the merchant's profile page. Each time the fragment resumes or its hidden state flips,
 * Get() posts for the merchant's avatar, name and invite code, and fetches the system config if
 * SkipUtils has none cached. call() later reads that cached config, after first asking for the
 * phone permission. One onClick switch routes row clicks to other screens, to a role switch or to
 * sign-out. The last two confirm in a dialog first, then relaunch MainActivity and finish the host
 * activity.
 */
package com.cyvitra.technician.merchant;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.MyShopInfo;
import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.utils.DialogUtil;
import com.cyvitra.technician.utils.SkipUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class MerchantMyFragment extends Fragment implements View.OnClickListener{
    private CircleImageView avatar;
    private TextView name;
    private LinearLayout title_layout;
    /**
     * Each of these is bound in initView. All but inviteCode get this fragment as their click
     * listener in onActivityCreated, so inviteCode is display only.
     */
    private TextView inviteCode, tousuzhongxin, yinxizhengce, kefuzhongxin, qiehuanyonghu, tuichudenglu;
    private TextView shop_info;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mer_my_fragment_layout, container, false);
        // Views must be bound here, because onActivityCreated attaches listeners to these fields
        // and Get() writes into them.
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tousuzhongxin.setOnClickListener(this);
        kefuzhongxin.setOnClickListener(this);
        yinxizhengce.setOnClickListener(this);
        tuichudenglu.setOnClickListener(this);
        qiehuanyonghu.setOnClickListener(this);
        shop_info.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the header reflects current server data.
        Get();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden flag is not checked, so this reloads both when the fragment is shown and when
        // it is hidden.
        Get();
    }

    private void Get() {
        // Posts an empty parameter map. Parsing is wrapped in a catch, so a malformed body or null
        // data leaves the current views unchanged.
        HttpManager.post("/app/order/switchMerchant", new HashMap<String, String>(), new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String tag) {
                try {
                    MyShopInfo shopInfo = JsonManager.parseJson(response, MyShopInfo.class);
                    MyShopInfo.DataBean data = shopInfo.getData();

                    // Falls back to the license image when the avatar is null or empty. For
                    // example, an avatar of "" shows getLicenseUrl() instead.
                    ImageLoadUtils.display(getContext(), avatar, !TextUtils.isEmpty(data.getAvatar()) ? data.getAvatar() : data.getLicenseUrl());
                    name.setText(data.getName());
                    inviteCode.setText(data.getInviteCode());
                } catch (Exception e) {}
            }

            @Override
            public void onErrorResponse(ApiException e, String tag) {}
        });

        // The system config holds the customer service number used by call()
        if (SkipUtils.getConfig() == null) {
            // Only requested while SkipUtils has no config, so once a response has been stored,
            // later calls skip this request.
            HttpManager.post("/app/sys/sysConfig", new HashMap<String, String>(), new HttpManager.Responses() {
                @Override
                public void onResponse(String response, String tag) {
                    try {
                        SkipUtils.setConfig(response);
                    } catch (Exception e) {}
                }

                @Override
                public void onErrorResponse(ApiException e, String tag) {}
            });
        }
    }

    private void initView(View view) {
        avatar = (CircleImageView) view.findViewById(R.id.avatar);
        name = (TextView) view.findViewById(R.id.name);
        title_layout = (LinearLayout) view.findViewById(R.id.title_layout);
        inviteCode = (TextView) view.findViewById(R.id.inviteCode);
        tousuzhongxin = (TextView) view.findViewById(R.id.tousuzhongxin);
        yinxizhengce = (TextView) view.findViewById(R.id.yinxizhengce);
        kefuzhongxin = (TextView) view.findViewById(R.id.kefuzhongxin);
        qiehuanyonghu = (TextView) view.findViewById(R.id.qiehuanyonghu);
        tuichudenglu = (TextView) view.findViewById(R.id.tuichudenglu);
        shop_info = (TextView) view.findViewById(R.id.shop_info);
    }

    @Override
    public void onClick(View view) {
        // tousuzhongxin and kefuzhongxin share one dial flow. tuichudenglu and qiehuanyonghu do
        // nothing when SkipUtils reports no login.
        switch (view.getId()) {
            case R.id.tousuzhongxin:
            case R.id.kefuzhongxin:
                call();
                break;
            case R.id.tuichudenglu:
                if (SkipUtils.isLogin(getContext()))
                    signOut();
                break;
            case R.id.shop_info:
                startActivity(new Intent(getContext(), MyShopInfoActivity.class));
                break;
            case R.id.qiehuanyonghu:
                if (SkipUtils.isLogin(getContext()))
                    qiehuanyonghu();
                break;
            case R.id.yinxizhengce:
                startActivity(new Intent(getContext(), YinXiZhengCeActivity.class));
                break;
        }
    }

    private void qiehuanyonghu() {
        DialogUtil.showDialog(getContext(), "切换为用户？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                // Stores the role value before relaunching MainActivity. Finishing the host
                // activity keeps back navigation from returning to this screen.
                SkipUtils.setRoles("a");
                startActivity(new Intent(getContext(), MainActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * 退出登录
     */
    private void signOut() {
        DialogUtil.showDialog(getContext(), "退出登录？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                // Clears the stored login, user info and role, and blanks HttpManager's static
                // token, all before MainActivity is relaunched and this activity finished.
                SkipUtils.setLoginInfo("");
                SkipUtils.setUserInfo("");
                SkipUtils.setRoles("");
                HttpManager.token = "";
                startActivity(new Intent(getContext(), MainActivity.class));
                getActivity().finish();
            }
        });
    }

    private void call() {
        // ACTION_CALL needs CALL_PHONE at runtime, so the dial dialog is shown only from
        // onGranted. On denial, Acp shows its default denied dialog with the message set here.
        Acp.getInstance(getContext()).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.CALL_PHONE)
                .setDeniedDialogState(true)     //enable default dialog when the permission have been denied
                .setCloseBtnState(false)        //close btn default off
                .setDeniedMessage("请设置拨打电话的权限")     //customize a message when the permission have been denied
                .build(), new AcpListener() {

            @Override
            public void onGranted() {
                DialogUtil.showDialog(getContext(), "400 000 0000", "取消", "呼叫", new DialogUtil.OnClick() {
                    @Override
                    public void onClick() {
                        // The number dialled comes from the cached system config. While that
                        // config is still null, confirming the dialog does nothing.
                        if (SkipUtils.getConfig() != null) {
                            String phone = SkipUtils.getConfig().getData().getCustomerService();
                            Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                            startActivity(i);
                        }
                    }
                });
            }

            @Override
            public void onDenied(List<String> permissions) {   //user denied
            }
        });
    }
}
