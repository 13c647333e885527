/*
 * Collects an application form with a fee option, gender, personal details and an uploaded ID
 * photo, then submits it and opens payment. The six option views in onClick each set amount and
 * amountName and highlight themselves after setTextNom resets all six, and afterCreate selects
 * tv_liliao_500 by calling onClick directly. The photo goes through a camera permission request,
 * an image clip, onActivityResult and uploadImg, which stores the returned path in avatar_path.
 * post() checks the fields, sends them as JSON and, on code 200, starts PayActivity with the new
 * record's id; a GetOrderList event finishes the screen.
 */
package com.cyvitra.technician.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import com.cyvitra.technician.entity.GetOrderList;
import com.cyvitra.technician.ui.js.PayActivity;
import com.cyvitra.technician.utils.SkipUtils;
import com.yho.image.ImageSelectorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DealWithActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv, update_avatar;
    private EditText ed_name, ed_card, ed_userphone, ed_curAddress;
    private TextView tv_nan, tv_nv, tv_title;
    private TextView tv_anmo_200, tv_anmo_300, tv_anmo_500, tv_liliao_200, tv_liliao_300, tv_liliao_500;

    /**
     * Set only by a successful upload; post() refuses to submit while it is empty.
     */
    private String avatar_path;
    /**
     * amount and amountName always change together in onClick; their start values come from the
     * simulated tv_liliao_500 click in afterCreate, giving 500.
     */
    private double amount;
    private String amountName;
    /**
     * Defaults to "1", the same value a tv_nan click sets; a tv_nv click sets "2".
     */
    private String gender = "1";
    /**
     * Selected and normal icons, swapped between tv_nan and tv_nv so the chosen gender carries
     * drawableSel and the other drawableNor.
     */
    private Drawable drawableSel, drawableNor;


    public static void start(Context context){
        context.startActivity(new Intent(context,DealWithActivity.class));
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        update_avatar = (ImageView) findViewById(R.id.update_avatar);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_anmo_200 = (TextView) findViewById(R.id.tv_anmo_200);
        tv_anmo_300 = (TextView) findViewById(R.id.tv_anmo_300);
        tv_anmo_500 = (TextView) findViewById(R.id.tv_anmo_500);
        tv_liliao_200 = (TextView) findViewById(R.id.tv_liliao_200);
        tv_liliao_300 = (TextView) findViewById(R.id.tv_liliao_300);
        tv_liliao_500 = (TextView) findViewById(R.id.tv_liliao_500);

        ed_name = (EditText) findViewById(R.id.ed_name);
        ed_card = (EditText) findViewById(R.id.ed_card);
        ed_userphone = (EditText) findViewById(R.id.ed_userphone);
        ed_curAddress = (EditText) findViewById(R.id.ed_curAddress);
        tv_nan = (TextView) findViewById(R.id.tv_nan);
        tv_nv = (TextView) findViewById(R.id.tv_nv);
        back_iv.setOnClickListener(this);
        update_avatar.setOnClickListener(this);
        findViewById(R.id.tv_post).setOnClickListener(this);
        tv_nan.setOnClickListener(this);
        tv_nv.setOnClickListener(this);
        tv_anmo_200.setOnClickListener(this);
        tv_anmo_300.setOnClickListener(this);
        tv_anmo_500.setOnClickListener(this);
        tv_liliao_200.setOnClickListener(this);
        tv_liliao_300.setOnClickListener(this);
        tv_liliao_500.setOnClickListener(this);
        drawableSel = getResources().getDrawable(R.drawable.ic_duigou_sel);
        drawableNor = getResources().getDrawable(R.drawable.ic_duigou_nor);

        // Running the tv_liliao_500 branch here gives the form a selected option, amount 500 and a
        // matching highlight before the user touches anything, so post() always has an amountName
        // to send.
        onClick(tv_liliao_500);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // Each fee option sets amount and amountName and calls setTextNom before restyling
            // itself; calling setTextNom after the restyle would erase the highlight just applied.
            case R.id.tv_anmo_200:
                amountName = "初级按摩师证";
                setTextNom();
                tv_anmo_200.setBackgroundResource(R.drawable.bg_fc4548_5dp);
                tv_anmo_200.setTextColor(0xffffffff);
                amount = 200;
                break;
            case R.id.tv_anmo_300:
                amount = 300;
                amountName = "中级按摩师证";
                setTextNom();
                tv_anmo_300.setBackgroundResource(R.drawable.bg_fc4548_5dp);
                tv_anmo_300.setTextColor(0xffffffff);

                break;
            case R.id.tv_anmo_500:
                amount = 500;
                amountName = "高级按摩师证";
                setTextNom();
                tv_anmo_500.setBackgroundResource(R.drawable.bg_fc4548_5dp);
                tv_anmo_500.setTextColor(0xffffffff);
                break;


            case R.id.tv_liliao_200:
                amountName = "初级理疗师证";
                amount = 200;
                setTextNom();
                tv_liliao_200.setBackgroundResource(R.drawable.bg_fc4548_5dp);
                tv_liliao_200.setTextColor(0xffffffff);
                break;
            case R.id.tv_liliao_300:
                amountName = "中级理疗师证";
                amount = 300;
                setTextNom();
                tv_liliao_300.setBackgroundResource(R.drawable.bg_fc4548_5dp);
                tv_liliao_300.setTextColor(0xffffffff);
                break;
            case R.id.tv_liliao_500:
                amountName = "高级理疗师证";
                amount = 500;
                setTextNom();
                tv_liliao_500.setBackgroundResource(R.drawable.bg_fc4548_5dp);
                tv_liliao_500.setTextColor(0xffffffff);
                break;

            case R.id.tv_nan:
                //男
                gender = "1";
                tv_nan.setCompoundDrawablesWithIntrinsicBounds(drawableSel, null, null, null);
                tv_nv.setCompoundDrawablesWithIntrinsicBounds(drawableNor, null, null, null);

                break;
            case R.id.tv_nv:
                gender = "2";
                tv_nv.setCompoundDrawablesWithIntrinsicBounds(drawableSel, null, null, null);
                tv_nan.setCompoundDrawablesWithIntrinsicBounds(drawableNor, null, null, null);

                break;

            // post() runs only when SkipUtils.isLogin returns true for this context; otherwise the
            // tap does nothing here.
            case R.id.tv_post:
                if (SkipUtils.isLogin(mContext)) {
                    post();
                }

                break;

            case R.id.update_avatar:
                // Camera permission is requested before the clip picker opens; on grant the picker
                // is shown with 200 and 200 as its arguments, and on denial nothing happens.
                Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.CAMERA)
                        .setDeniedDialogState(false)
                        .setDeniedMessage(getString(R.string.external_state))
                        .build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        ImageSelectorUtils.showClip(mContext, 200, 200);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
                break;
        }
    }



    /**
     * Resets all six option views to the unselected background and text colour; every option
     * branch in onClick relies on this to leave exactly one highlighted.
     */
    public void setTextNom(){
        tv_liliao_200.setBackgroundResource(R.drawable.bg_f7f9fb_10dp);
        tv_liliao_300.setBackgroundResource(R.drawable.bg_f7f9fb_10dp);
        tv_liliao_500.setBackgroundResource(R.drawable.bg_f7f9fb_10dp);

        tv_anmo_200.setBackgroundResource(R.drawable.bg_f7f9fb_10dp);
        tv_anmo_300.setBackgroundResource(R.drawable.bg_f7f9fb_10dp);
        tv_anmo_500.setBackgroundResource(R.drawable.bg_f7f9fb_10dp);


        tv_liliao_200.setTextColor(Color.parseColor("#333333"));
        tv_liliao_300.setTextColor(Color.parseColor("#333333"));
        tv_liliao_500.setTextColor(Color.parseColor("#333333"));

        tv_anmo_200.setTextColor(Color.parseColor("#333333"));
        tv_anmo_300.setTextColor(Color.parseColor("#333333"));
        tv_anmo_500.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The upload starts whenever getImageClip yields a non-empty path for the returned data.
        String img = ImageSelectorUtils.getImageClip(data);
        if (!TextUtils.isEmpty(img)) {
            uploadImg(img);
        }
    }


    private void uploadImg(String img) {
        // The loading dialog is dismissed first in both callbacks, so it closes whether the upload
        // succeeds or fails.
        final Dialog dialog = HttpManager.createLoadingDialog(mContext);
        dialog.show();
        HttpManager.uploadImg(img, new HttpManager.Responses() {
            @Override
            public void onResponse(String json, String msg) {
                dialog.dismiss();
                try {
                    // The reply string itself is taken as the uploaded image's path; it is stored
                    // before display, so an exception while displaying does not lose it.
                    avatar_path = json;
                    ImageLoadUtils.display(mContext, update_avatar, avatar_path);
                } catch (Exception e) {


                }
            }

            @Override
            public void onErrorResponse(ApiException apiException, String msg) {
                dialog.dismiss();
            }
        });
    }


    private void post() {
        String name = ed_name.getText().toString();
        String card = ed_card.getText().toString();
        String userPhone = ed_userphone.getText().toString();
        String curAddress = ed_curAddress.getText().toString();
        // Fields are checked in the order name, ID card, address, phone, photo, and the first
        // empty one stops submission with its own toast; TextUtils.isEmpty lets a string of spaces
        // pass.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(card)) {
            Toast.makeText(this, "请输入身份证", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(curAddress)) {
            Toast.makeText(this, "请输入收件地址", Toast.LENGTH_SHORT).show();
            return;
        }


        if (TextUtils.isEmpty(userPhone)) {
            Toast.makeText(this, "请输入电话号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(avatar_path)) {
            Toast.makeText(this, "请上传正面照", Toast.LENGTH_SHORT).show();
            return;
        }
        // amount is put as a double and amountName as the text chosen with it, so both always
        // describe the same option.
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("amountName", amountName);
        map.put("card", card);
        map.put("gender", gender);
        map.put("name", name);
        map.put("userPhone", userPhone);
        map.put("curAddress", curAddress);
        map.put("cardFrontImage", avatar_path);
        HttpManager.postJson("/app/mechanic/applySave", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String json, String msg) {
                try {
                    ParentDoamin bean = JsonManager.parseJson(json, ParentDoamin.class);
                    if (bean.getCode() == 200) {
                        Gson gson = new Gson();
                        // The reply is parsed a second time as a JSON tree to read data.id; a
                        // missing data object or id throws and ends in the generic failure toast.
                        JsonObject data = new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("data");
                        String id = data.get("id").getAsString();
                        // amount+"" turns the double into text with a decimal, so option 500
                        // passes "500.0" to PayActivity along with "1" and the new id.
                        PayActivity.start(DealWithActivity.this,"1",id,amount+"");
                    } else {
                        showPostFailed(bean.getMsg());
                    }
                } catch (Exception e) {
                    showPostFailed(null);
                }
            }

            @Override
            public void onErrorResponse(ApiException apiException, String msg) {
                showPostFailed(null);
            }
        });

    }


    /**
     * Falls back to a default failure text when the message is null or empty, which the exception
     * and network-error paths always pass.
     */
    private void showPostFailed(String msg) {
        Toast.makeText(this, TextUtils.isEmpty(msg) ? "提交失败" : msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Runs on the main thread and finishes the form whenever a GetOrderList event reaches this
     * subscriber; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetOrderList user) {

        finish();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_dealwith;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }
}
