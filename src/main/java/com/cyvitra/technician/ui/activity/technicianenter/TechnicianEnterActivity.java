/*
 * Collects a technician's sign-up details and five uploaded images, then submits them as one
 * request. The activity owns a single TechnicianEnterRequest that is filled from three places. The
 * sex radio listener stores the chosen sex. The upload callbacks store the image URLs returned by
 * the server. submit copies in the text fields at the moment of the tap. Every image tap goes
 * through uploadImage, which picks a file, posts it, shows it on success and records the URL under
 * a numeric tag, and submit refuses to send until every value and URL is present.
 */
package com.cyvitra.technician.ui.activity.technicianenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.cyvitra.technician.data.model.other.UploadImageEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.net.requests.TechnicianEnterRequest;
import com.cyvitra.technician.entity.MyAMapLocation;
import com.cyvitra.technician.data.utils.TakeImagesUtils;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.user.SystemConfigActivity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TechnicianEnterActivity extends BaseActivity {

    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    /**
     * The one request for this screen; URLs from successful uploads accumulate here across taps
     * until submit reads them, and a repeated upload for the same image overwrites the earlier
     * URL.
     */
    private TechnicianEnterRequest mRequest;
    @BindView(R.id.nick_name)
    EditText mNickName;
    @BindView(R.id.more_year)
    EditText mMoreYear;
    /**
     * Read-only display of the logged-in user's phone number, set in onCreate; submit never reads
     * it back.
     */
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.visit_code)
    EditText mVisitCode;
    @BindView(R.id.technician_name)
    EditText mTechnicianName;
    @BindView(R.id.technician_idcard)
    EditText mTechnicianIdcard;
    @BindView(R.id.user_photo)
    ImageView mUserPhoto;
    /**
     * mUserPhoto and this view share tag 1: tapping either uploads the avatar, after which the
     * picture appears in mUserPhoto and this view is hidden; mUserPhoto2 and mForcePhoto2 work the
     * same way with tag 2.
     */
    @BindView(R.id.force_photo)
    ImageView mForcePhoto;
    @BindView(R.id.user_photo2)
    ImageView mUserPhoto2;
    @BindView(R.id.force_photo2)
    ImageView mForcePhoto2;
    @BindView(R.id.add_certificate_img)
    ImageView mAddCertificateImg;
    @BindView(R.id.add_id_card_1)
    ImageView mAddIdCard1;
    @BindView(R.id.add_id_card_2)
    ImageView mAddIdCard2;

    @BindView(R.id.technician_sex)
    RadioGroup technicianSex;

    @BindView(R.id.sex_male)
    RadioButton sexMale;

    @BindView(R.id.sex_female)
    RadioButton sexFemale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technician_enter);
        ButterKnife.bind(this);
        setTitle("技师入驻");
        // Created before the listener and upload callbacks exist, since all of them write into it.
        mRequest = new TechnicianEnterRequest();
        mNumber.setText(UserLogin.get().getPhone());

        // The only place in this class that sets sex: the male button stores 0 and any other
        // checked id stores 1.
        technicianSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.sex_male) {
                    //说明用户选择了男性
                    mRequest.sex = 0;

                } else {
                    //说明用户选择了女性
                    mRequest.sex = 1;
                }
            }
        });
    }

    /**
     * Validates in a fixed order and stops at the first failure with one toast, so each tap shows
     * at most one message. The text fields are read again on every tap, but the image URLs come
     * only from earlier successful uploads.
     */
    @OnClick(R.id.submit)
    void submit() {
        mRequest.nickName = mNickName.getText().toString().trim();
        mRequest.inviteCode = mVisitCode.getText().toString().trim();
        mRequest.realName = mTechnicianName.getText().toString().trim();
        mRequest.identityCard = mTechnicianIdcard.getText().toString().trim();
        if (TextUtils.isEmpty(mRequest.nickName)) {
            UIUtils.showToast(getApplicationContext(), "请输入昵称");
            return;
        }
        // Compared with null rather than a number, so this check fails while sex has no value,
        // which in this class only the radio listener assigns.
        if (null == mRequest.sex) {
            UIUtils.showToast(getApplicationContext(), "请选择性别");
            return;
        }
        // The years are parsed only when the box is not empty; for the input "5", serviceYear
        // becomes 5, and an empty box stops here with a toast.
        if (!TextUtils.isEmpty(mMoreYear.getText().toString().trim())){
            mRequest.serviceYear = Integer.valueOf(mMoreYear.getText().toString().trim());
        }else {
            UIUtils.showToast(getApplicationContext(), "请输入工作年限");
            return;
        }

        if (TextUtils.isEmpty(mRequest.inviteCode)) {
            UIUtils.showToast(getApplicationContext(), "请输入商家邀请码");
            return;
        }
        if (TextUtils.isEmpty(mRequest.realName)) {
            UIUtils.showToast(getApplicationContext(), "请输入您的真实姓名");
            return;
        }
        if (TextUtils.isEmpty(mRequest.identityCard)) {
            UIUtils.showToast(getApplicationContext(), "请输入您的身份证号");
            return;
        }
        // These five URLs are set only by uploadImage callbacks, so a cancelled or failed upload
        // leaves its field empty and blocks submission at this point.
        if (TextUtils.isEmpty(mRequest.idFrontUrl)) {
            UIUtils.showToast(getApplicationContext(), "请上传您的身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(mRequest.idBackUrl)) {
            UIUtils.showToast(getApplicationContext(), "请上传您的身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(mRequest.avatar)) {
            UIUtils.showToast(getApplicationContext(), "请上传您的头像");
            return;
        }
        if (TextUtils.isEmpty(mRequest.realAvatar)) {
            UIUtils.showToast(getApplicationContext(), "请上传您的真实头像");
            return;
        }
        if (TextUtils.isEmpty(mRequest.qualification)) {
            UIUtils.showToast(getApplicationContext(), "请上传您的职业资格证");
            return;
        }
        if (!mCheckbox.isChecked()) {
            UIUtils.showToast(getApplicationContext(), "请勾选技师入驻协议");
            return;
        }
        // Location is optional: with none stored, city, coordinates and address keep whatever the
        // request already held. The address joins province, city, district, street and number
        // directly, with no separator between them.
        MyAMapLocation location = UserLogin.getLocation();
        if (location != null) {
            mRequest.city = location.city;
            mRequest.latitude = location.latitude;
            mRequest.longitude = location.longitude;
            mRequest.address = location.province + location.city + location.district + location.street + location.streetNum;
        }
        // Shown without text and dismissed in both callbacks, so the dialog closes whatever the
        // outcome of the request.
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().technicianEnter(mRequest, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                // 200 closes the screen; 401 clears the stored login and opens the login screen
                // without finishing this one; any other code shows the server's message and keeps
                // the form so the user can retry.
                if (entity.code == 200) {
                    UIUtils.showToast(getApplicationContext(), "提交成功");
                    finish();
                } else if (entity.code == 401) {
                    UserLogin.get().clear();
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
     * Opens the agreement text in SystemConfigActivity, passing the config key and the title in a
     * Bundle.
     */
    @OnClick(R.id.technician_enter_agreement)
    void agreement() {
        Bundle bundle = new Bundle();
        bundle.putString("system_config_value", GlobalConstant.MECHANIC_JOIN_AGREEMENT);
        bundle.putString("title", "技师入驻协议");
        UIUtils.startActivity(getActivity(), SystemConfigActivity.class, bundle);
    }

    @OnClick(R.id.user_photo)
    void userPhoto() {
        uploadImage(mUserPhoto, mForcePhoto, 1);
    }

    @OnClick(R.id.force_photo)
    void userForcePhoto() {
        uploadImage(mUserPhoto, mForcePhoto, 1);
    }

    @OnClick(R.id.add_id_card_1)
    void icCard1() {
        // Tag 4 stores idFrontUrl; the null second view means nothing is hidden after the upload.
        uploadImage(mAddIdCard1, null, 4);
    }

    @OnClick(R.id.add_id_card_2)
    void icCard2() {
        // Tag 5 stores idBackUrl.
        uploadImage(mAddIdCard2, null, 5);
    }

    @OnClick(R.id.user_photo2)
    void userPhoto2() {
        uploadImage(mUserPhoto2, mForcePhoto2, 2);
    }


    @OnClick(R.id.force_photo2)
    void userForcePhoto2() {
        uploadImage(mUserPhoto2, mForcePhoto2, 2);
    }

    @OnClick(R.id.add_certificate_img)
    void addCertificate() {
        // Tag 3 stores the qualification URL.
        uploadImage(mAddCertificateImg, null, 3);
    }


    /**
     * Picks one image with TakeImagesUtils and uploads it as a multipart part named "file". On a
     * 200 reply it shows the local file in imageView, hides imageView2 if one was given, and
     * stores the returned URL in the request field chosen by tag: 1 avatar, 2 realAvatar, 3
     * qualification, 4 idFrontUrl, 5 idBackUrl. Cancelling the picker does nothing.
     */
    private void uploadImage(ImageView imageView, ImageView imageView2, int tag) {
        TakeImagesUtils.takeImage(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (result != null) {
                    // Only the first picked item is used.
                    LocalMedia localMedia = result.get(0);
                    // Takes the first non-empty path in this order: the compressed file, then the
                    // real path, then the raw path.
                    String path = localMedia.getCompressPath();
                    if (TextUtils.isEmpty(path)) {
                        path = localMedia.getRealPath();
                    }
                    if (TextUtils.isEmpty(path)) {
                        path = localMedia.getPath();
                    }
                    File file = new File(path);
                    // The part is declared as image/jpg whatever the actual format of the file.
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                    WaitDialog.show(getActivity(), "上传中...");
                    // An effectively final copy, so that the inner callback can use the chosen
                    // path.
                    String finalPath = path;
                    NetWorkClient.get().uploadImage(body, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity<UploadImageEntity>>() {
                        @Override
                        public void onSuccess(CommonEntity<UploadImageEntity> commonEntity) {
                            if (commonEntity.code == 200) {
                                // Shows the local file rather than the returned URL, so the
                                // preview needs no download.
                                Glide.with(getActivity()).load(finalPath).into(imageView);
                                if (imageView2 != null) {
                                    imageView2.setVisibility(View.GONE);
                                }
                                UploadImageEntity data = commonEntity.data;
                                // A tag outside 1 to 5 would still show the picture but store no
                                // URL.
                                switch (tag) {
                                    case 1:
                                        mRequest.avatar = data.url;
                                        break;
                                    case 2:
                                        mRequest.realAvatar = data.url;
                                        break;
                                    case 3:
                                        mRequest.qualification = data.url;
                                        break;
                                    case 4:
                                        mRequest.idFrontUrl = data.url;
                                        break;
                                    case 5:
                                        mRequest.idBackUrl = data.url;
                                        break;
                                }
                            } else {
                                // The preview and the request stay unchanged, so the user can tap
                                // again to retry.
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
}
