/*
 * Collects the form, checks each field in turn and stops at the first gap with a toast, then sends
 * the application and, on success, starts the Alipay payment for it. The ID photo is picked and
 * uploaded separately, and only its server URL, stored once the upload succeeds, goes into the
 * application. mApplyId links the two steps: once set it is never cleared, so later submits skip
 * the form and pay the same application even if fields were edited. The certificate type and
 * gender come from the position of the checked radio button, which indexes the name and fee
 * tables.
 */
package com.cyvitra.technician.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.midavia.ehospital.common.utils.ValidateUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.home.UserCertificateDealEntity;
import com.cyvitra.technician.data.model.other.UploadImageEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.utils.TakeImagesUtils;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.utils.AliPayUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 证书办理: applies for a masseur or physiotherapist certificate (type, holder, ID card with its
 * front photo, mailing address, phone) and pays the application's fee with Alipay. An application
 * left unpaid is paid on the next submit instead of being made again.
 */
public class CertificateDealActivity extends BaseActivity {

    /**
     * Display names in the order of the type buttons; one index from checkedIndex picks both the
     * name and the fee.
     */
    private static final String[] NAMES = {"初级按摩师证", "中级按摩师证", "高级按摩师证", "初级理疗师证", "中级理疗师证", "高级理疗师证"};
    /**
     * Fees in fen, in the order of NAMES and of the type buttons.
     */
    private static final int[] AMOUNTS = {20000, 30000, 50000, 20000, 30000, 50000};

    private RadioGroup mType;
    private RadioGroup mGender;
    private EditText mName;
    private EditText mCard;
    private EditText mPhone;
    private EditText mAddress;
    private ImageView mCardFront;
    /**
     * Server URL of the ID front photo, set only after an upload returns code 200 with data;
     * submit will not go on while it is empty.
     */
    private String mCardFrontUrl;
    /**
     * Id of the application the server created; set on the first successful apply and kept for the
     * rest of the screen's life.
     */
    private String mApplyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_deal);
        setTitle("证书办理");
        mType = findViewById(R.id.cert_type);
        mGender = findViewById(R.id.cert_gender);
        mName = findViewById(R.id.cert_name);
        mCard = findViewById(R.id.cert_card);
        mPhone = findViewById(R.id.cert_phone);
        mAddress = findViewById(R.id.cert_address);
        mCardFront = findViewById(R.id.cert_card_front);
        // Pre-checking the first child keeps checkedIndex at 0 or above; with nothing checked it
        // would give -1, and NAMES[-1] would throw ArrayIndexOutOfBoundsException.
        mType.check(mType.getChildAt(0).getId());
        mGender.check(mGender.getChildAt(0).getId());
        mCardFront.setOnClickListener(v -> takeCardFront());
        findViewById(R.id.cert_submit).setOnClickListener(v -> submit());
    }

    /**
     * Returns the checked button's position among the group's direct children: with the third type
     * button checked it gives 2, so NAMES[2] and AMOUNTS[2] = 50000 fen, 500 yuan, are used. A
     * button nested below a direct child gives -1.
     */
    private static int checkedIndex(RadioGroup group) {
        return group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
    }

    private void submit() {
        // An application that already exists is paid again directly, skipping validation and the
        // apply request.
        if (mApplyId != null) {
            WaitDialog.show(getActivity(), "");
            pay();
            return;
        }
        UserCertificateDealEntity.DataBean bean = new UserCertificateDealEntity.DataBean();
        bean.name = mName.getText().toString().trim();
        bean.card = mCard.getText().toString().trim();
        bean.userPhone = mPhone.getText().toString().trim();
        bean.curAddress = mAddress.getText().toString().trim();
        // Checks run in this order and stop at the first failure, so one tap shows only one toast.
        if (TextUtils.isEmpty(bean.name)) {
            UIUtils.showToast(getApplicationContext(), "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(bean.card)) {
            UIUtils.showToast(getApplicationContext(), "请输入身份证号");
            return;
        }
        if (!ValidateUtils.isMobileNO(bean.userPhone)) {
            UIUtils.showToast(getApplicationContext(), "请输入正确手机号码");
            return;
        }
        if (TextUtils.isEmpty(bean.curAddress)) {
            UIUtils.showToast(getApplicationContext(), "请输入收件地址");
            return;
        }
        if (TextUtils.isEmpty(mCardFrontUrl)) {
            UIUtils.showToast(getApplicationContext(), "请上传身份证正面照");
            return;
        }
        // type and gender are indexes, so reordering the buttons in the layout changes which name,
        // fee and gender code are sent.
        int type = checkedIndex(mType);
        bean.amountName = NAMES[type];
        bean.amount = AMOUNTS[type];
        bean.gender = checkedIndex(mGender);
        bean.cardFrontImage = mCardFrontUrl;
        // The dialog stays up on success, on through the payment call; only the failure paths
        // below dismiss it.
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().applyCertificate(bean, bindToLifecycle(), new Callback.EmptyCallback<UserCertificateDealEntity>() {
            @Override
            public void onSuccess(UserCertificateDealEntity entity) {
                if (entity.code == 200 && entity.data != null) {
                    mApplyId = entity.data.id;
                    pay();
                    return;
                }
                WaitDialog.dismiss();
                // A 401 sends the user to the login screen instead of showing the message.
                if (entity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                WaitDialog.dismiss();
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }

    private void pay() {
        // Requests the Alipay payment for mApplyId and hands finish to the AliPayUtils callback
        // helper as the action to run.
        NetWorkClient.get().certificateAliPay(mApplyId, bindToLifecycle(), AliPayUtils.callback(this, this::finish));
    }

    private void takeCardFront() {
        TakeImagesUtils.takeImage(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // A picker that returns nothing leaves the current photo and URL unchanged.
                if (result == null || result.isEmpty()) {
                    return;
                }
                LocalMedia media = result.get(0);
                // Takes the first non-empty path: the compressed file first, then the real path,
                // then the raw path.
                String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath()
                        : !TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath();
                File file = new File(path);
                // Sent as the form part "file", labelled image/jpg whatever format was picked.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/jpg"), file));
                WaitDialog.show(getActivity(), "上传中...");
                NetWorkClient.get().uploadImage(body, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity<UploadImageEntity>>() {
                    @Override
                    public void onSuccess(CommonEntity<UploadImageEntity> entity) {
                        WaitDialog.dismiss();
                        if (entity.code == 200 && entity.data != null) {
                            // The URL is replaced only on success, and the preview loads from the
                            // local file rather than from the uploaded copy.
                            mCardFrontUrl = entity.data.url;
                            Glide.with(getActivity()).load(path).into(mCardFront);
                        } else {
                            UIUtils.showToast(getApplicationContext(), "图片上传失败");
                        }
                    }

                    @Override
                    public void onError(SystemException e) {
                        // On failure any earlier URL is kept.
                        WaitDialog.dismiss();
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        }, getActivity());
    }
}
