/*
 * Lets a mechanic see, delete and upload one showcase video. On start, Get fetches the current
 * video, shows its cover and keeps its id in video_id. Tapping the cover asks for confirmation,
 * removes that id and fetches again. Tapping add asks for camera permission and opens a system
 * video picker. The result is turned into a file path by filePathFromIntent and passed to
 * uploadVideo, which chains three requests: upload the video, upload an image derived from it,
 * then submit both URLs. The fields video_id, video_path, video_img and loading are shared across
 * these asynchronous callbacks.
 */
package com.cyvitra.technician.mechanic;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.entity.ParentDoamin;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.melsavo.mylibrary.utils.Loading;
import com.melsavo.mylibrary.utils.string.StringUtil;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.MechanicVideoList;
import com.cyvitra.technician.utils.CutVideo;
import com.cyvitra.technician.utils.DialogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MechanicUploadVideoActivity extends BaseActivity implements View.OnClickListener{

    private ImageView back_iv;
    private TextView title_tv;
    private ImageView coverUrl;
    private LinearLayout add_video;
    /**
     * Request code given to startActivityForResult by both picker variants.
     */
    protected int localRequestCode = 11;
    /**
     * URL returned by the first upload; it is kept in a field so the nested submit callback can
     * send it together with the cover URL.
     */
    private String video_path;
    /**
     * URL returned by the cover image upload; the submit request uses it, and so does the cover
     * display after a successful submit.
     */
    private String video_img;
    private Loading loading;
    /**
     * Id of the video whose cover is shown; only Get sets it. It is not cleared when the cover is
     * hidden, but a GONE cover cannot receive the tap that would delete it.
     */
    private String video_id;

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // The views must be looked up first, because the listeners below are attached to these
        // fields.
        initView();
        back_iv.setOnClickListener(this);
        add_video.setOnClickListener(this);
        coverUrl.setOnClickListener(this);
        Get();
    }

    /**
     * Fetches the mechanic's current video with no parameters and shows or hides the cover. A
     * parse failure or an error response leaves the view and video_id unchanged.
     */
    private void Get() {
        HttpManager.get("/app/mechanic/video/list", new HashMap<String, Object>(), new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String url) {
                try {
                    MechanicVideoList mechanicVideoList = JsonManager.parseJson(result, MechanicVideoList.class);
                    // Shows the cover only when data exists and its coverUrl is non-empty, so a
                    // record with no cover is treated the same as no video.
                    if(mechanicVideoList.getData()!=null&&!TextUtils.isEmpty(mechanicVideoList.getData().getCoverUrl())){
                        coverUrl.setVisibility(View.VISIBLE);
                        ImageLoadUtils.display(mContext,coverUrl,mechanicVideoList.getData().getCoverUrl());
                        video_id = mechanicVideoList.getData().getId();
                    }else{
                        coverUrl.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException ae, String errorMsg) {

            }
        });
    }

    private void initView() {
        back_iv = findViewById(R.id.back_iv);
        title_tv = findViewById(R.id.title_tv);
        coverUrl = findViewById(R.id.coverUrl);
        add_video = findViewById(R.id.add_video);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mechanic_upload_video;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.coverUrl:
                deleteVideo();
                break;
            case R.id.add_video:
                // Camera permission is requested before the picker opens. onDenied is empty, so a
                // refusal simply does nothing.
                Acp.getInstance(this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.CAMERA)
                                .setDeniedDialogState(false)
                                .setDeniedMessage(getString(R.string.external_state))
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                chooseVideoFromLocal();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                            }

                        });
                break;
            default:
                break;
        }
    }

    //删除视频
    private void deleteVideo() {
        // With no id loaded there is nothing to delete, so the tap is ignored without showing a
        // dialog.
        if (!TextUtils.isEmpty(video_id)) {
            // The remove request is sent only from the confirm button's callback; cancelling
            // leaves everything as it was.
            DialogUtil.showDialog(mContext, "确定删除该视频吗？", "取消", "确定", new DialogUtil.OnClick() {
                @Override
                public void onClick() {
                    // Sends the single stored id under the "ids" key.
                    HttpManager.post("/app/mechanic/video/remove", HttpManager.getMap("ids", video_id), new HttpManager.Responses() {
                        @Override
                        public void onResponse(String result, String url) {
                            try {
                                ParentDoamin parent = JsonManager.parseJson(result, ParentDoamin.class);
                                // The server message is shown whatever the result; only code 200
                                // triggers a refetch, which hides the cover if the list now comes
                                // back empty.
                                Toast.makeText(mContext, parent.getMsg(), Toast.LENGTH_SHORT).show();
                                if (parent.getCode() == 200) {
                                    Get();
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onErrorResponse(ApiException ae, String errorMsg) {
                        }
                    });
                }
            });
        }
    }

    //从相册选择视频
    protected void chooseVideoFromLocal() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            chooseVideoFromLocalKitKat();
        } else {
            chooseVideoFromLocalBeforeKitKat();
        }
    }

    /**
     * 大于等于API19时
     */
    protected void chooseVideoFromLocalKitKat() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // EXTRA_LOCAL_ONLY asks the picker to offer only media already on the device.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        try {
            startActivityForResult(intent, localRequestCode);
        } catch (android.content.ActivityNotFoundException e) {
            // No app can handle the intent, so a "gallery invalid" message is shown instead.
            Toast.makeText(mContext, R.string.gallery_invalid, Toast.LENGTH_SHORT).show();
        } catch (SecurityException se) {
        }
    }

    /**
     * API19以前
     */
    protected void chooseVideoFromLocalBeforeKitKat() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        try {
            // The older path catches only ActivityNotFoundException; a SecurityException here
            // would propagate.
            startActivityForResult(intent, localRequestCode);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(mContext, R.string.gallery_invalid, Toast.LENGTH_SHORT).show();
        }
    }

    //提交视频视频
    private void uploadVideo(final String filePath) {
        // The dialog created here is dismissed in the submit callbacks or when a file upload fails,
        // so it stays up across both file uploads and the submit request.
        loading = Loading.newLoading(mContext, "提交中...");
        // Each step starts only inside the previous step's success callback, so the video is
        // uploaded, then the image, then the submit. A failure at any step stops the chain.
        HttpManager.uploadImg(filePath, new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String url) {
                try {
                    // The upload result is stored as the video URL before the image upload begins.
                    video_path = result;
                    // The image to upload is found by passing the same local video path to
                    // CutVideo.getImagePath.
                    String imagePath = CutVideo.getImagePath(filePath);
                    HttpManager.uploadImg(imagePath, new HttpManager.Responses() {
                        @Override
                        public void onResponse(String result, String url) {
                            try {
                                video_img = result;
                                // Submit body: coverUrl is the image upload result and videoUrl is
                                // the video upload result.
                                Map<String, Object> map = new HashMap<>();
                                map.put("coverUrl", video_img);
                                map.put("videoUrl", video_path);
                                HttpManager.postJson("/app/mechanic/video/submit", map, new HttpManager.Responses() {
                                    @Override
                                    public void onResponse(String result, String url) {
                                        // The dialog is dismissed before parsing, so a malformed
                                        // response cannot leave it on screen.
                                        if (loading != null) {
                                            loading.dismiss();
                                        }
                                        try {
                                            ParentDoamin parent = JsonManager.parseJson(result, ParentDoamin.class);
                                            Toast.makeText(mContext, parent.getMsg(), Toast.LENGTH_SHORT).show();
                                            if (parent.getCode() == 200) {
                                                // The new cover is shown at once from the uploaded
                                                // image URL. Get then reloads video_id, so a later
                                                // delete targets the new video.
                                                coverUrl.setVisibility(View.VISIBLE);
                                                ImageLoadUtils.display(mContext, coverUrl, video_img);
                                                Get();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }

                                    @Override
                                    public void onErrorResponse(ApiException ae, String errorMsg) {
                                        if (loading != null) {
                                            loading.dismiss();
                                        }
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onErrorResponse(ApiException ae, String errorMsg) {
                            if (loading != null) {
                                loading.dismiss();
                            }
                            Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException ae, String errorMsg) {
                if (loading != null) {
                    loading.dismiss();
                }
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Resolves the picked Uri to a file path by querying the content resolver and reading the DATA
     * column of the first row. If the query returns no cursor, it falls back to the Uri's own
     * path; for example, a Uri ending in /storage/clip.mp4 yields "/storage/clip.mp4". Any
     * exception yields null.
     */
    private String filePathFromIntent(Intent data) {
        Uri mediaUri = data.getData();

        try {
            ContentResolver cr = getContentResolver();
            Cursor cursor = cr.query(mediaUri, null, null, null, null);
            if (null == cursor) {
                return mediaUri.getPath();
            }
            // The query targets one item, so only the first row is read.
            cursor.moveToFirst();
            String mediaPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            return mediaPath;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker normally delivers no data, so there is nothing to resolve.
        if (data == null) {
            return;
        }
        String localPath = filePathFromIntent(data);
        // A null or empty path means the Uri could not be resolved, so no upload starts.
        if (!StringUtil.isEmpty(localPath)) {
            Log.e("------", "选择的视频路径：" + localPath);
            uploadVideo(localPath);

        }
    }


}
