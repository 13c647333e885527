/*
 * Runs a merchant sign-up form: it collects shop, company and legal-person text plus four photos,
 * and submits them together as one JSON request. Each photo tile records its slot number in
 * select_img and then asks for camera permission. Once permission is granted, the picker opens,
 * and onActivityResult passes the first picked path to uploadImg. The upload callback stores the
 * returned URL in the field for that slot and shows it in the tile. post then checks every text
 * field, all four URL fields and the agreement checkbox before sending the map, and it closes the
 * screen when the server replies with code 200.
 */
package com.cyvitra.technician.ui.my;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.cyvitra.technician.R;
import com.yho.image.ImageSelectorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家入驻
 *
 */
public class ShopJoinActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private TextView title_tv;
    private EditText showName;
    private EditText name;
    /**
     * Tiles add_img_1 to add_img_4 map to slots 1 to 4, and onClick and uploadImg both rely on
     * that numbering.
     */
    private ImageView add_img_1;
    private EditText legalPerson;
    private ImageView add_img_2;
    private ImageView add_img_3;
    private ImageView add_img_4;
    private CheckBox checkbox;
    private TextView post;
    private EditText introduction;

    /**
     * initView must run first, because the view fields are null until findViewById fills them and
     * the listener calls below would fail. title_tv and checkbox get no listener; the checkbox is
     * only read inside post.
     */
    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        back_iv.setOnClickListener(this);
        add_img_1.setOnClickListener(this);
        add_img_2.setOnClickListener(this);
        add_img_3.setOnClickListener(this);
        add_img_4.setOnClickListener(this);
        post.setOnClickListener(this);
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        showName = (EditText) findViewById(R.id.showName);
        name = (EditText) findViewById(R.id.name);
        add_img_1 = (ImageView) findViewById(R.id.add_img_1);
        legalPerson = (EditText) findViewById(R.id.legalPerson);
        add_img_2 = (ImageView) findViewById(R.id.add_img_2);
        add_img_3 = (ImageView) findViewById(R.id.add_img_3);
        add_img_4 = (ImageView) findViewById(R.id.add_img_4);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        post = (TextView) findViewById(R.id.post);
        introduction = (EditText) findViewById(R.id.introduction);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shop_join;
    }

    @Override
    public void onClick(View v) {
        // Each image case sets select_img before calling selectImg, so the path that comes back
        // through onActivityResult is uploaded for the tile that was tapped.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.post:
                post();
                break;
            case R.id.add_img_1:
                select_img = 1;
                selectImg();
                break;
            case R.id.add_img_2:
                select_img = 2;
                selectImg();
                break;
            case R.id.add_img_3:
                select_img = 3;
                selectImg();
                break;
            case R.id.add_img_4:
                select_img = 4;
                selectImg();
                break;
        }
    }

    /**
     * These start empty and are filled only by a successful upload callback. idHandUrl starts as
     * null instead of "", but TextUtils.isEmpty treats null and "" the same, so the check in post
     * works for both.
     */
    String licenseUrl = "";//营业执照照片
    String idFrontUrl = "";//身份证正面照片
    String idBackUrl = "";//身份证反面照片
    String idHandUrl;//用户手持身份证

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns. For example,
     * with all four text fields filled but no photos, only the business-licence prompt appears,
     * and the ID prompts show up on later taps.
     */
    private void post() {
        // The local variable shadows the field of the same name, so the EditText has to be reached
        // through this.
        String showName = this.showName.getText().toString().trim();//门店名称
        if (TextUtils.isEmpty(showName)) {
            Toast.makeText(mContext, "请输入店铺名称", Toast.LENGTH_LONG).show();
            return;
        }
        String name = this.name.getText().toString().trim();//公司名称
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(mContext, "请输入公司名称", Toast.LENGTH_LONG).show();
            return;
        }
        String legalPerson = this.legalPerson.getText().toString().trim();//法人姓名
        if (TextUtils.isEmpty(legalPerson)) {
            Toast.makeText(mContext, "请输入公司法人姓名", Toast.LENGTH_LONG).show();
            return;
        }
        String introduction = this.introduction.getText().toString().trim();//店铺简介
        if (TextUtils.isEmpty(introduction)) {
            Toast.makeText(mContext, "请输入您的店铺简介", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(licenseUrl)) {
            Toast.makeText(mContext, "请上传营业执照照片", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(idFrontUrl)) {
            Toast.makeText(mContext, "请上传身份证正面照片", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(idBackUrl)) {
            Toast.makeText(mContext, "请上传身份证反面照片", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(idHandUrl)) {
            Toast.makeText(mContext, "请上传法人手持身份证照片", Toast.LENGTH_LONG).show();
            return;
        }
        if (!checkbox.isChecked()) {
            Toast.makeText(mContext, "请勾选并阅读《商户入驻合作协议》", Toast.LENGTH_LONG).show();
            return;
        }
        // The keys here are the parameter names the endpoint receives. The values are the trimmed
        // texts and the uploaded URLs, not local file paths.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("showName", showName);
        parameter.put("name", name);
        parameter.put("legalPerson", legalPerson);
        parameter.put("licenseUrl", licenseUrl);
        parameter.put("idFrontUrl", idFrontUrl);
        parameter.put("idBackUrl", idBackUrl);
        parameter.put("idHandUrl", idHandUrl);
        parameter.put("introduction", introduction);
        // The reply is parsed into ParentDoamin, and its code decides the outcome. A code of 200
        // shows a success toast and finishes the activity, and any other code shows the server's
        // msg while keeping the form open for another try.
        HttpManager.postJson("/app/order/shopJoin", parameter, new HttpManager.Responses() {
            @Override
            public void onResponse(String t, String error) {
                try {
                    ParentDoamin domain1 = JsonManager.parseJson(t, ParentDoamin.class);
                    if (domain1.getCode() == 200) {
                        Toast.makeText(mContext, "提交成功", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        Toast.makeText(mContext, domain1.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String error) {

            }
        });
    }

    /**
     * Holds the slot of the tile tapped most recently and defaults to 1. It is read again only
     * when uploadImg starts.
     */
    private int select_img = 1;

    /**
     * Only the CAMERA permission is requested, and setDeniedDialogState(false) is passed to the
     * builder. The picker opens only from onGranted, and a denial leaves every field unchanged.
     */
    private void selectImg() {
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA)
                        .setDeniedDialogState(false)
                        .setDeniedMessage(getString(R.string.external_state)).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        ImageSelectorUtils.showSimple(mContext);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
    }

    /**
     * The path is a local file chosen in the picker, and the callback's first argument is treated
     * as the uploaded image's URL. Uploading the same slot again simply overwrites that slot's URL
     * and image.
     */
    private void uploadImg(String path) {
        final int slot = select_img;
        HttpManager.uploadImg(path, new HttpManager.Responses() {
            @Override
            public void onResponse(String url, String error) {
                try {
                    // The target slot is taken when the upload starts, so tapping another slot
                    // while an upload is still running does not move its URL.
                    switch (slot) {
                        case 1:
                            licenseUrl = url;
                            ImageLoadUtils.display(mContext, add_img_1, licenseUrl);
                            break;
                        case 2:
                            idFrontUrl = url;
                            ImageLoadUtils.display(mContext, add_img_2, idFrontUrl);
                            break;
                        case 3:
                            idBackUrl = url;
                            ImageLoadUtils.display(mContext, add_img_3, idBackUrl);
                            break;
                        case 4:
                            idHandUrl = url;
                            ImageLoadUtils.display(mContext, add_img_4, idHandUrl);
                            break;
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String error) {

            }
        });
    }

    /**
     * Only the first selected path is uploaded. A null or empty list, as returned for a result the
     * selector does not recognise or for nothing picked, triggers no upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> selectList = ImageSelectorUtils.getImageSelectorList(requestCode, resultCode, data);
        if (selectList != null && selectList.size() > 0) {
            uploadImg(selectList.get(0));
        }
    }

    /**
     * Returning false tells BaseActivity not to supply its title layout. This screen's own
     * back_iv, handled in onClick, closes the activity instead.
     */
    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }
}
