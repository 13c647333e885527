/*
 * Builds the "My" tab for a logged-in user: it shows avatar, name and VIP state, and routes taps
 * to the profile, role and service screens. onCreateView binds the views, then onActivityCreated
 * wires the clicks, requests the system config, registers on EventBus and switches on Bugly's
 * automatic upgrade check after three seconds. Both onResume and a posted Login event refresh the
 * profile through getUserInfo. That method stores the raw response in SkipUtils, and the click
 * handler later reads it back to decide VIP, merchant and technician actions. Token state is
 * shared through the static HttpManager.token, which onResume fills and signOut clears.
 */
package com.cyvitra.technician.ui.my;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.MyApplication;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.Login;
import com.cyvitra.technician.entity.MyUserInfo;
import com.cyvitra.technician.mechanic.MechanicMainActivity;
import com.cyvitra.technician.merchant.MerchantMainActivity;
import com.cyvitra.technician.utils.DialogUtil;
import com.cyvitra.technician.utils.ShareUtil;
import com.cyvitra.technician.utils.SkipUtils;
import com.tencent.bugly.beta.Beta;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Is the click listener for every row of the page itself, and one onClick switch sends each tap by
 * view id.
 */
public class MyFragment extends Fragment implements View.OnClickListener {
    /**
     * Filled by initView during onCreateView, so they are null until that has run;
     * onActivityCreated and the network callbacks rely on it.
     */
    private TextView title_tv,vip_tv,name,edit_my_info, xs_tv, dz_tv, gz_tv, yhj_tv, shrz_tv, grrz_tv, qhsj_tv, qhjs_tv, kfzx_tv, tszx_tv, gywm_tv, tcdl_tv, share_tv;
    private LinearLayout header_layout;
    private CircleImageView avatar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.my_fragment_layout,container,false);
        // Binding here, before the view is returned, ensures the fields exist when
        // onActivityCreated sets listeners on them.
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        name.setOnClickListener(this);
        edit_my_info.setOnClickListener(this);
        vip_tv.setOnClickListener(this);
        tcdl_tv.setOnClickListener(this);
        xs_tv.setOnClickListener(this);
        xs_tv.setOnClickListener(this);
        dz_tv.setOnClickListener(this);
        gz_tv.setOnClickListener(this);
        kfzx_tv.setOnClickListener(this);
        tszx_tv.setOnClickListener(this);
        gywm_tv.setOnClickListener(this);
        yhj_tv.setOnClickListener(this);
        shrz_tv.setOnClickListener(this);
        grrz_tv.setOnClickListener(this);
        qhsj_tv.setOnClickListener(this);
        qhjs_tv.setOnClickListener(this);
        share_tv.setOnClickListener(this);
        // The version string is appended straight after the text, e.g. "关于我们" plus "1.2" gives
        // "关于我们1.2".
        gywm_tv.setText("关于我们"+MyApplication.getAppVersion());
        // The stored config supplies the customer-service number that checkCallPhone dials, so the
        // call button can only dial once this request has succeeded.
        Get(); //获取系统配置
        // onActivityCreated can run again when the view is rebuilt, but registration lasts until
        // onDestroy. EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //3秒后开启自动检查更新
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Beta.autoCheckUpgrade=true;
            }
        }, 3000);
    }

    /**
     * Strips every space, newline, tab and carriage return, not just those at the ends, so "a b\n"
     * becomes "ab"; null returns null and "" returns "".
     */
    public String removeBlanks(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        // Walking from the end means each deleteCharAt only shifts characters already checked, so
        // no index is skipped.
        for (int i = sb.length() - 1; i >= 0; i--) {
            if (' ' == sb.charAt(i) || '\n' == sb.charAt(i)
                    || '\t' == sb.charAt(i)
                    || '\r' == sb.charAt(i)) {
                sb.deleteCharAt(i);
            }
        }
        return sb.toString();
    }

    /**
     * 系统配置
     */
    private void Get(){
        // Sends an empty parameter map. SkipUtils.setConfig receives the raw JSON, and any
        // exception it throws is swallowed, so a bad response leaves the screen unaffected.
        HttpManager.post("/app/sys/sysConfig", new HashMap<String, String>(), new HttpManager.Responses() {
            @Override
            public void onResponse(String string, String message) {
                try {
                    SkipUtils.setConfig(string);
                }catch (Exception ignored){}
            }

            // Network or API errors are dropped with no retry; the call button then does nothing
            // until some later request stores a config.
            @Override
            public void onErrorResponse(ApiException apiException, String message) {

            }
        });
    }

    private void initView(View view) {
        title_tv = view.findViewById(R.id.title_tv);
        avatar = view.findViewById(R.id.avatar);
        name = view.findViewById(R.id.name);
        edit_my_info = view.findViewById(R.id.edit_my_info);
        header_layout = view.findViewById(R.id.header_layout);
        vip_tv = view.findViewById(R.id.vip_tv);
        xs_tv = view.findViewById(R.id.xs_tv);
        dz_tv = view.findViewById(R.id.dz_tv);
        gz_tv = view.findViewById(R.id.gz_tv);
        yhj_tv = view.findViewById(R.id.yhj_tv);
        shrz_tv = view.findViewById(R.id.shrz_tv);
        grrz_tv = view.findViewById(R.id.grrz_tv);
        qhsj_tv = view.findViewById(R.id.qhsj_tv);
        qhjs_tv = view.findViewById(R.id.qhjs_tv);
        kfzx_tv = view.findViewById(R.id.kfzx_tv);
        tszx_tv = view.findViewById(R.id.tszx_tv);
        gywm_tv = view.findViewById(R.id.gywm_tv);
        tcdl_tv = view.findViewById(R.id.tcdl_tv);
        share_tv = view.findViewById(R.id.share_tv);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copies the saved access token and user name into HttpManager's static fields on every
        // resume, so the myInfo request and later requests carry the current login. When logged
        // out, no request is made and the views keep their last text.
        if (SkipUtils.isLogin()){
            HttpManager.token = SkipUtils.getLoginInfo().getData().getAccess_token();
            HttpManager.phone = SkipUtils.getLoginInfo().getData().getUser_name();
            getUserInfo(); //获取个人信息
        }

    }

    /**
     * Runs on the main thread because getUserInfo ends by updating views; a posted Login object
     * triggers a profile refresh without waiting for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Login eventBusForType) {
        try {
            getUserInfo(); //获取个人信息
        }catch (Exception ignored){}
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo(){
        // Parameters come from HttpManager.getMap(), as with the other authenticated calls.
        HttpManager.post("/app/order/myInfo", HttpManager.getMap(), new HttpManager.Responses() {
            @Override
            public void onResponse(String string, String message) {
                try {
                    // Parsing comes before saving, so a response that fails to parse is never
                    // stored and the previously cached user info survives.
                    MyUserInfo info = JsonManager.parseJson(string,MyUserInfo.class);
                    SkipUtils.setUserInfo(string);  //保存个人信息
                    ImageLoadUtils.display(getContext(),avatar,info.getData().getAvatar());
                    // An empty or null nickname falls back to the phone number; for example,
                    // nickname "" and phone "13800000000" show the phone.
                    if (!TextUtils.isEmpty(info.getData().getNickName())){
                        name.setText(info.getData().getNickName());
                    }else {
                        name.setText(info.getData().getPhone());
                    }
                    // A VIP sees "已是VIP" and the button is disabled, so it no longer gets clicks;
                    // others see "立即开通" with the button enabled.
                    if (info.getData().isVip()){    //是vip
                        vip_tv.setText("已是VIP");
                        vip_tv.setEnabled(false);
                    }else {
                        vip_tv.setText("立即开通");
                        vip_tv.setEnabled(true);
                    }
                }catch (Exception ignored){}
            }

            @Override
            public void onErrorResponse(ApiException apiException, String message) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.name:
                // Only the call's side effects matter here; its boolean result is ignored.
                SkipUtils.isLogin(getContext());
                break;
            case R.id.vip_tv:   //开通会员
                if (SkipUtils.isLogin(getContext())) {
                    // getUserInfo() stays null until a myInfo response has been saved, and in that
                    // case the tap does nothing.
                    if (SkipUtils.getUserInfo()==null){
                        return;
                    }
                    if (!SkipUtils.getUserInfo().getData().isVip()){    //本人不是vip
                        startActivity(new Intent(getContext(), OpenVipActivity.class));
                    }
                }
                break;
            case R.id.edit_my_info: //编辑个人信息
                if (SkipUtils.isLogin(getContext())&&SkipUtils.getUserInfo()!=null) {
                    startActivity(new Intent(getContext(), EditMyInfoActivity.class));
                }
                break;
            case R.id.tcdl_tv:  //退出登录
                if (SkipUtils.isLogin(getContext())){
                    signOut();
                }
                break;
            case R.id.xs_tv:    //技师相册
                if (SkipUtils.isLogin(getContext())){
                    startActivity(new Intent(getContext(),MyPhotoActivity.class));
                }
                break;
            case R.id.dz_tv:    //地址
                if (SkipUtils.isLogin(getContext())){
                    startActivity(new Intent(getContext(),MyAddressActivity.class));
                }
                break;
            case R.id.gz_tv:    //关注
                if (SkipUtils.isLogin(getContext())){
                    startActivity(new Intent(getContext(),MyGZActivity.class));
                }
                break;
            // The customer-service and complaint rows fall through to the same phone-call flow.
            case R.id.kfzx_tv:  //客服中心
            case R.id.tszx_tv:  //投诉中心
                checkCallPhone();
                break;
            case R.id.gywm_tv:  //关于我们
                // The about and coupon screens open without a login check.
                startActivity(new Intent(getContext(),GYWMActivity.class));
                break;
            case R.id.yhj_tv:   //用户劵
                startActivity(new Intent(getContext(),MyCouponActivity.class));
                break;
            case R.id.shrz_tv:  //商户认证
                if (SkipUtils.isLogin(getContext())){
                    // A null cached user or a null data block makes getData() throw, and the catch
                    // turns that into the "未获取到用户信息" toast rather than a crash.
                    try {
                        if (SkipUtils.getUserInfo().getData().isMerchant()){    //是否已是商家
                            Toast.makeText(getContext(), "您已是商家", Toast.LENGTH_LONG).show();
                        }else {
                            startActivity(new Intent(getContext(),ShopJoinActivity.class));
                        }
                    }catch (Exception e){
                        Toast.makeText(getActivity(), "未获取到用户信息", Toast.LENGTH_LONG).show();
                    }
                }

                break;
            case R.id.grrz_tv:  //个人认证
                if (SkipUtils.isLogin(getContext())){
                    try {
                        if (SkipUtils.getUserInfo().getData().isMechanic()){
                            Toast.makeText(getContext(), "您已是技师", Toast.LENGTH_LONG).show();
                        }else {
                            startActivity(new Intent(getContext(),PersonJoinActivity.class));
                        }
                    }catch (Exception e){
                        Toast.makeText(getActivity(), "未获取到用户信息", Toast.LENGTH_LONG).show();
                    }
                }

                break;
            case R.id.qhsj_tv:  //切换商家
                if (SkipUtils.isLogin(getContext())){
                    try {
                        if (SkipUtils.getUserInfo().getData().isMerchant()){
                            // On confirm, the merchant role "b" is saved, the merchant main screen
                            // starts and the hosting activity finishes, so back does not return
                            // here.
                            DialogUtil.showDialog(getContext(), "是否切换为商家？", "取消", "确定", new DialogUtil.OnClick() {
                                @Override
                                public void onClick() {
                                    SkipUtils.setRoles("b"); //设置角色界面
                                    startActivity(new Intent(getContext(), MerchantMainActivity.class));
                                    getActivity().finish();
                                }
                            });
                        }else {
                            Toast.makeText(getContext(), "请先入驻商家", Toast.LENGTH_LONG).show();
                        }
                    }catch (Exception e){
                        Toast.makeText(getActivity(), "未获取到用户信息", Toast.LENGTH_LONG).show();
                    }
                }

                break;
            case R.id.qhjs_tv: //切换技师
                if (SkipUtils.isLogin(getContext())){
                    try {
                        // Same flow as the merchant switch, but it needs isMechanic(), saves role
                        // "c" and opens the technician main screen.
                        if (SkipUtils.getUserInfo().getData().isMechanic()){
                            DialogUtil.showDialog(getContext(), "是否切换为技师？", "取消", "确定", new DialogUtil.OnClick() {
                                @Override
                                public void onClick() {
                                    SkipUtils.setRoles("c"); //设置角色界面
                                    startActivity(new Intent(getContext(), MechanicMainActivity.class));
                                    getActivity().finish();
                                }
                            });
                        }else {
                            Toast.makeText(getContext(), "请先入驻技师", Toast.LENGTH_LONG).show();
                        }
                    }catch (Exception e){
                        Toast.makeText(getActivity(), "未获取到用户信息", Toast.LENGTH_LONG).show();
                    }
                }

                break;
            case R.id.share_tv:
                ShareUtil.share(getContext());
                break;
        }
    }

    private void signOut(){
        // Nothing is cleared unless the user confirms. Confirming empties the stored login and
        // user info, blanks the token and resets the avatar and name locally, without any server
        // request.
        DialogUtil.showDialog(getContext(), "退出登录？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                SkipUtils.setLoginInfo(""); //设置登录返回信息
                SkipUtils.setUserInfo("");  //设置个人信息
                HttpManager.token = "";
                avatar.setImageResource(R.drawable.ic_logo);   //设置头像
                name.setText("未登录");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onActivityCreated, so the subscriber is released only
        // when the fragment itself is destroyed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 拨打电话
     */
    private void checkCallPhone(){
        // ACTION_CALL dials without a confirmation screen and needs CALL_PHONE, so the permission
        // is requested first. When the permission is denied, the library's own denied dialog is
        // shown, and onDenied adds nothing.
        Acp.getInstance(getContext()).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CALL_PHONE)
                        .setDeniedMessage("请设置拨打电话的权限")
                        .setDeniedDialogState(true)
                        .setCloseBtnState(false)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The dialog text is a fixed string. The number actually dialed is read
                        // from the stored config when "呼叫" is tapped.
                        DialogUtil.showDialog(getContext(), "400 555 0100", "取消", "呼叫", new DialogUtil.OnClick() {
                            @Override
                            public void onClick() {
                                // With no config stored yet, confirming the dialog does nothing.
                                if (SkipUtils.getConfig()!=null){
                                    String phone = SkipUtils.getConfig().getData().getCustomerService();    //平台电话
                                    //直接拨打电话
                                    Intent intent = new Intent(Intent.ACTION_CALL,
                                            Uri.parse("tel:"+phone));
                                    startActivity(intent);
                                }
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
    }
}
