/*
 * Collects a technician's sign-up details and submits them as one JSON post. Three image slots
 * (avatar, real-person photo, qualification image) are filled one at a time. A click records which
 * slot is active, asks for the camera permission and opens an image picker. onActivityResult then
 * uploads the first picked file, and its callback stores the returned URL in the matching field. A
 * location lookup started on create delivers an AMapLocation over EventBus. post checks the
 * agreement box, the images, the text fields and the location in a fixed order before building the
 * request, so only the first gap found is reported.
 */
package com.cyvitra.technician.ui.my;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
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
import com.cyvitra.technician.R;
import com.cyvitra.technician.utils.LocationUtil;
import com.yho.image.ImageSelectorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonJoinActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back_iv;
    private TextView title_tv;
    private ImageView add_img_1;
    private ImageView add_img_2;
    private RelativeLayout add_video;

    private CheckBox checkbox;
    private TextView post;
    /**
     * Active image slot: 1 is the avatar, 2 the real-person photo and 3 the qualification image.
     * onClick sets it before each picker launch and uploadImg reads it when an upload starts. It
     * starts at 1.
     */
    private int select_img = 1;

    /**
     * Uploaded image URLs stay empty until the matching upload succeeds, and post treats an empty
     * value as not yet uploaded.
     */
    private String avatar = "";
    private String photo = "";
    private String quaImageUrl = "";

    private EditText name, phone;

    private EditText idCardNo, inviteCode;
    private RadioButton nan, nv;
    private EditText serviceYear;
    private TextView name_2;
    private ImageView coverUrl;

    /**
     * Latest location from EventBus. It stays null until the first event arrives, and post refuses
     * to submit while it is null.
     */
    private AMapLocation aMapLocation;
    /**
     * post and uploadImg share this field. Each call replaces it, and the callbacks dismiss
     * whichever dialog the field holds at that moment.
     */
    private Loading loading;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_person_join;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();

        back_iv.setOnClickListener(this);
        add_img_1.setOnClickListener(this);
        add_img_2.setOnClickListener(this);
        post.setOnClickListener(this);
        add_video.setOnClickListener(this);
        // Registering before the location lookup starts means onEvent is already listening when a
        // location event is posted.
        EventBus.getDefault().register(this);
        LocationUtil.getLocation(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called on an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread, the same thread post reads the field from. Each new event
     * overwrites the previous location.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AMapLocation aMapLocation) {
        try {
            this.aMapLocation = aMapLocation;
        } catch (Exception e) {

        }
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        name = (EditText) findViewById(R.id.name);
        phone = (EditText) findViewById(R.id.phone);
        add_img_1 = (ImageView) findViewById(R.id.add_img_1);
        add_img_2 = (ImageView) findViewById(R.id.add_img_2);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        post = (TextView) findViewById(R.id.post);
        idCardNo = (EditText) findViewById(R.id.idCardNo);
        inviteCode = (EditText) findViewById(R.id.inviteCode);
        nan = (RadioButton) findViewById(R.id.nan);
        nv = (RadioButton) findViewById(R.id.nv);
        serviceYear = (EditText) findViewById(R.id.serviceYear);
        name_2 = (TextView) findViewById(R.id.name_2);
        coverUrl = (ImageView) findViewById(R.id.coverUrl);
        add_video = (RelativeLayout) findViewById(R.id.add_video);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.add_img_1:
                // Each picker entry point sets select_img first so the later upload knows which
                // field and view to fill. add_video selects slot 3, the qualification image.
                select_img = 1;
                selectImg();
                break;
            case R.id.add_img_2:
                select_img = 2;
                selectImg();
                break;
            case R.id.add_video:
                select_img = 3;
                selectImg();
                break;
            case R.id.post:
                post();
                break;
        }
    }

    /**
     * Guard clauses run in a fixed order, and the first failing check shows a toast and returns,
     * so nothing is sent until every check passes. Text fields are trimmed first, so input made
     * only of whitespace counts as empty.
     */
    private void post() {
        if (!checkbox.isChecked()) {
            Toast.makeText(mContext, "请同意并勾选《商户入驻协议》", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(avatar)) {
            Toast.makeText(mContext, "请上传头像", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(photo)) {
            Toast.makeText(mContext, "请上传真人图片", Toast.LENGTH_LONG).show();
            return;
        }

        String name1 = name.getText().toString().trim();
        if (TextUtils.isEmpty(name1)) {
            Toast.makeText(mContext, "请输入姓名", Toast.LENGTH_LONG).show();
            return;
        }

        String phone1 = phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone1)) {
            Toast.makeText(mContext, "请输入电话号码", Toast.LENGTH_LONG).show();
            return;
        }

        String idCardNo1 = idCardNo.getText().toString().trim();
        if (TextUtils.isEmpty(idCardNo1)) {
            Toast.makeText(mContext, "请输入身份证号码", Toast.LENGTH_LONG).show();
            return;
        }

        String inviteCode1 = inviteCode.getText().toString().trim();
        if (TextUtils.isEmpty(inviteCode1)) {
            Toast.makeText(mContext, "请输入邀请码", Toast.LENGTH_LONG).show();
            return;
        }

        String serviceYear1 = serviceYear.getText().toString().trim();
        if (TextUtils.isEmpty(serviceYear1)) {
            Toast.makeText(mContext, "请输入工作年限", Toast.LENGTH_LONG).show();
            return;
        }

        // name_2 is a TextView, not an EditText, yet it is checked like the others. Its text is
        // sent as "name", while the first name field is sent as nickName.
        String name_21 = name_2.getText().toString().trim();
        if (TextUtils.isEmpty(name_21)) {
            Toast.makeText(mContext, "请输入真实姓名", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(quaImageUrl)) {
            Toast.makeText(mContext, "请上传资质证书", Toast.LENGTH_LONG).show();
            return;
        }

        if (aMapLocation == null) {
            Toast.makeText(mContext, "请打开定位", Toast.LENGTH_LONG).show();
            return;
        }

        // The dialog appears only after validation passes, so an early return never leaves a
        // dialog open.
        loading = Loading.newLoading(mContext);

        Map<String, Object> map = new HashMap<>();
        map.put("avatar", avatar);
        map.put("photo", photo);
        map.put("idCardNo", idCardNo1);

        map.put("inviteCode", inviteCode1);
        map.put("name", name_21);
        map.put("phone", phone1);
        // serviceYear is sent as an Integer parsed from the trimmed text, and identityAuth is
        // always sent as true.
        map.put("serviceYear", new Integer(serviceYear1));
        map.put("identityAuth", true);
        map.put("nickName", name1);
        map.put("qualification", quaImageUrl);

        map.put("city", aMapLocation.getCity());
        // The address joins province, city, district, street and street number with no separator.
        // The coordinate is "longitude,latitude", so 116.4 and 39.9 give "116.4,39.9".
        String address = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum();
        map.put("address", address);

        String coordinate = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
        map.put("coordinate", coordinate);

        // Sex is 0 when nan is checked and 1 otherwise, which includes the case where neither
        // button is checked.
        if (nan.isChecked()) {
            map.put("sex", 0);
        } else {
            map.put("sex", 1);
        }

        HttpManager.postJson("/app/order/mechanicJoin", map, new HttpManager.Responses() {

            @Override
            public void onResponse(String response, String code) {
                // The dialog is dismissed first. The activity closes only when the parsed code is
                // 200. Any other code shows the server message and leaves the form open, and a
                // parse failure is swallowed with no message.
                if (loading != null) loading.dismiss();
                try {
                    ParentDoamin parentDoamin = JsonManager.parseJson(response, ParentDoamin.class);
                    Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_LONG).show();
                    if (parentDoamin.getCode() == 200) {
                        finish();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String code) {
                // A network failure only dismisses the dialog. No message is shown and the form
                // stays as filled.
                if (loading != null) loading.dismiss();
            }
        });
    }

    /**
     * Only the CAMERA permission is requested before the picker opens. The denial callback is
     * empty, so a refusal has no visible effect on the form.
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
     * A new Loading replaces the shared field before the request. The uploaded URL reaches post
     * only through the avatar, photo or quaImageUrl field that the callback sets.
     */
    private void uploadImg(String path) {
        loading = Loading.newLoading(mContext);
        final int slot = select_img;
        HttpManager.uploadImg(path, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String code) {
                if (loading != null) loading.dismiss();
                // The slot is taken when the upload starts, not when the response arrives. 1 is
                // the avatar, 2 the real-person photo, 3 the qualification image. The raw response
                // body is kept as that image's URL.
                switch (slot) {
                    case 1:
                        avatar = response;
                        Log.e("-------", "avatar:" + avatar);
                        // The avatar and photo previews load the URL with a resize query appended.
                        // The qualification preview uses the bare URL and becomes visible only
                        // after its upload succeeds.
                        ImageLoadUtils.display(mContext, add_img_1, avatar + "?x-oss-process=image/resize,m_lfit,h_300,w_300");
                        break;
                    case 2:
                        photo = response;
                        Log.e("-------", "photo:" + photo);
                        ImageLoadUtils.display(mContext, add_img_2, photo + "?x-oss-process=image/resize,m_lfit,h_300,w_300");
                        break;
                    case 3:
                        quaImageUrl = response;
                        coverUrl.setVisibility(View.VISIBLE);
                        ImageLoadUtils.display(mContext, coverUrl, quaImageUrl);
                        break;
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String code) {
                // On failure the slot's field keeps its earlier value, so a previous successful
                // upload still counts for post.
                if (loading != null) loading.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> list;
        // A null or empty list means nothing usable was picked, and nothing is uploaded. Otherwise
        // only the first path is uploaded.
        if ((list = ImageSelectorUtils.getImageSelectorList(requestCode, resultCode, data)) != null && list.size() > 0) {
            String path = list.get(0);
            uploadImg(path);
        }
    }
}
