/*
 * Lets a mechanic view and upload a qualification image. On start, Get posts to switchMechanic and
 * shows the qualification image if the response has one. Tapping add asks for camera permission
 * and opens the image selector. onActivityResult takes the first selected path and passes it to
 * uploadImg. uploadImg uploads the file, then posts the returned URL to quaAuth; on code 200 the
 * screen closes, and otherwise the server message is shown. The loading dialog spans both
 * requests.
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
import com.melsavo.mylibrary.widgets.XCRoundRectImageView;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.MechanicMy;
import com.yho.image.ImageSelectorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZiZhiActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back_iv;
    private TextView title_tv;
    /**
     * Rounded image view that shows the stored qualification image.
     */
    private XCRoundRectImageView coverUrl;
    /**
     * Tap target that starts image selection for the qualification upload.
     */
    private RelativeLayout add_video;
    /**
     * Dialog created in uploadImg and dismissed in whichever callback ends the chain.
     */
    private Loading loading;

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        back_iv.setOnClickListener(this);
        add_video.setOnClickListener(this);
        Get();
    }

    /**
     * Fetches the mechanic record with an empty body. There is no else branch, so the image keeps
     * its layout visibility when no qualification is returned or parsing fails.
     */
    private void Get() {
        HttpManager.post("/app/order/switchMechanic", new HashMap<String, Object>(), new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String url) {
                try {
                    MechanicMy mechanicMy = JsonManager.parseJson(result, MechanicMy.class);
                    if (mechanicMy.getData() != null && !TextUtils.isEmpty(mechanicMy.getData().getQualification())) {
                        coverUrl.setVisibility(View.VISIBLE);
                        ImageLoadUtils.display(mContext, coverUrl, mechanicMy.getData().getQualification());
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
        return R.layout.activity_zi_zhi;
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
            case R.id.add_video:
                Acp.getInstance(this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.CAMERA)
                                .setDeniedDialogState(false)
                                .setDeniedMessage(getString(R.string.external_state))
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                // The selector's result returns through onActivityResult below.
                                ImageSelectorUtils.showSimple(mContext);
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

    /**
     * Two-step submit: the image file is uploaded first, and only on success is the returned URL
     * sent as quaImageUrl.
     */
    private void uploadImg(String imagePath) {
        loading = Loading.newLoading(mContext, "提交中...");
        HttpManager.uploadImg(imagePath, new HttpManager.Responses() {
            @Override
            public void onResponse(final String result, String url) {
                try {
                    HttpManager.post("/app/mechanic/manage/quaAuth", HttpManager.getMap("quaImageUrl", result), new HttpManager.Responses() {
                        @Override
                        public void onResponse(String result, String url) {
                            // The dialog is dismissed before parsing, so a bad response cannot
                            // leave it showing.
                            if (loading != null) {
                                loading.dismiss();
                            }
                            try {
                                ParentDoamin parentDoamin = JsonManager.parseJson(result, ParentDoamin.class);
                                // On code 200 the screen finishes and returns to the previous one;
                                // on any other code it stays open with the server message, so the
                                // user can pick again.
                                if (parentDoamin.getCode() == 200) {
                                    Toast.makeText(mContext, "提交成功", Toast.LENGTH_LONG).show();
                                    finish();
                                }else{
                                    Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {}
                        }

                        @Override
                        public void onErrorResponse(ApiException ae, String errorMsg) {
                            if (loading != null) {
                                loading.dismiss();
                            }
                            Toast.makeText(mContext, errorMsg, Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    // If building or sending the second request throws, the dialog is still
                    // dismissed so it does not stay on screen.
                    if (loading != null) {
                        loading.dismiss();
                    }
                }
            }

            @Override
            public void onErrorResponse(ApiException ae, String errorMsg) {
                if (loading != null) {
                    loading.dismiss();
                }
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getImageSelectorList takes the request code, result code and data. A null or empty list
        // means nothing was chosen. Only the first path is used: for a result of ["/a.jpg",
        // "/b.jpg"], only "/a.jpg" is uploaded.
        ArrayList<String> path = ImageSelectorUtils.getImageSelectorList(requestCode, resultCode, data);
        if (path != null && path.size() > 0) {
            uploadImg(path.get(0));
        }
    }
}
