/*
 * Lets the logged-in user edit their nickname, sex and avatar, and saves each change to the server
 * as it is made. onCreate fills one shared UpdateUserInfoRequest from the cached UserLogin and
 * shows those values. Each edit path writes its own field into that request and then calls
 * updateUserInfo: the sex radio change, the nickname returned from EditUserNicknameActivity, and
 * the URL of an uploaded avatar. Every save therefore sends all three fields. After a 200 response
 * the cached login is updated and persisted, and a sticky UpdateUserInfoEvent is posted for other
 * screens.
 */
package com.cyvitra.technician.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.event.UpdateUserInfoEvent;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.other.UploadImageEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.net.requests.UpdateUserInfoRequest;
import com.cyvitra.technician.data.utils.TakeImagesUtils;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UserProfileActivity extends BaseActivity {
    @BindView(R.id.avatar)
    CircleImageView mAvatar;
    @BindView(R.id.update_avatar)
    RTextView mUpdateAvatar;
    @BindView(R.id.nickName_layout)
    RelativeLayout mNickNameLayout;
    @BindView(R.id.nickName)
    TextView mNickName;
    @BindView(R.id.sex_layout)
    RelativeLayout mSexLayout;
    @BindView(R.id.man)
    RadioButton mMan;
    @BindView(R.id.female)
    RadioButton mFemale;
    @BindView(R.id.sex_group)
    RadioGroup mSexGroup;

    /**
     * Holds the whole current profile, not just the field that changed last, because
     * updateUserInfo sends it entire on every edit.
     */
    private UpdateUserInfoRequest request;
    private UserLogin userLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        ButterKnife.bind(this);
        setTitle("用户资料");
        userLogin = UserLogin.get();
        request = new UpdateUserInfoRequest();

        // The nickname is copied into the request only when the cache has a non-empty one;
        // otherwise the request's nickName is left unset.
        if (!TextUtils.isEmpty(userLogin.getNickName())) {
            mNickName.setText(userLogin.getNickName());
            request.nickName = userLogin.getNickName();
        }

        request.sex = userLogin.getSex();
        request.avatar = userLogin.getHeadUrl();

        // Sex 0 checks the man button and any other value checks female, matching the 0/1 values
        // the listener below writes back.
        if (userLogin.getSex() == 0) {
            mMan.setChecked(true);
        } else {
            mFemale.setChecked(true);
        }

        Glide.with(this).load(userLogin.getHeadUrl())
                .placeholder(R.drawable.ic_placeholder)
                .into(mAvatar);

        // The listener is attached after the initial setChecked, so showing the cached sex does
        // not trigger a save.
        mSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A checked id that is neither button leaves request.sex unchanged, but the
                // request is still sent.
                if (i == R.id.man) {
                    request.sex = 0;
                } else if (i == R.id.female) {
                    request.sex = 1;
                }
                updateUserInfo();
            }
        });
    }

    @OnClick(R.id.update_avatar)
    void updateAvatar() {

        // Opens the image picker; onResult receives the chosen media and onCancel does nothing.
        TakeImagesUtils.takeImage(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (result != null) {
                    // Only the first selected item is used.
                    LocalMedia media = result.get(0);
                    // The path falls back in order: compressed path, then real path, then plain
                    // path. For example, an image that was not compressed has an empty compress
                    // path and uses its real path.
                    String path = media.getCompressPath();
                    if (TextUtils.isEmpty(path)) {
                        path = media.getRealPath();
                    }
                    if (TextUtils.isEmpty(path)) {
                        path = media.getPath();
                    }

                    File file = new File(path);
                    // The file is sent as a multipart form part named "file" with the type
                    // image/jpg.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                    MultipartBody.Part filePart =
                            MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    // This is an effectively final copy of path, so the upload callback can load
                    // the local image into the view.
                    String finalPath = path;
                    // The wait dialog stays up for the whole upload and is dismissed in both
                    // onSuccess and onError.
                    WaitDialog.show(getActivity(),"上传中...");
                    NetWorkClient.get().uploadImage(
                            filePart,
                            bindToLifecycle(),
                            new Callback.EmptyCallback<CommonEntity<UploadImageEntity>>() {
                                @Override
                                public void onSuccess(CommonEntity<UploadImageEntity> entity) {
                                    // The local file is shown only after the server accepts it.
                                    // request.avatar takes the server's URL, not the local path,
                                    // so that URL is what gets saved.
                                    if (entity.code == 200) {
                                        Glide.with(getActivity()).load(finalPath)
                                                .placeholder(R.drawable.ic_placeholder)
                                                .into(mAvatar);
                                        UploadImageEntity uploadImageEntity = entity.data;
                                        request.avatar = uploadImageEntity.url;
                                        updateUserInfo();

                                    } else {
                                        UIUtils.showToast(getApplicationContext(), "图片上传失败");
                                    }
                                    WaitDialog.dismiss();
                                }

                                @Override
                                public void onError(SystemException e) {
                                    UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                                    WaitDialog.dismiss();
                                }
                            }
                    );
                }

            }

            @Override
            public void onCancel() {

            }
        }, getActivity());
    }

    @OnClick(R.id.nickName_layout)
    void editNickname() {
        // The request code 10011 must match the check in onActivityResult, which is where the
        // edited nickname comes back.
        UIUtils.startActivityForResult(getActivity(), EditUserNicknameActivity.class, 10011);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as a cancel, leaves the nickname and the request
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 10011) {
                // The nickname comes back in the "user_nickname" extra and is saved at once.
                String nickname = data.getStringExtra("user_nickname");
                mNickName.setText(nickname);
                request.nickName = nickname;
                updateUserInfo();
            }
        }
    }

    /**
     * Sends the shared request. On code 200 it copies the nickname, avatar and sex into UserLogin
     * through chained setters, saves it and posts an event. Any other code shows the server's msg
     * and leaves the cache as it was, even though the screen already shows the edit.
     */
    private void updateUserInfo() {

        NetWorkClient.get().modify(request, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity commonEntity) {
                if (commonEntity.code == 200) {
                    userLogin.setNickName(request.nickName)
                            .setHeadUrl(request.avatar)
                            .setSex(request.sex).saveLoginInfo();
                    // A sticky post keeps the latest UpdateUserInfoEvent in EventBus, so
                    // subscribers that register later still receive it.
                    EventBus.getDefault().postSticky(new UpdateUserInfoEvent());
                } else {
                    UIUtils.showToast(getApplicationContext(), commonEntity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                // On a network error the screen keeps the edited value, but UserLogin is not
                // updated.
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }
}
