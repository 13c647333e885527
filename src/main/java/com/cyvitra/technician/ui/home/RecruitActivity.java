/*
 * Collects a recruitment application from a form and posts it as JSON to
 * "/app/mechanic/resumeSave". afterCreate binds the views, sends their clicks to onClick and fills
 * the province and city lists used by selectCity's two-level picker. A tap on a photo slot stores
 * that slot's number in mCurrentImg before the cropper opens. onActivityResult then uploads the
 * cropped file, and the upload callback uses that number to keep the returned URL in avatar_path1,
 * 2 or 3. post checks every field and all three URLs, turns the phone-usage label into a code and
 * closes the screen only on a 200 reply.
 */
package com.cyvitra.technician.ui.home;

import android.Manifest;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.cyvitra.technician.entity.Area;
import com.cyvitra.technician.utils.AreaUtil;
import com.yho.image.ImageSelectorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecruitActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back_iv;
    private TextView tv_title;
    private TextView tv_city;
    private EditText ed_name;
    private TextView tv_nan;
    private TextView tv_nv;
    private EditText ed_age;
    private EditText ed_phone;
    private EditText ed_curAddress;
    private EditText ed_workYear;
    private EditText ed_workDesc;
    private ImageView img_imageUrl1;
    private ImageView img_imageUrl2;
    private ImageView img_imageUrl3;
    private TextView tv_userPhone;


    /**
     * Gender code sent to the server: "1" for the tv_nan option and "2" for tv_nv. It starts as
     * "1", so a user who taps neither submits "1".
     */
    private String gender = "1";

    /**
     * Province names, kept index-aligned with mListCity: mListCity.get(i) holds the city names of
     * mListProvince.get(i). Both are filled by initData.
     */
    private ArrayList<String> mListProvince = new ArrayList<>();
    private ArrayList<ArrayList<String>> mListCity = new ArrayList<>();

    private Drawable drawableSel;
    private Drawable drawableNor;
    /**
     * Photo slot (1 to 3) that the next finished upload belongs to. onClick sets it before
     * selectImg and only the upload callback reads it, so tapping another slot before an upload
     * returns sends that result to the newer slot.
     */
    private int mCurrentImg;
    private String avatar_path1;
    private String avatar_path2;
    private String avatar_path3;
    /**
     * Phone-usage labels shown by selectUserPhone. post compares them by exact text to produce
     * "1", "2" and "3", so their wording must stay in step with those checks.
     */
    private List<String> list;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_recruit;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return  false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        back_iv = ((ImageView) findViewById(R.id.back_iv));
        img_imageUrl1 = ((ImageView) findViewById(R.id.img_imageUrl1));
        img_imageUrl2 = ((ImageView) findViewById(R.id.img_imageUrl2));
        img_imageUrl3 = ((ImageView) findViewById(R.id.img_imageUrl3));
        tv_title = ((TextView) findViewById(R.id.tv_title));
        tv_city = ((TextView) findViewById(R.id.tv_city));
        ed_name = ((EditText) findViewById(R.id.ed_name));
        tv_nan = ((TextView) findViewById(R.id.tv_nan));
        tv_nv = ((TextView) findViewById(R.id.tv_nv));
        tv_userPhone = ((TextView) findViewById(R.id.tv_userPhone));
        ed_age = ((EditText) findViewById(R.id.ed_age));
        ed_phone = ((EditText) findViewById(R.id.ed_phone));
        ed_curAddress = ((EditText) findViewById(R.id.ed_curAddress));
        ed_workYear = ((EditText) findViewById(R.id.ed_workYear));
        ed_workDesc = ((EditText) findViewById(R.id.ed_workDesc));
        // The submit button, back arrow, pickers, gender options and photo slots all share this
        // activity as their listener; onClick tells them apart by view id.
        findViewById(R.id.tv_post).setOnClickListener(this);
        back_iv.setOnClickListener(this);
        tv_userPhone.setOnClickListener(this);
        tv_nan.setOnClickListener(this);
        tv_nv.setOnClickListener(this);
        tv_city.setOnClickListener(this);
        img_imageUrl1.setOnClickListener(this);
        img_imageUrl2.setOnClickListener(this);
        img_imageUrl3.setOnClickListener(this);
        list = new ArrayList<>();
        list.add("很少");
        list.add("一般");
        list.add("很多");
        // Check-mark icons that onClick swaps between the two gender options to show the current
        // choice.
        drawableSel = getResources().getDrawable(R.drawable.ic_duigou_sel);
        drawableNor = getResources().getDrawable(R.drawable.ic_duigou_nor);
        // Runs after the views are bound so both picker lists are ready before tv_city can open
        // selectCity.
        initData();
    }

    private void initData() {
        // Reads only two levels of the area tree, province and then its children. Each province
        // adds one name to mListProvince and exactly one list to mListCity, which keeps the two
        // indices in step.
        List<Area.DataBean> data = AreaUtil.getArea(mContext).getData();
        for (Area.DataBean dataBean : data){
            mListProvince.add(dataBean.getArea_name());
            List<Area.DataBean.ChildBeanX> list = dataBean.get_child();
            ArrayList<String> arrayList = new ArrayList<>();
            for (Area.DataBean.ChildBeanX areaBean: list){
                arrayList.add(areaBean.getArea_name());
            }
            mListCity.add(arrayList);
        }
    }

    /**
     * Opens this screen with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RecruitActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_post:
                post();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.img_imageUrl1:
                // Each photo case records its slot before asking for the image, because the upload
                // callback reads mCurrentImg to decide which field and ImageView to fill.
                mCurrentImg = 1;
                selectImg();
                break;
            case R.id.img_imageUrl2:
                mCurrentImg = 2;
                selectImg();
                break;
            case R.id.img_imageUrl3:
                mCurrentImg = 3;
                selectImg();
                break;
            case R.id.tv_city:

                selectCity();
                break;
            case R.id.tv_userPhone:
                selectUserPhone();
                break;
            case R.id.tv_nan:
                // Choosing a gender sets the code and moves the selected icon to the tapped option
                // and the normal icon to the other one.
                gender = "1";
                tv_nan.setCompoundDrawablesWithIntrinsicBounds(drawableSel, null, null, null);
                tv_nv.setCompoundDrawablesWithIntrinsicBounds(drawableNor, null, null, null);

                break;
            case R.id.tv_nv:
                gender = "2";
                tv_nv.setCompoundDrawablesWithIntrinsicBounds(drawableSel,null,null,null);
                tv_nan.setCompoundDrawablesWithIntrinsicBounds(drawableNor,null,null,null);
                break;
            default:
                break;
        }
    }


    public void selectImg() {
        // Requests the CAMERA permission through Acp. The crop selector opens only once the
        // permission is granted; on denial nothing happens and the slot keeps its previous image.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.CAMERA)
                .setDeniedDialogState(false)
                .setDeniedMessage(getString(R.string.external_state))
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                // Opens the image selector in crop mode at 200 by 200; its result comes back
                // through onActivityResult.
                ImageSelectorUtils.showClip(mContext, 200, 200);
            }

            @Override
            public void onDenied(List<String> permissions) {
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result passes through here whatever its requestCode. Only a non-empty
        // cropped path triggers an upload, so a cancelled pick changes nothing.
        String imageClip = ImageSelectorUtils.getImageClip(data);
        if (!TextUtils.isEmpty(imageClip)) {
            uploadImg(imageClip);
        }
    }

    private void uploadImg(String imageClip) {

        // The response string is used directly as the image URL. On an error callback the slot's
        // path stays as it was, so a slot that never uploaded makes post refuse to submit.
        HttpManager.uploadImg(imageClip, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String msg) {
                try {
                    // Separate checks on mCurrentImg: only the matching slot's path and ImageView
                    // change, and the other two keep their earlier URLs.
                    if (mCurrentImg == 1) {
                        avatar_path1 = response;
                        ImageLoadUtils.display(mContext, img_imageUrl1, avatar_path1);
                    }
                    if (mCurrentImg == 2) {
                        avatar_path2 = response;
                        ImageLoadUtils.display(mContext, img_imageUrl2, avatar_path2);

                    }
                    if (mCurrentImg == 3) {
                        avatar_path3 = response;
                        ImageLoadUtils.display(mContext, img_imageUrl3, avatar_path3);

                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException bee, String msg) {
            }
        });
    }

    /**
     * 选择城市
     */
    private void selectCity() {
        OptionsPickerView pvOptions1 = new OptionsPickerBuilder(RecruitActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 picks the province and option2 its city. The shown text is the two
                // names joined with no separator, so province "A" and city "B" give "AB", and post
                // sends that text as "city".
                String province = mListProvince.get(options1);
                String city = mListCity.get(options1).get(option2);
                String s = province.concat(city);
                tv_city.setText(s);
            }
        })
                .setTitleText("选择城市")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions1.setPicker(mListProvince, mListCity);
        pvOptions1.show();

    }

    private void selectUserPhone() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // Shows the chosen label itself; post turns it into a numeric code when
                // submitting.
                tv_userPhone.setText(list.get(option1));
            }
        })
                .setTitleText("选择手机使用情况")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void post() {
        String string = tv_userPhone.getText().toString();
        String name = ed_name.getText().toString();
        String city = tv_city.getText().toString();
        String age = ed_age.getText().toString();
        String phone = ed_phone.getText().toString();
        String curAddress = ed_curAddress.getText().toString();
        String workYear = ed_workYear.getText().toString();
        String workDesc = ed_workDesc.getText().toString();

        // Checks run in a fixed order and stop at the first empty value with one toast: city,
        // name, age, phone, address, work years, description, then the three photos. Phone usage
        // and gender are not checked.
        if(TextUtils.isEmpty(city)){
            Toast.makeText(this, "请选择城市", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(name)){
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(age)){
            Toast.makeText(this, "请输入年龄", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(phone)){
            Toast.makeText(this, "请输入电话", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(curAddress)){
            Toast.makeText(this, "请输入现居住地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(workYear)){
            Toast.makeText(this, "请输入工作经验", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(workDesc)){
            Toast.makeText(this, "请输入工作经历", Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(avatar_path1) || TextUtils.isEmpty(avatar_path2) || TextUtils.isEmpty(avatar_path3)){
            Toast.makeText(this, "请上传3张个人照", Toast.LENGTH_SHORT).show();
            return;
        }

        // Turns the label into a code: "很少" becomes "1", "一般" becomes "2" and "很多" becomes "3".
        // Any other text, such as the view's text before a choice is made, is sent unchanged.
        if(string.equals("很少")){
            string = "1";
        }
        if(string.equals("一般")){
            string = "2";
        }
        if(string.equals("很多")){
            string = "3";
        }

        Map<String,String> map = new HashMap<>();
        map.put("age",age);
        map.put("city",city);
        map.put("curAddress",curAddress);
        map.put("gender",gender);
        // The three URLs are joined with commas in slot order, for example "u1,u2,u3".
        map.put("imageUrl",avatar_path1+","+avatar_path2+","+avatar_path3);
        map.put("name",name);
        map.put("phone",phone);
        map.put("userPhone",string);
        map.put("workDesc",workDesc);
        map.put("workYear",workYear);

        // The server's message is shown whatever the result, and the screen closes only when the
        // parsed code is 200; a response that cannot be parsed and a network error both leave the
        // form open and toast "提交失败".
        HttpManager.postJson("/app/mechanic/resumeSave", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String msg) {
                try {
                    ParentDoamin parentDoamin = JsonManager.parseJson(response,ParentDoamin.class);
                    Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_LONG).show();
                    if(parentDoamin.getCode()==200){
                        finish();
                    }
                }catch (Exception e){
                    Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onErrorResponse(ApiException bee, String msg) {
                Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
