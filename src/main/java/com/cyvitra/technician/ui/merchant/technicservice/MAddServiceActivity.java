/*
 * Screen for creating or editing a merchant service item: the intent's action_state picks add or
 * edit mode, and in edit mode the passed service fills both the form and a shared
 * MAddServiceRequest. The photo and video pickers upload their file first and store only the
 * returned URL in that request, so a photo upload must finish before a save can pass the image
 * check. Saving reads the form into the same request, checks the fields one at a time, and sends
 * the request through NetWorkClient as an add or an update. A success posts AddServiceEvent on
 * EventBus and closes the screen, and a 401 opens the login screen.
 */
package com.cyvitra.technician.ui.merchant.technicservice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.LogUtils;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.merchant.MMerchantAllServiceEntity;
import com.cyvitra.technician.data.model.other.UploadImageEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.net.requests.MAddServiceRequest;
import com.cyvitra.technician.data.utils.TakeImagesUtils;
import com.cyvitra.technician.data.utils.TakeVideoUtils;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.merchant.event.AddServiceEvent;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.cyvitra.technician.utils.OssUpload;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * getActivity, TAG and bindToLifecycle are not declared here or imported statically, so they come
 * from the BaseActivity hierarchy.
 */
public class MAddServiceActivity extends BaseActivity {

    @BindView(R.id.update_video)
    ImageView updateVideo;
    @BindView(R.id.update_picture)
    ImageView updatePicture;
    @BindView(R.id.service_name)
    EditText serviceName;
    @BindView(R.id.service_years)
    EditText serviceYears;
    @BindView(R.id.offline_price)
    EditText offlinePrice;
    @BindView(R.id.online_price)
    EditText onlinePrice;
    @BindView(R.id.select_online_status)
    ToggleButton selectOnlineStatus;
    @BindView(R.id.video_play)
    ImageView videoPlay;
    @BindView(R.id.donut_progress)
    DonutProgress mProgress;
    @BindView(R.id.progress_layout)
    FrameLayout progressLayout;
    /**
     * Read once from the intent. Save acts only on "add" and "edit", while onCreate treats any
     * value other than "add" as edit.
     */
    private String action_state;
    /**
     * The one request object that the uploads and both save methods write into. It lives as long
     * as the activity, so a failed save keeps the uploaded image and video URLs for the next try.
     */
    private MAddServiceRequest mAddServiceRequest;
    /**
     * Service passed in for editing. If it is null, edit mode starts with an empty form and an
     * empty request.
     */
    private MMerchantAllServiceEntity.DataBean service_project;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_modify_service);
        // Must come after setContentView so the bound views exist, because the prefill below
        // writes to them.
        ButterKnife.bind(this);
        //获取是编辑还是添加
        action_state = getIntent().getStringExtra("action_state");
        service_project = (MMerchantAllServiceEntity.DataBean) getIntent().getSerializableExtra("service_project");
        mAddServiceRequest = new MAddServiceRequest();
        if ("add".equals(action_state)) {
            setTitle("添加服务项目");
        } else {
            setTitle("修改服务项目");
            if (service_project != null) {
                // Copying every field, including id and the current image and video URLs, lets an
                // edit that changes no media still pass the image check. It also carries the id
                // into the update request.
                mAddServiceRequest.video = service_project.video;
                mAddServiceRequest.serviceStatus = service_project.serviceStatus;
                mAddServiceRequest.image = service_project.image;
                mAddServiceRequest.id = service_project.id;
                mAddServiceRequest.name = service_project.name;
                mAddServiceRequest.serviceTime = service_project.serviceTime;
                mAddServiceRequest.onlinePrice = service_project.onlinePrice;
                mAddServiceRequest.offlinePrice = service_project.offlinePrice;
                // A serviceStatus of 1 turns the toggle on and any other value leaves it off,
                // matching how save turns the toggle back into 1 or 0.
                if (service_project.serviceStatus == 1) {
                    selectOnlineStatus.setChecked(true);
                } else {
                    selectOnlineStatus.setChecked(false);
                }
                Glide.with(this).load(service_project.image).placeholder(R.drawable.ic_placeholder).into(updatePicture);
                // The video preview loads from the stored video URL, and the play overlay shows
                // only when a video exists.
                if (!TextUtils.isEmpty(service_project.video)) {
                    Glide.with(getActivity())
                            .load(service_project.video)
                            .centerCrop()
                            .placeholder(R.drawable.ic_empty_photo)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(updateVideo);

                    videoPlay.setVisibility(View.VISIBLE);
                }
                serviceName.setText(service_project.name);
                serviceYears.setText(service_project.serviceTime + "");
                // Prices are formatted for display by MoneyConvertUtils. A null price leaves its
                // field empty.
                if (service_project.offlinePrice != null) {
                    offlinePrice.setText(MoneyConvertUtils.float2String(service_project.offlinePrice));
                }
                if (service_project.onlinePrice != null) {
                    onlinePrice.setText(MoneyConvertUtils.float2String(service_project.onlinePrice));
                }
            }
        }
    }

    /**
     * One handler serves three views and switches on the view id. The binding class routes their
     * clicks here.
     */
    @OnClick({R.id.save_service, R.id.update_picture, R.id.update_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_video:
                uploadVideo();
                break;
            case R.id.update_picture:
                uploadImage(updatePicture);
                break;
            case R.id.save_service:
                // Only "add" and "edit" lead to a save. Any other action_state, including a
                // missing extra, makes the save button do nothing.
                if ("add".equals(action_state)) {
                    add();
                } else if ("edit".equals(action_state)) {
                    edit();
                }
                break;
        }
    }

    //添加
    private void add() {

        // The whole form is read into mAddServiceRequest before any check runs, so the request
        // always matches the current form even when a check fails. Blank years leave serviceTime
        // null.
        String years = serviceYears.getText().toString().trim();
        mAddServiceRequest.serviceTime = TextUtils.isEmpty(years) ? null : Integer.valueOf(years);
        String online = onlinePrice.getText().toString().trim();
        String offline = offlinePrice.getText().toString().trim();
        try {
            // Converts a typed amount to hundredths, e.g. "12.5" gives 1250, rounded to the nearest
            // unit since the float multiply can land just under it ("159.9" gives 15989.999).
            mAddServiceRequest.onlinePrice = TextUtils.isEmpty(online) ? null : Math.round(Float.parseFloat(online) * 100);
            mAddServiceRequest.offlinePrice = TextUtils.isEmpty(offline) ? null : Math.round(Float.parseFloat(offline) * 100);
        } catch (NumberFormatException e) {
            // A price that isn't a number stops the save here, before the name, status or any
            // check is reached.
            UIUtils.showToast(getApplicationContext(), "请输入正确的价格");
            return;
        }
        mAddServiceRequest.name = serviceName.getText().toString().trim();
        // The toggle on is sent as serviceStatus 1 and off as 0.
        if (selectOnlineStatus.isChecked()) {
            mAddServiceRequest.serviceStatus = 1;
        } else {
            mAddServiceRequest.serviceStatus = 0;
        }
        // The checks run in a fixed order (image, name, service time, offline price, online price)
        // and stop at the first failure, so the user sees one toast at a time. The image is set
        // only by a finished photo upload or by the edit prefill.
        if (TextUtils.isEmpty(mAddServiceRequest.image)) {
            UIUtils.showToast(getApplicationContext(), "请上传项目照片");
            return;
        }
        if (TextUtils.isEmpty(mAddServiceRequest.name)) {
            UIUtils.showToast(getApplicationContext(), "请输入项目名称");
            return;
        }
        if (mAddServiceRequest.serviceTime == null) {
            UIUtils.showToast(getApplicationContext(), "请输入服务时长");
            return;
        }
        if (mAddServiceRequest.offlinePrice == null) {
            UIUtils.showToast(getApplicationContext(), "请输入门店价格");
            return;
        }
        if (mAddServiceRequest.onlinePrice == null) {
            UIUtils.showToast(getApplicationContext(), "请输入售卖价格");
            return;
        }
        // Code 200 posts AddServiceEvent for any subscriber and closes the screen. Code 401 opens
        // LoginActivity and leaves this screen in place. Any other code shows the server's msg.
        NetWorkClient.get().addMService(mAddServiceRequest,
                bindToLifecycle(),
                new Callback.EmptyCallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity entity) {
                        if (entity.code == 200) {
                            EventBus.getDefault().post(new AddServiceEvent());
                            finish();
                        } else if (entity.code == 401) {
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(),
                                    entity.msg);
                        }

                    }

                    //出错
                    @Override
                    public void onError(SystemException e) {
                        // A transport failure gets a general network toast. The form and the
                        // request stay as they are, ready for another try.
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    }
                });
    }

    //修改
    private void edit() {
            // This repeats add step for step: the same reading, parsing and checks. The only
            // difference is that the request, carrying the id from the prefill, goes to
            // updateService, so a change to the checks must be made in both methods.
            String years = serviceYears.getText().toString().trim();
            mAddServiceRequest.serviceTime = TextUtils.isEmpty(years) ? null : Integer.valueOf(years);
            String online = onlinePrice.getText().toString().trim();
            String offline = offlinePrice.getText().toString().trim();
            try {
                mAddServiceRequest.onlinePrice = TextUtils.isEmpty(online) ? null : Math.round(Float.parseFloat(online) * 100);
                mAddServiceRequest.offlinePrice = TextUtils.isEmpty(offline) ? null : Math.round(Float.parseFloat(offline) * 100);
            } catch (NumberFormatException e) {
                UIUtils.showToast(getApplicationContext(), "请输入正确的价格");
                return;
            }
            mAddServiceRequest.name = serviceName.getText().toString().trim();
            if (selectOnlineStatus.isChecked()) {
                mAddServiceRequest.serviceStatus = 1;
            } else {
                mAddServiceRequest.serviceStatus = 0;
            }
            if (TextUtils.isEmpty(mAddServiceRequest.image)) {
                UIUtils.showToast(getApplicationContext(), "请上传项目照片");
                return;
            }
            if (TextUtils.isEmpty(mAddServiceRequest.name)) {
                UIUtils.showToast(getApplicationContext(), "请输入项目名称");
                return;
            }
            if (mAddServiceRequest.serviceTime == null) {
                UIUtils.showToast(getApplicationContext(), "请输入服务时长");
                return;
            }
            if (mAddServiceRequest.offlinePrice == null) {
                UIUtils.showToast(getApplicationContext(), "请输入门店价格");
                return;
            }
            if (mAddServiceRequest.onlinePrice == null) {
                UIUtils.showToast(getApplicationContext(), "请输入售卖价格");
                return;
            }
            // The response is handled exactly as in add: 200 closes the screen, 401 opens login,
            // and any other code shows the server's message.
            NetWorkClient.get().updateService(mAddServiceRequest,
                    bindToLifecycle(),
                    new Callback.EmptyCallback<CommonEntity>() {
                        @Override
                        public void onSuccess(CommonEntity entity) {
                            if (entity.code == 200) {
                                EventBus.getDefault().post(new AddServiceEvent());
                                finish();
                            } else if (entity.code == 401) {
                                UIUtils.startActivity(getActivity(), LoginActivity.class);
                            } else {
                                UIUtils.showToast(getApplicationContext(),
                                        entity.msg);
                            }

                        }

                        //出错
                        @Override
                        public void onError(SystemException e) {
                            UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                        }
                    });
        }

    /**
     * Lets the user pick an image through TakeImagesUtils and uploads it as multipart. On success
     * it shows the local file in the given ImageView and stores the server URL as the request's
     * image.
     */
    private void uploadImage(ImageView imageView) {

        TakeImagesUtils.takeImage(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (result != null) {
                    // Only the first chosen item is used.
                    LocalMedia localMedia = result.get(0);
                    // The path falls back from the compressed file to the real path and then to
                    // the raw path, taking the first one that isn't empty.
                    String path = localMedia.getCompressPath();
                    if (TextUtils.isEmpty(path)) {
                        path = localMedia.getRealPath();
                    }
                    if (TextUtils.isEmpty(path)) {
                        path = localMedia.getPath();
                    }
                    // The local path is kept for the callback, so the preview loads the file on
                    // the device.
                    final String finalPath = path;
                    File file = new File(path);
                    final RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                    // The file is sent as form field "file" under its own name with an image/jpg
                    // type, whatever format was picked.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    //请求
                    NetWorkClient.get().uploadImage(part, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity<UploadImageEntity>>() {
                        @Override
                        public void onSuccess(CommonEntity<UploadImageEntity> commonEntity) {
                            if (commonEntity.code == 200) {
                                Glide.with(getActivity()).load(finalPath).into(imageView);
                                UploadImageEntity data = commonEntity.data;
                                // The image check in add and edit looks for this URL. A failed
                                // upload leaves any earlier URL in place.
                                mAddServiceRequest.image = data.url;
                            } else {
                                UIUtils.showToast(getApplicationContext(), "图片上传失败");
                            }
                        }

                        @Override
                        public void onError(SystemException e) {
                            UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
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
     * Records a video through TakeVideoUtils, uploads it through OssUpload while a progress ring
     * shows, and stores the returned URL as the request's video.
     */
    private void uploadVideo() {
        TakeVideoUtils.takeVideoFromCamera(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (result != null) {
                    LocalMedia localMedia = result.get(0);

                    long size = localMedia.getSize();

                    // A video whose getSize is above 40000000 is refused before any upload starts.
                    if (size > 40000000) {
                        UIUtils.showToast(getApplicationContext(), "您选择的视频过大");
                        return;
                    }

                    LogUtils.e(TAG, "size" + size);
                    String path = localMedia.getCompressPath();
                    if (TextUtils.isEmpty(path)) {
                        path = localMedia.getRealPath();
                    }
                    if (TextUtils.isEmpty(path)) {
                        path = localMedia.getPath();
                    }
                    // Unlike the photo, the video does not go through NetWorkClient.
                    // OssUpload.ossUploadHeader reports progress, the result URL and failure
                    // through HeadResult.
                    OssUpload.ossUploadHeader(path, new OssUpload.HeadResult() {
                        @Override
                        public void result(String img_url, String img_name) {

                            LogUtils.e(TAG, "地址：" + img_url);

                            // The view updates and the request change are posted through
                            // OssUpload.postTaskSafely instead of running directly in the
                            // callback. The same URL feeds both the Glide preview and the saved
                            // video field.
                            OssUpload.postTaskSafely(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(getActivity())
                                            .load(img_url)
                                            .centerCrop()
                                            .placeholder(R.drawable.ic_empty_photo)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(updateVideo);
                                    videoPlay.setVisibility(View.VISIBLE);
                                    LogUtils.e(TAG, img_url);
                                    mAddServiceRequest.video = img_url;
                                    progressLayout.setVisibility(View.GONE);
                                }
                            });

                        }

                        @Override
                        public void onProgress(long currentSize, long totalSize) {
                            progressLayout.setVisibility(View.VISIBLE);
                            // Percent done as an int: for example, 5000000 of 20000000 gives 25.
                            // The layout is made visible on every progress call, so it appears
                            // with the first one.
                            mProgress.setProgress((int) (currentSize * 100f / totalSize));
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            // A failed upload only hides the progress. No toast is shown, and the
                            // request's video keeps its earlier value.
                            progressLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onCancel() {

            }
        }, getActivity());
    }
}
