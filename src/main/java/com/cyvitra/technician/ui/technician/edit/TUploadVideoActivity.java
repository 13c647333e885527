/*
 * Lets a technician record a video, upload it with a progress ring, and save its URL to their
 * profile. On open, getTechnicianInfo loads any existing video to show its thumbnail and audit
 * state. The upload button first asks for camera permission, then records through TakeVideoUtils,
 * rejects large files, and uploads through OssUpload; the upload result sets videoUrl. The save
 * button sends videoUrl to the server and closes the screen on success, so save has an effect only
 * after an upload in this session has completed.
 */
package com.cyvitra.technician.ui.technician.edit;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.LogUtils;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.technician.TCurrentLoginTechnicianEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.utils.TakeVideoUtils;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.utils.OssUpload;

import java.io.File;
import java.util.List;

public class TUploadVideoActivity extends BaseActivity {
    @BindView(R.id.video_state)
    TextView videoState;
    @BindView(R.id.upload_video)
    ImageView uploadVideo;
    @BindView(R.id.video_play)
    ImageView videoPlay;
    @BindView(R.id.donut_progress)
    DonutProgress mProgress;
    @BindView(R.id.progress_layout)
    FrameLayout progressLayout;
    /**
     * Null until an upload succeeds; getTechnicianInfo does not fill it, so an already-stored
     * video cannot be re-saved without uploading again.
     */
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_upload_video);
        ButterKnife.bind(this);
        //获取视频
        getTechnicianInfo();
    }

    @OnClick({R.id.save, R.id.upload_video})
    public void onClick(View view) {
        // Either button hides the audit-state label before handling the click.
        videoState.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.save:
                // Stops save from being sent before an upload has produced a URL.
                if (TextUtils.isEmpty(videoUrl)) {
                    UIUtils.showToast(getApplicationContext(), "请上传视频");
                    return;
                }
                WaitDialog.show(getActivity(),"");
                NetWorkClient.get().updateTechnicianVideo(videoUrl, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity entity) {
                        if (entity.code == 200) {
                            // A 200 reply closes the activity; the dialog is still dismissed on
                            // the next line.
                            finish();
                        } else if(entity.code == 401){
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        }else {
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
                break;
            case R.id.upload_video:
                // Recording starts only from onGranted; if CAMERA is denied nothing happens, and
                // the denied-dialog state is switched off.
                Acp.getInstance(this).request(
                        new AcpOptions.Builder()
                                .setPermissions(
                                        Manifest.permission.CAMERA)
                                .setDeniedDialogState(false)
                                .setDeniedMessage(getString(R.string.external_state)).build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                uploadVideo();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                            }
                        });
                break;
        }
    }

    /**
     * Records a video from the camera, checks its size, and uploads the file, updating the
     * progress ring and, on success, the thumbnail and videoUrl.
     */
    private void uploadVideo() {
        TakeVideoUtils.takeVideoFromCamera(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (result != null) {
                    LocalMedia localMedia = result.get(0);
                    long size = localMedia.getSize();
                    // The limit is 40000000 in the units getSize reports; a value of 45000000
                    // shows the too-large toast and stops, while 39999999 goes on to upload.
                    if (size > 40000000) {
                        UIUtils.showToast(getApplicationContext(), "您选择的视频过大");
                        return;
                    }
                    LogUtils.e(TAG, "size" + size);
                    // Same path preference as for photos: compressed path, then real path, then
                    // raw path.
                    String path = "";
                    if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getRealPath();
                        if (TextUtils.isEmpty(localMedia.getRealPath())) {
                            path = localMedia.getPath();
                        }
                    }
                    File file = new File(path);
                    //上传到OSS
                    OssUpload.ossUploadHeader(path, new OssUpload.HeadResult() {
                        @Override
                        public void result(String img_url, String img_name) {
                            // View changes for the finished upload are wrapped in a Runnable
                            // handed to OssUpload.postTaskSafely rather than made inside the
                            // callback itself.
                            OssUpload.postTaskSafely(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(getActivity())
                                            .load(img_url)
                                            .centerCrop()
                                            .placeholder(R.drawable.ic_empty_photo)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(uploadVideo);

                                    videoPlay.setVisibility(View.VISIBLE);
                                    LogUtils.e(TAG, img_url);
                                    // Setting videoUrl here is what makes the save button send the
                                    // new video.
                                    videoUrl = img_url;
                                    progressLayout.setVisibility(View.GONE);
                                }
                            });
                        }

                        @Override
                        public void onProgress(long currentSize, long totalSize) {
                            // The progress layout is shown on each progress report and hidden
                            // again on success or failure.
                            progressLayout.setVisibility(View.VISIBLE);
                            LogUtils.e(TAG, String.valueOf(currentSize / totalSize));
                            // The percentage is computed in float before the int cast; 5000000 of
                            // 20000000 gives 25.
                            mProgress.setProgress((int) (currentSize * 100f / totalSize));
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMessage) {
                            // A failed upload only hides the progress; videoUrl keeps its previous
                            // value.
                            progressLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onCancel() {
            }
        },getActivity());
    }

    /**
     * Shows the stored video's thumbnail and audit state; nothing changes unless the reply is 200
     * with data and a non-empty video URL.
     */
    private void getTechnicianInfo() {
        NetWorkClient.get().getCurrentTechnician(bindToLifecycle(), new Callback.EmptyCallback<TCurrentLoginTechnicianEntity>() {
            @Override
            public void onSuccess(TCurrentLoginTechnicianEntity entity) {
                if (entity.code == 200 && entity.data != null) {
                    TCurrentLoginTechnicianEntity.DataBean mTechnicianInfo = entity.data;
                    if (mTechnicianInfo.video != null && !TextUtils.isEmpty(mTechnicianInfo.video.infoUrl)) {
                        Glide.with(getActivity())
                                .load(mTechnicianInfo.video.infoUrl)
                                .centerCrop()
                                .placeholder(R.drawable.ic_empty_photo)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(uploadVideo);

                        videoPlay.setVisibility(View.VISIBLE);
                        // Only an audit status of 0 makes the label visible.
                        if (mTechnicianInfo.video.auditStatus == 0) {
                            videoState.setVisibility(View.VISIBLE);
                            videoState.setText("审核中");
                        } else if (mTechnicianInfo.video.auditStatus == -1) {
                            videoState.setVisibility(View.INVISIBLE);
                            videoState.setText("审核失败");
                        }else {
                            videoState.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            // Load errors are ignored, leaving the screen in its initial layout.
            @Override
            public void onError(SystemException e) {

            }
        });
    }

}
