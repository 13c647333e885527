/*
 * Collects a shop-registration form made of three text fields, four photos and an agreement
 * checkbox, and submits it as one request. Tapping a photo slot opens a picker through
 * TakeImagesUtils and uploads the chosen file at once as multipart. When the server answers with
 * code 200, the photo is shown in its ImageView and the returned url is stored in the shared
 * mShopEnterRequest, selected by tag 1 to 4. submit copies the texts into that same request and
 * refuses to send until both names, all four urls and the checkbox are present, so every upload
 * must succeed before submit passes. The agreement link opens a configuration screen.
 */
package com.cyvitra.technician.ui.activity.shopenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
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
import com.cyvitra.technician.GlobalConstant;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.ShopEnterResponseEntity;
import com.cyvitra.technician.data.model.other.UploadImageEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.net.requests.ShopEnterRequest;
import com.cyvitra.technician.data.utils.TakeImagesUtils;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.user.SystemConfigActivity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShopEnterWriteActivity extends BaseActivity {

    @BindView(R.id.shop_enter_agreement)
    TextView mAgreement;
    @BindView(R.id.shop_name)
    EditText  mShopName;
    @BindView(R.id.company_name)
    EditText  mCompanyName;
    @BindView(R.id.legal_person_name)
    EditText  mLegalPersonName;
    @BindView(R.id.add_shop_card)
    ImageView mAddShopCard;
    @BindView(R.id.add_id_card_1)
    ImageView mAddIdCard1;
    @BindView(R.id.add_id_card_2)
    ImageView mAddIdCard2;
    @BindView(R.id.add_legal_person_idcard)
    ImageView mAddLegalPersonIdcard;
    @BindView(R.id.checkbox)
    CheckBox  mCheckbox;

    /**
     * Shared between the upload callbacks and submit, and created once in onCreate, so urls from
     * earlier uploads survive until submit. A later upload for the same tag overwrites the earlier
     * url.
     */
    private ShopEnterRequest mShopEnterRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_enter_write);
        // Binding must follow setContentView because the view lookups need the inflated layout.
        ButterKnife.bind(this);

        setTitle("门店入驻");

        mShopEnterRequest = new ShopEnterRequest();
    }

    @OnClick(R.id.add_shop_card)
    void shopCard() {
        // Tags 1 to 4 map to licenseUrl, idFrontUrl, idBackUrl and idHandUrl in the switch inside
        // uploadImage.
        uploadImage(mAddShopCard,1);
    }

    @OnClick(R.id.add_id_card_1)
    void icCard1() {
        uploadImage(mAddIdCard1,2);
    }

    @OnClick(R.id.add_id_card_2)
    void icCard2() {
        uploadImage(mAddIdCard2,3);
    }

    @OnClick(R.id.add_legal_person_idcard)
    void legalIdCard() {
        uploadImage(mAddLegalPersonIdcard,4);
    }

    @OnClick(R.id.submit)
    void submit() {
        // Text is re-read and trimmed on every submit, so input made only of spaces counts as
        // empty. The shop-name field fills nickName and the company-name field fills shopName.
        mShopEnterRequest.nickName = mShopName.getText().toString().trim();
        mShopEnterRequest.shopName = mCompanyName.getText().toString().trim();
        mShopEnterRequest.legalPerson = mLegalPersonName.getText().toString().trim();

        // Checks run in order and stop at the first missing item, showing only its toast. A url is
        // set only by an upload that returned code 200, so an upload that failed leaves its url
        // empty and blocks here.
        if(TextUtils.isEmpty(mShopEnterRequest.nickName)){
            UIUtils.showToast(getApplicationContext(), "请填写店铺名称");
            return;
        }

        if(TextUtils.isEmpty(mShopEnterRequest.shopName)){
            UIUtils.showToast(getApplicationContext(), "请填写公司名称");
            return;
        }

        if(TextUtils.isEmpty(mShopEnterRequest.licenseUrl)){
            UIUtils.showToast(getApplicationContext(), "请上传营业执照");
            return;
        }

        if(TextUtils.isEmpty(mShopEnterRequest.idFrontUrl)){
            UIUtils.showToast(getApplicationContext(), "请上传身份证正面照片");
            return;
        }

        if(TextUtils.isEmpty(mShopEnterRequest.idBackUrl)){
            UIUtils.showToast(getApplicationContext(), "请上传身份证反面照片");
            return;
        }

        if(TextUtils.isEmpty(mShopEnterRequest.idHandUrl)){
            UIUtils.showToast(getApplicationContext(), "请上传手持身份证照片");
            return;
        }

        if(!mCheckbox.isChecked()){
            UIUtils.showToast(getApplicationContext(), "请勾选商户入驻合作协议");
            return;
        }

        // Shown before the request; every branch of both callbacks below dismisses it.
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().enterShop(mShopEnterRequest,
                bindToLifecycle(), new Callback.EmptyCallback<CommonEntity<ShopEnterResponseEntity>>() {
            @Override
            public void onSuccess(CommonEntity<ShopEnterResponseEntity> entity) {

                // Code 200 closes this screen. Code 401 clears the stored login and opens
                // LoginActivity without finishing this screen. Any other code only shows a failure
                // toast.
                if(entity.code == 200){
                    UIUtils.showToast(getApplicationContext(), "提交成功");
                    finish();
                }else if(entity.code == 401){
                    UserLogin.get().clear();
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                }else {
                    UIUtils.showToast(getApplicationContext(), "提交失败");
                }

                WaitDialog.dismiss();
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "提交失败");
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Picks one image, uploads it, and on success records its url in the request field chosen by
     * tag. The picker and the upload are both asynchronous, so the field stays unchanged until the
     * server answers.
     */
    private void uploadImage(ImageView imageView, int tag) {
        TakeImagesUtils.takeImage(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if(null != result){
                    // Only the first picked item is used.
                    LocalMedia localMedia = result.get(0);
                    // Falls back from the compressed path to the real path and then to the plain
                    // path, taking each one only when the previous is empty.
                    String path = localMedia.getCompressPath();
                    if(TextUtils.isEmpty(path)) {
                        path = localMedia.getRealPath();
                    }
                    if(TextUtils.isEmpty(path)) {
                        path = localMedia.getPath();
                    }
                    File file = new File(path);
                    // Sent as a form part named "file" with type image/jpg, whatever the actual
                    // image format.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

                    // Effectively final copy, because the inner callback cannot capture path while
                    // it is reassigned above.
                    String finalPath = path;
                    WaitDialog.show(getActivity(), "上传中...");
                    NetWorkClient.get()
                            .uploadImage(body,
                                    bindToLifecycle(), new Callback.EmptyCallback<CommonEntity<UploadImageEntity>>() {
                                        @Override
                                        public void onSuccess(CommonEntity<UploadImageEntity> commonEntity) {

                                            if(commonEntity.code == 200){
                                                // The preview is loaded from the local file only
                                                // after the server accepts it; on failure the old
                                                // image and url stay.
                                                Glide.with(getActivity()).load(finalPath).into(imageView);

                                                UploadImageEntity data = commonEntity.data;
                                                // A tag outside 1 to 4 shows the image but stores no
                                                // url.
                                                switch (tag){
                                                    case 1:mShopEnterRequest.licenseUrl = data.url;break;
                                                    case 2:mShopEnterRequest.idFrontUrl = data.url;break;
                                                    case 3:mShopEnterRequest.idBackUrl = data.url;break;
                                                    case 4:mShopEnterRequest.idHandUrl = data.url;break;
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
        },getActivity());
    }
    @OnClick(R.id.shop_enter_agreement)
    public void onClick() {
        Bundle bundle = new Bundle();
        // The Bundle carries the configuration key and the screen title for SystemConfigActivity.
        bundle.putString("system_config_value", GlobalConstant.SHOP_JOIN_AGREEMENT);
        bundle.putString("title","商户入驻协议");
        UIUtils.startActivity(getActivity(), SystemConfigActivity.class,bundle);
    }
}
