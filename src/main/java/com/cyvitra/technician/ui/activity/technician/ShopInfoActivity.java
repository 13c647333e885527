/*
 * Reveals a shop's licence image, display photo, name and code only after the user types the text
 * shown in a verification code image. onCreate reads the shop record from the launching intent and
 * requests a code image from NetWorkClient. A successful reply stores the code in codeInfo and
 * draws its decoded bitmap, and tapping the image loads a new one. The confirm button checks the
 * typed text against codeInfo and either shows the shop panel or keeps the code panel with an
 * error toast.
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
import android.widget.TextView;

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
import com.cyvitra.technician.data.model.home.TechnicianDetailInfoEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public class ShopInfoActivity extends BaseActivity {

    @BindView(R.id.approve_state)
    TextView mApproveState;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.qualification_img)
    ImageView mShopCertificateImg;
    @BindView(R.id.shop_name)
    TextView mShopName;
    @BindView(R.id.social_code)
    TextView mSocialCode;
    @BindView(R.id.location_code)
    RImageView locationCode;
    @BindView(R.id.img_layout)
    LinearLayout imageLayout;
    @BindView(R.id.code_layout)
    LinearLayout codeLayout;
    @BindView(R.id.config)
    RTextView config;
    @BindView(R.id.input_code)
    REditText inputCode;

    /**
     * Shop record passed in under the "shop_info" extra; config() reads its fields directly, so
     * the launching intent must supply it.
     */
    private TechnicianDetailInfoEntity.DataBean.ShopMinBean mShopInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_info);
        ButterKnife.bind(this);
        setTitle("店铺信息");
        mShopInfo = (TechnicianDetailInfoEntity.DataBean.ShopMinBean) getIntent().getSerializableExtra("shop_info");

        // Requests the first code as soon as the views are bound; until a reply arrives config()
        // rejects every input.
        getLocationCode();

    }

    @OnClick(R.id.config)
    void config() {

        // Surrounding spaces are trimmed, so input of only spaces counts as empty and gets the
        // prompt toast.
        String code = inputCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            UIUtils.showToast(getApplicationContext(), "请输入验证码");
            return;
        }
        // codeInfo stays null until the verify code has been loaded
        if (codeInfo != null && code.equalsIgnoreCase(codeInfo.vsCode)) {
            InputMethodUtils.hideSoftInput(getActivity());
            codeLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(mShopInfo.licenseUrl)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(mShopCertificateImg);
            // The display photo is loaded only when a URL is present; otherwise shopImg keeps
            // whatever it showed before.
            if (!TextUtils.isEmpty(mShopInfo.shopDisplay)) {
                Glide.with(this)
                        .load(mShopInfo.shopDisplay)
                        .placeholder(R.drawable.ic_placeholder)
                        .into(shopImg);
            }
            mShopName.setText("店铺名称:" + mShopInfo.shopName);
            // A missing or empty shop code leaves the label with no value rather than printing
            // "null".
            if (TextUtils.isEmpty(mShopInfo.shopCode) || mShopInfo.shopCode == null) {
                mSocialCode.setText("统一社会信用代码:");
            } else {
                mSocialCode.setText("统一社会信用代码:" + mShopInfo.shopCode);
            }

        } else {
            // On a mismatch the code panel is shown again and the shop panel hidden, even after an
            // earlier match.
            codeLayout.setVisibility(View.VISIBLE);
            imageLayout.setVisibility(View.GONE);
            UIUtils.showToast(getApplicationContext(), "验证码错误");
        }
    }

    @OnClick(R.id.location_code)
    void refreshCode() {
        getLocationCode();
    }

    /**
     * Last loaded code; each successful refresh replaces it, so an older code stops matching.
     */
    private LocationVerifyCodeEntity.DataBean codeInfo;

    private void getLocationCode() {
        NetWorkClient
                .get()
                .getLocationCode(this.bindToLifecycle(), new Callback.EmptyCallback<LocationVerifyCodeEntity>() {
                    @Override
                    public void onSuccess(LocationVerifyCodeEntity entity) {
                        // Only a 200 reply updates codeInfo and the image; 401 opens the login
                        // screen and other codes toast the server message, keeping the previous
                        // code.
                        if (entity.code == 200) {
                            codeInfo = entity.data;
                            // The base64 field is expected as a header, a comma, then the data;
                            // for "header,payload" index 1 keeps "payload" for decoding.
                            byte[] decode = android.util.Base64.decode(entity.data.base64.split(",")[1], android.util.Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            locationCode.setImageBitmap(bitmap);
                        } else if (entity.code == 401) {
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), entity.msg);
                        }
                    }

                    @Override
                    public void onError(SystemException e) {
                        // A network failure only shows a toast; codeInfo and the image stay
                        // unchanged.
                        UIUtils.showToast(getApplicationContext(), "网络错误，请检查网络");
                    }
                });
    }
}
