/*
 * Records one health entry: a temperature typed by the user, a code status of 0 or 1 chosen with
 * two labels, and a date that starts as today and can be changed with a time picker. onClick keeps
 * codeStatus and the check icons in step. post() sends the three values as JSON and closes the
 * screen only when the server answers with code 200.
 */
package com.cyvitra.technician.mechanic;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.melsavo.mylibrary.entity.ParentDoamin;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.cyvitra.technician.utils.DateFormatUtil;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MechanicJiangKangActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private TextView title_tv;
    private TextView post;
    private EditText temperature;
    private TextView codeStatus_0;
    private TextView codeStatus_1;
    /**
     * Holds 0 or 1 and is set only by the two status labels; it starts at 0, so posting without a
     * tap sends 0.
     */
    private int codeStatus = 0;
    /**
     * Its displayed text is the value posted as time, in yyyy-MM-dd form whether it was set at
     * start or by the picker.
     */
    private TextView time;


    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mechanic_jiang_kang;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        // Defaults to today in the same pattern the picker writes, so the posted time has one
        // shape either way.
        time.setText(DateFormatUtil.forString(DateFormatUtil.getTime(),"yyyy-MM-dd"));

        back_iv.setOnClickListener(this);
        post.setOnClickListener(this);
        time.setOnClickListener(this);
        codeStatus_0.setOnClickListener(this);
        codeStatus_1.setOnClickListener(this);
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        post = (TextView) findViewById(R.id.post);
        temperature = (EditText) findViewById(R.id.temperature);
        codeStatus_0 = (TextView) findViewById(R.id.codeStatus_0);
        codeStatus_1 = (TextView) findViewById(R.id.codeStatus_1);
        time = (TextView) findViewById(R.id.time);
    }

    /**
     * 发布
     */
    private void post() {
        // The temperature is sent as the trimmed text, not as a number; only emptiness is checked
        // before sending.
        String temps = temperature.getText().toString().trim();
        if (TextUtils.isEmpty(temps)) {
            Toast.makeText(this, "填写今日体温", Toast.LENGTH_SHORT).show();
            return;
        }
        // The map holds Objects so codeStatus can be put as an int beside the two string values.
        Map<String, Object> map = new HashMap<>();
        map.put("codeStatus", codeStatus);
        map.put("temperature", temps);
        map.put("time", time.getText().toString().trim());

        HttpManager.postJson("/app/mechanic/manage/addHealthRecord", map, new HttpManager.Responses() {


            @Override
            public void onResponse(String response, String msg) {
                try {
                    ParentDoamin parentDoamin = JsonManager.parseJson(response, ParentDoamin.class);
                    // The server message is shown for any parsed reply; only code 200 also closes
                    // the screen. Example: a reply with code 500 shows its message and keeps the
                    // form open.
                    Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_SHORT).show();
                    if (parentDoamin.getCode() == 200) {
                        finish();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException apiExcepiton, String msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both icons are created on every click. setCompoundDrawables draws a drawable at its own
        // bounds, so each one needs setBounds first or it would not appear.
        Drawable drawable = getResources().getDrawable(R.drawable.select_t);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawables = getResources().getDrawable(R.drawable.select_f);
        drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.post:
                post();
                break;
            // Choosing a status gives its label the select_t icon and the other label select_f, so
            // exactly one label looks chosen.
            case R.id.codeStatus_0:
                codeStatus = 0;
                codeStatus_0.setCompoundDrawables(drawable, null, null, null);
                codeStatus_1.setCompoundDrawables(drawables, null, null, null);

                break;
            case R.id.codeStatus_1:
                codeStatus = 1;
                codeStatus_0.setCompoundDrawables(drawables, null, null, null);
                codeStatus_1.setCompoundDrawables(drawable, null, null, null);
                break;
            case R.id.time:
                // The picked date replaces the label text; closing the picker without choosing
                // keeps the previous date.
                TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        time.setText(sdf.format(date));
                    }
                });
                builder.build().show();
                break;
        }
    }
}
