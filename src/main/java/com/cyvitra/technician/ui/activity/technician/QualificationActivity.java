/*
 * Shows a technician's qualification image only after the user types the verification code shown
 * in a picture from the server. On create it requests a code; the response image is decoded from
 * Base64 into a bitmap, and the expected answer is kept in codeInfo. Tapping the picture fetches a
 * new code. The confirm button compares the typed text against the kept answer and, on a match,
 * swaps the code form for the image view. The image URL comes from the launching intent.
 */
package com.cyvitra.technician.ui.activity.technician;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.InputMethodUtils;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.home.LocationVerifyCodeEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public class QualificationActivity extends BaseActivity {
    @BindView(R.id.qualification_img)
    ImageView mQualificationImageView;
    @BindView(R.id.location_code)
    RImageView locationCode;
    @BindView(R.id.img_layout)
    RelativeLayout imageLayout;
    @BindView(R.id.code_layout)
    LinearLayout codeLayout;
    @BindView(R.id.config)
    RTextView config;
    @BindView(R.id.input_code)
    REditText inputCode;
    private String mQualificationImg;
    /**
     * Latest code response. It stays null until the first successful request, so confirming before
     * then always counts as a wrong code.
     */
    private LocationVerifyCodeEntity.DataBean codeInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualification_detail);
        ButterKnife.bind(this);
        setTitle("资质认证");
        getLocationCode();
        // The URL is read after the code request is sent, since it is only needed once the code is
        // confirmed.
        mQualificationImg = getIntent().getStringExtra("qualification_img");
    }

    @OnClick(R.id.config)
    void config(){
        String code = inputCode.getText().toString().trim();
        // Input is trimmed first, so text of only spaces is treated as empty.
        if (TextUtils.isEmpty(code)){
            UIUtils.showToast(getApplicationContext(),"请输入验证码");
            return;
        }
        // The match ignores case, so typing "ab12" is accepted for a code of "AB12".
        if (codeInfo != null && code.equalsIgnoreCase(codeInfo.vsCode)){
            InputMethodUtils.hideSoftInput(getActivity());
            codeLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);
            // With no URL the image layout still becomes visible, but nothing is loaded into it.
            if (!TextUtils.isEmpty(mQualificationImg)){
                Glide.with(getActivity()).load(mQualificationImg).into(mQualificationImageView);
            }
        }else {
            // A wrong code keeps or restores the code form and hides the image.
            codeLayout.setVisibility(View.VISIBLE);
            imageLayout.setVisibility(View.GONE);
            UIUtils.showToast(getApplicationContext(),"验证码错误");
        }

    }

    @OnClick(R.id.location_code)
    void refreshCode(){
        getLocationCode();
    }

    private void getLocationCode(){
        NetWorkClient.get().getLocationCode(bindToLifecycle(),new Callback.EmptyCallback<LocationVerifyCodeEntity>(){
            @Override
            public void onSuccess(LocationVerifyCodeEntity entity) {
                if (entity.code ==200){
                    // The answer is stored before the image is decoded, so each new code replaces
                    // the previous answer.
                    codeInfo = entity.data;
                    // the image arrives as a data URI; decode the part after the comma
                    byte[] decodedString = Base64.decode(entity.data.base64.split(",")[1], Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    locationCode.setImageBitmap(decodedByte);
                }else if (entity.code ==401){
                    // A 401 opens the login screen and changes nothing else here.
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                }else {
                    UIUtils.showToast(getApplicationContext(),entity.msg);
                }
            }
            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(),"网络错误，请检查网络");
            }
        });
    }
}
