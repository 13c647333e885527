/*
 * Shows the mechanic's profile editing screen. It reloads the profile on every resume, shows
 * either the avatar under audit or the current avatar, and routes taps to sub-screens. The avatar
 * flow runs in order: a tap checks the audit status and login, asks for the camera permission, and
 * opens the image clipper. onActivityResult then receives the clipped path, and uploadImg uploads
 * the file and posts the returned path as the new avatar. mechanicMy and auditAvatarStatus are
 * shared between the load callback and the click handler, so taps before the first load see null
 * and 0.
 */
package com.cyvitra.technician.mechanic;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.LibApplication;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.MechanicMy;
import com.cyvitra.technician.ui.my.MyPhotoActivity;
import com.cyvitra.technician.utils.SkipUtils;
import com.yho.image.ImageSelectorUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MechanicEditMyInfoActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_tv;
    private ImageView back_iv;
    private CircleImageView avatar;
    private TextView update_avatar;//修改头像
    private TextView nickName;//昵称
    private TextView upload_img;//上传照片
    private TextView upload_video;//上传视频
    private TextView shiming;//实名

    private TextView jiangkang;//健康
    private RelativeLayout jiangkang_layout;


    private TextView zizhi;//资质
    private RelativeLayout zizhi_layout;



    private RelativeLayout shiming_layout;

    /**
     * Holds the path returned by the last image upload; it starts empty and is only written inside
     * uploadImg's success callback.
     */
    private String avatar_path = "";
    /**
     * Last parsed profile response; it stays null until Get parses a reply, which is why the
     * nickname tap checks it.
     */
    private MechanicMy mechanicMy;
    private TextView tv_shenhe;
    /**
     * A value of 1 means an avatar is waiting for audit: Get then shows the audited image and the
     * tv_shenhe label, and avatar taps are refused. Any other value, including the default 0
     * before the first load, allows a new pick.
     */
    private int auditAvatarStatus;




    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mechanic_edit_my_info;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // initView must run before the listeners are set, since it fills every view field used
        // below.
        initView();
        back_iv.setOnClickListener(this);
        avatar.setOnClickListener(this);
        update_avatar.setOnClickListener(this);
        nickName.setOnClickListener(this);
        upload_img.setOnClickListener(this);
        upload_video.setOnClickListener(this);
        shiming_layout.setOnClickListener(this);

        jiangkang_layout.setOnClickListener(this);


        zizhi_layout.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so coming back from the nickname or other sub-screens refreshes
        // mechanicMy and the avatar state.
        Get();
    }

    /**
     * Posts an empty parameter map and parses the reply into mechanicMy; that reply decides both
     * which avatar is shown and whether the audit label is visible.
     */
    private void Get() {
        Map<String, String> map = new HashMap<>();
        HttpManager.post("/app/order/switchMechanic", map, new HttpManager.Responses() {
            @Override
            public void onErrorResponse(ApiException apiExcepiton, String msg) {
                //服务器异常
                Toast.makeText(LibApplication.getContext(), "服务器异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, String msg) {
                try {
                    //解析json
                    mechanicMy = JsonManager.parseJson(response, MechanicMy.class);

                    // Stored in the field so onClick can refuse avatar changes while one is under
                    // audit.
                    auditAvatarStatus =mechanicMy.getData().getAuditAvatarStatus();
                    if (auditAvatarStatus==1) {
                        ImageLoadUtils.display(mContext, avatar, mechanicMy.getData().getAuditAvatar());
                        tv_shenhe.setVisibility(View.VISIBLE);
                    } else {
                        ImageLoadUtils.display(mContext, avatar,  mechanicMy.getData().getAvatar());
                        tv_shenhe.setVisibility(View.GONE);
                    }




                } catch (Exception e) {
                }
            }



        });
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        tv_shenhe = (TextView) findViewById(R.id.tv_shenhe);
        title_tv = (TextView) findViewById(R.id.title_tv);
        avatar = (CircleImageView) findViewById(R.id.avatar);
        update_avatar = (TextView) findViewById(R.id.update_avatar);
        nickName = (TextView) findViewById(R.id.nickName);
        upload_img = (TextView) findViewById(R.id.upload_img);
        upload_video = (TextView) findViewById(R.id.upload_video);
        shiming = (TextView) findViewById(R.id.shiming);
        shiming_layout = (RelativeLayout) findViewById(R.id.shiming_layout);
        jiangkang = (TextView) findViewById(R.id.jiangkang);

        jiangkang_layout = (RelativeLayout) findViewById(R.id.jiangkang_layout);


        zizhi = (TextView) findViewById(R.id.zizhi);
        zizhi_layout = (RelativeLayout) findViewById(R.id.zizhi_layout);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.avatar://上传头像
            case R.id.update_avatar://上传头像
                // Example: with auditAvatarStatus 1 from the last load, a tap only shows the
                // under-audit toast; with 0 it goes on to the login and permission checks.
                if (auditAvatarStatus==1) {
                    Toast.makeText(LibApplication.getContext(), "头像审核中", Toast.LENGTH_LONG).show();
                }else{
                    // Only logged-in users reach the permission request; otherwise the tap does
                    // nothing here.
                    if (SkipUtils.isLogin(mContext)) {
                        Acp.getInstance(this).request(new AcpOptions.Builder()
                                        .setPermissions(Manifest.permission.CAMERA)
                                        .setDeniedDialogState(false)//Set the status of whether to display a dialog by default when denied permissions
                                        .setDeniedMessage(getString(R.string.external_state)) // Set the prompt data to be displayed when the rejected permission pops up
                                        .build()
                                , new AcpListener() {
                                    @Override
                                    public void onGranted() {
                                        // Opens the clip picker with 200 and 200; its result comes
                                        // back through onActivityResult, which starts the upload.
                                        ImageSelectorUtils.showClip(mContext, 200, 200);
                                    }

                                    @Override
                                    public void onDenied(List<String> permission) {
                                    }
                                });
                    }
                }


                break;
            case R.id.nickName://修改昵称
                // Ignores the tap until a profile has been stored, because the nickname to prefill
                // comes from it.
                if (mechanicMy!=null) {
                    MechanicEditNickNameActivity.start(mContext,mechanicMy.getData().getNickName());
                }
                break;
            case R.id.upload_img://上传照片
                startActivity(new Intent(mContext,MyPhotoActivity.class));
                break;
            case R.id.upload_video://上传视频
                startActivity(new Intent(mContext,MechanicUploadVideoActivity.class));

                break;
            case R.id.shiming_layout://实名
                //判断有无实名信息
                if (SkipUtils.getMechanic() != null) {
                    startActivity(new Intent(mContext, ShiMingActivity.class));
                }else{
                    startActivity(new Intent(mContext, MechanicShiMingActivity.class));
                }
                break;
            case R.id.jiangkang_layout://健康
                startActivity(new Intent(mContext, MechanicJiangKangActivity.class));

                break;

            
            case R.id.zizhi_layout://资质审核
                startActivity(new Intent(mContext, ZiZhiActivity.class));

                break;
            
        }
    }

    /**
     * Runs two chained requests: the file upload first, and only on its success the updateAvatar
     * post with the returned path. The avatar view is updated locally before the second request
     * finishes, and neither request shows a message on failure.
     */
    private void uploadImg(String uri) {
        HttpManager.uploadImg(uri, new HttpManager.Responses() {

            @Override
            public void onResponse(String response, String msg) {
                //上传成功
                try {
                    // The raw upload response is used directly as the image path, both for display
                    // and for the updateAvatar parameter.
                    avatar_path = response;
                    ImageLoadUtils.display(mContext, avatar, avatar_path);
                    Map<String, String> map = new HashMap<>();
                    map.put("avatar", avatar_path);
                    HttpManager.post("/app/mechanic/manage/updateAvatar", map, new HttpManager.Responses() {
                        @Override
                        public void onErrorResponse(ApiException apiExcepiton, String msg) {

                        }

                        @Override
                        public void onResponse(String response, String msg) {

                        }
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException apiExcepiton, String msg) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result passes through here, whatever its request code; only a non-empty clip path
        // from the image selector starts an upload, so results that yield no path are ignored.
        String imageClip = ImageSelectorUtils.getImageClip(data);
        if (!TextUtils.isEmpty(imageClip)) {
            uploadImg(imageClip);
        }
    }
}
