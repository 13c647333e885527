/*
 * Shows the user's avatar, nickname and sex from the cached SkipUtils.getUserInfo() and lets each
 * be changed. An avatar change goes through camera permission, the image clip picker,
 * onActivityResult and uploadImg, then postInfo sends the uploaded path to the edit-info endpoint.
 * Sex is chosen in SelectSexDialog and posted at once. The nickname is edited in
 * EditNickNameActivity, whose EditMyInfo event arrives through the EventBus subscription held from
 * afterCreate to onDestroy. avatar_path holds the cached avatar at first and the upload response
 * after a change.
 */
package com.cyvitra.technician.ui.my;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.dialog.SelectSexDialog;
import com.cyvitra.technician.entity.EditMyInfo;
import com.cyvitra.technician.entity.MyUserInfo;
import com.cyvitra.technician.utils.SkipUtils;
import com.yho.image.ImageSelectorUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditMyInfoActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back_iv;
    private TextView title_tv;
    private CircleImageView avatar;
    private TextView update_avatar;
    private TextView nickName;
    private RelativeLayout nickName_layout;
    private TextView sex;
    private RelativeLayout sex_layout;
    private String avatar_path = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_my_info;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        // Expects cached user info with a non-null data object. It is read only once, so later
        // changes appear only through the event and the local updates below.
        MyUserInfo myUserInfo = SkipUtils.getUserInfo();
        avatar_path = myUserInfo.getData().getAvatar();
        ImageLoadUtils.display(this, avatar, avatar_path);
        if (!TextUtils.isEmpty(myUserInfo.getData().getNickName())) {
            nickName.setText(myUserInfo.getData().getNickName());
        } else {
            nickName.setText("暂未设置");
        }
        // Sex code 0 shows the male label, 1 the female label, and any other value the not-set
        // placeholder.
        switch (myUserInfo.getData().getSex()) {
            case 0:
                sex.setText("男");
                break;
            case 1:
                sex.setText("女");
                break;
            default:
                sex.setText("暂未设置");
                break;
        }

        back_iv.setOnClickListener(this);
        update_avatar.setOnClickListener(this);
        avatar.setOnClickListener(this);
        nickName_layout.setOnClickListener(this);
        // The listener is set on the sex text view, whose id is the one onClick switches on.
        sex.setOnClickListener(this);
        // Registration comes after the views are bound, because onEvent writes to nickName.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check makes unregistering a no-op when this instance is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    /**
     * 是否设置状态后透明的沉浸式效果
     */
    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        avatar = (CircleImageView) findViewById(R.id.avatar);
        update_avatar = (TextView) findViewById(R.id.update_avatar);
        nickName = (TextView) findViewById(R.id.nickName);
        nickName_layout = (RelativeLayout) findViewById(R.id.nickName_layout);
        sex = (TextView) findViewById(R.id.sex);
        sex_layout = (RelativeLayout) findViewById(R.id.sex_layout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.avatar:
            case R.id.update_avatar:
                // The picker opens only for a logged-in user and after Acp grants CAMERA. The
                // denied dialog is turned off, so a denial shows nothing.
                if (SkipUtils.isLogin(mContext)) {
                    Acp.getInstance(this).request(new AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.CAMERA)
                                    .setDeniedDialogState(false)
                                    .setDeniedMessage(getString(R.string.external_state)).build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    // The clipped image comes back through onActivityResult, not
                                    // through this listener.
                                    ImageSelectorUtils.showClip(mContext, 200, 200);
                                }

                                @Override
                                public void onDenied(List<String> permissions) {

                                }
                            });

                }
                break;
            case R.id.nickName_layout:
                startActivity(new Intent(mContext, EditNickNameActivity.class));
                break;
            case R.id.sex:
                selectSex();

                break;
        }
    }

    private void selectSex() {
        new SelectSexDialog(mContext, new SelectSexDialog.OnClick() {
            @Override
            public void onClick(int sexid, final String sex) {
                // The label changes before the request is sent, and neither callback touches it.
                EditMyInfoActivity.this.sex.setText(sex);
                final Map<String, Object> map = new HashMap<>();
                // The numeric id is sent as a string, so 1 becomes "1".
                map.put("sex", String.valueOf(sexid));
                HttpManager.postJson("/app/order/editInfo", map, new HttpManager.Responses() {
                    @Override
                    public void onResponse(String response, String message) {

                    }

                    @Override
                    public void onErrorResponse(ApiException exception, String message) {

                    }
                });
            }
        }).showAsDropDown(sex);
    }

    /**
     * The response string becomes the new avatar path, is shown in the avatar view and is then
     * saved by postInfo, so the profile update is sent only after an upload response.
     */
    private void uploadImg(String path) {
        HttpManager.uploadImg(path, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String message) {
                try {
                    avatar_path = response;
                    ImageLoadUtils.display(mContext, avatar, avatar_path);
                    postInfo();
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException exception, String message) {

            }
        });

    }

    private void postInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("avatar", avatar_path);
        // Only the avatar key is sent. Both callbacks are empty, so the screen keeps the uploaded
        // image whatever this request returns.
        HttpManager.postJson("/app/order/editInfo", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String message) {

            }

            @Override
            public void onErrorResponse(ApiException exception, String message) {

            }
        });

    }

    /**
     * Called on the main thread when EditNickNameActivity posts a parsed EditMyInfo. An exception
     * from a missing data object is caught here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EditMyInfo entity) {
        try {
            nickName.setText(entity.getData().getNickName());
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes through getImageClip, and only a non-empty
        // path starts an upload.
        String path = ImageSelectorUtils.getImageClip(data);
        if (!TextUtils.isEmpty(path)) {
            uploadImg(path);
        }
    }
}
