/*
 * Lets a technician view and replace their qualification image, then save it. On create it fetches
 * the current technician and shows any stored qualification URL. Tapping the upload placeholder or
 * the image opens the picker. The chosen file is uploaded as a multipart part named "file", and on
 * success the returned URL is written into the shared request. Save posts that request. It closes
 * the screen on code 200, opens login on 401, and otherwise shows the server message.
 */
package com.cyvitra.technician.ui.technician.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.other.UploadImageEntity;
import com.cyvitra.technician.data.model.technician.TCurrentLoginTechnicianEntity;
import com.cyvitra.technician.data.model.technician.TechnicianInfoRequest;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.utils.TakeImagesUtils;
import com.cyvitra.technician.ui.activity.LoginActivity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ZiZhiRenZhengActivity extends BaseActivity {

    @BindView(R.id.upload_zizhi)
    ImageView uploadZizhi;
    @BindView(R.id.zizhi_picture)
    ImageView zizhiPicture;

    /**
     * Shared between the upload callback, which writes its qualification, and updateUserInfo,
     * which sends it.
     */
    private TechnicianInfoRequest request;
    /**
     * Holds the last fetched technician data; here it is only read to display the stored
     * qualification.
     */
    private TCurrentLoginTechnicianEntity.DataBean mTechnicianInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zizhi_renzheng);

        // Must follow setContentView so the bound views exist, and must come before
        // getTechnicianInfo, whose callback draws into zizhiPicture.
        ButterKnife.bind(this);

        // The request object starts empty; an upload fills its qualification.
        request = new TechnicianInfoRequest();

        // Runs in the background; zizhiPicture keeps its layout content until this returns a
        // qualification URL.
        getTechnicianInfo();
    }

    @OnClick({R.id.save, R.id.upload_zizhi, R.id.zizhi_picture})
    public void onClick(View view) {
        // Both the placeholder and the image start a new upload, so an already chosen picture can
        // be replaced before saving.
        switch (view.getId()) {
            case R.id.upload_zizhi:
            case R.id.zizhi_picture:
                uploadProfile();
                break;
            case R.id.save:
                updateUserInfo();
                break;
        }
    }

    /**
     * Picks one image, uploads it, and records the server URL. Nothing reaches the server's
     * technician record until save is pressed.
     */
    private void uploadProfile() {
        TakeImagesUtils.takeImage(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> media) {
                if (media != null) {
                    // Only the first picked item is used.
                    LocalMedia localMedia = media.get(0);
                    // Falls back from the compressed path to the real path, then to the plain
                    // path. For example, an empty compressed path and a real path of /sdcard/a.jpg
                    // upload /sdcard/a.jpg.
                    String path = localMedia.getCompressPath();
                    if (TextUtils.isEmpty(path)) path = localMedia.getRealPath();
                    if (TextUtils.isEmpty(path)) path = localMedia.getPath();
                    File file = new File(path);
                    RequestBody requestBody = RequestBody.create(
                            MediaType.parse("image/jpg"), file);
                    MultipartBody.Part fileRequestBody =
                            MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    // path is reassigned above, so it is not effectively final; this copy is what
                    // the anonymous callback can capture.
                    String finalPath = path;
                    // The wait dialog opened here is dismissed in every branch of both callbacks
                    // below.
                    WaitDialog.show(getActivity(), "上传中...");
                    NetWorkClient.get().uploadImage(fileRequestBody, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity<UploadImageEntity>>() {
                        @Override
                        public void onSuccess(CommonEntity<UploadImageEntity> entity) {
                            // The returned URL is what save sends; the local file is what gets
                            // displayed.
                            if (entity.code == 200) {
                                request.qualification = entity.data.url;
                                // Hides the upload placeholder once a picture has been accepted.
                                uploadZizhi.setVisibility(View.GONE);
                                Glide.with(getActivity())
                                        .load(finalPath)
                                        .placeholder(R.drawable.ic_placeholder)
                                        .into(zizhiPicture);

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
                    });
                }
            }

            @Override
            public void onCancel() {
            }
        }, getActivity());
    }

    /**
     * Sends request as it stands. If no upload succeeded on this screen, this code has not set its
     * qualification.
     */
    private void updateUserInfo() {
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().updateTInfo(request, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                if (entity.code == 200) {
                    finish();
                } else if (entity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
                WaitDialog.dismiss();
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Loads the current technician to show the existing qualification. Any code other than 200
     * sends the user to login, and no wait dialog is shown.
     */
    private void getTechnicianInfo() {
        NetWorkClient.get().getCurrentTechnician(bindToLifecycle(), new Callback.EmptyCallback<TCurrentLoginTechnicianEntity>() {
            @Override
            public void onSuccess(TCurrentLoginTechnicianEntity entity) {
                if (entity.code == 200) {
                    if (entity.data != null) {
                        mTechnicianInfo = entity.data;
                        if (!TextUtils.isEmpty(mTechnicianInfo.qualification)) {
                            Glide.with(getActivity())
                                    .load(mTechnicianInfo.qualification)
                                    .placeholder(R.drawable.ic_placeholder)
                                    .into(zizhiPicture);
                        }
                    }
                } else {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }

}
