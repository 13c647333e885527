/*
 * Edits a merchant's licence image, shop display image and social credit code. getMerchantInfo
 * fills the views once, from onCreate. Picking an image uploads it at once and stores the returned
 * URL in the shared request. savePic adds the trimmed code and submits request, finishing the
 * screen on code 200. Loaded URLs are only displayed; request's URL fields are set only by uploads
 * made on this screen.
 */
package com.cyvitra.technician.ui.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.merchant.MCurrentMerchantInfoEntity;
import com.cyvitra.technician.data.model.merchant.MModifyShopInfoRequest;
import com.cyvitra.technician.data.model.other.UploadImageEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.utils.TakeImagesUtils;
import com.cyvitra.technician.ui.activity.LoginActivity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditMerchantInfoActivity extends BaseActivity{

    @BindView(R.id.qualification_img)
    ImageView qualificationImg;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.social_code)
    EditText socialCode;
    /**
     * Bound to check_state; shows or hides according to licenseUrlAuditStatus.
     */
    @BindView(R.id.check_state)
    TextView displayImgState;
    @BindView(R.id.shop_img_state)
    TextView shopImgState;

    /**
     * Created once in onCreate and filled field by field by uploadImage and savePic before it is
     * sent by modifyShopImg.
     */
    private MModifyShopInfoRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_merchant_info);
        ButterKnife.bind(this);
        request = new MModifyShopInfoRequest();

        //获取商家信息
        getMerchantInfo();
    }

    @OnClick({R.id.qualification_img, R.id.shop_img, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qualification_img:
                // The number passed decides, in uploadImage, which request field and which
                // ImageView receive the uploaded URL.
                uploadImage(1);
                break;
            case R.id.shop_img:
                uploadImage(2);
                break;
            case R.id.save:
                savePic();
                break;
        }
    }

    private void uploadImage(int type) {
        TakeImagesUtils.takeImage(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Only the first picked item is used; cancelling goes to onCancel, which does
                // nothing.
                if (result != null) {
                    String cutPath;
                    LocalMedia localMedia = result.get(0);
                    // Falls back from compressed path to real path to plain path, keeping the
                    // first non-empty one. For example, an empty compressed path with a real path
                    // of /sdcard/a.jpg uploads /sdcard/a.jpg.
                    cutPath = localMedia.getCompressPath();

                    if (TextUtils.isEmpty(cutPath)) {
                        cutPath = localMedia.getRealPath();
                    }
                    if (TextUtils.isEmpty(cutPath)) {
                        cutPath = localMedia.getPath();
                    }
                    File file = new File(cutPath);
                    // Every file is sent as image/jpg under the form field name "file", whatever
                    // its actual format.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                    // Dismissed in both onSuccess and onError, so the dialog closes on every
                    // reported outcome.
                    WaitDialog.show(getActivity(), "上传中...");
                    NetWorkClient.get().uploadImage(body, bindToLifecycle(),
                            new Callback.EmptyCallback<CommonEntity<UploadImageEntity>>(){
                                @Override
                                public void onSuccess(CommonEntity<UploadImageEntity> commonEntity) {
                                    if (commonEntity.code == 200) {
                                        String url = commonEntity.data.url;
                                        //1:资质证件；2：门头
                                        if (type == 1) {
                                            request.licenseUrl = url;
                                            // The view shows the remote URL the server returned,
                                            // not the local file.
                                            Glide.with(getActivity()).load(url).into(qualificationImg);
                                        } else {
                                            request.shopDisplay = url;
                                            Glide.with(getActivity()).load(url).into(shopImg);
                                        }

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

    private void savePic() {

        // Input that is blank after trimming stops the save with a toast, and no request is sent.
        String code = socialCode.getText().toString().trim();
        if(TextUtils.isEmpty(code)) {
            UIUtils.showToast(getApplicationContext(), "请输入社会信用代码");
            return;
        }
        request.shopCode = code;
        // The wait dialog blocks the form while the save is pending; it is dismissed after each
        // response branch and on error.
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().modifyShopImg(request, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>(){
            @Override
            public void onSuccess(CommonEntity entity) {
                if(entity.code == 200) {
                    // Only code 200 closes the screen; other codes keep the form so the user can
                    // retry.
                    getActivity().finish();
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
     * 获取商家信息
     */
    public void getMerchantInfo() {

        // No wait dialog here; until the response arrives the views keep their layout defaults.
        NetWorkClient.get().getMerchantInfo(bindToLifecycle(), new Callback.EmptyCallback<MCurrentMerchantInfoEntity>(){
            @Override
            public void onSuccess(MCurrentMerchantInfoEntity entity) {
                // Only code 200 fills the form; on 401 this screen opens LoginActivity, as savePic
                // does for the same code.
                if (entity.code == 200) {
                    // A 200 response with null data leaves the form unchanged.
                    if(entity.data != null) {
                        Glide.with(getActivity()).load(entity.data.licenseUrl)
                                .placeholder(R.drawable.ic_shop_enter_add_shop_card)
                                .into(qualificationImg);
                        // Only status 0 shows the label; any other value hides it.
                        if(entity.data.licenseUrlAuditStatus == 0) {
                            displayImgState.setVisibility(View.VISIBLE);
                        } else {
                            displayImgState.setVisibility(View.GONE);
                        }
                        Glide.with(getActivity()).load(entity.data.shopDisplay)
                                .placeholder(R.drawable.ic_shop_enter_add_shop_card)
                                .into(shopImg);
                        if(entity.data.shopDisplayAuditStatus == 0) {
                            shopImgState.setVisibility(View.VISIBLE);
                        } else {
                            shopImgState.setVisibility(View.GONE);
                        }
                        // A non-empty shopCode is put into the field; an empty or null one clears
                        // it.
                        if(!TextUtils.isEmpty(entity.data.shopCode)) {
                            if(entity.data.shopCode != null) {
                                socialCode.setText(entity.data.shopCode);
                            }
                        } else {
                            socialCode.setText("");
                        }
                    }
                } else if (entity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }
            // On error only a toast is shown, and the form stays empty but editable.
            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }

}
