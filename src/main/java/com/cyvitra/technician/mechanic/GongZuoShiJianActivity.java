/*
 * Lets the user pick a work start time and end time from half-hour wheel pickers, then posts both
 * to the server. afterCreate binds the views, fills the shared hour and minute lists once, then
 * wires the clicks. Both pickers read those same lists, so initData must run before either picker
 * opens. Each picker writes its choice as "HH:MM" into its label. post sends the two labels'
 * trimmed text and closes the screen when the server answers with code 200.
 */
package com.cyvitra.technician.mechanic;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;

import java.util.ArrayList;
import java.util.List;

public class GongZuoShiJianActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private TextView title_tv;
    private TextView timeStart;
    private TextView timeEnd;
    private TextView post;
    /**
     * Hour labels "00" to "24", 25 entries in all; index i here matches list2 index i.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Minute options for each hour, parallel to list: hours 00 to 23 get "00" and "30", and hour
     * 24 gets only "00", so the latest time offered is 24:00.
     */
    private List<List<String>> list2 = new ArrayList<List<String>>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_gong_zuo_shi_jian;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        initData();
        post.setOnClickListener(this);
        timeEnd.setOnClickListener(this);
        timeStart.setOnClickListener(this);
        back_iv.setOnClickListener(this);
    }

    private void initData() {
        for (int i = 0; i < 24; i++) {
            // Zero-pads hours below 10, so 7 becomes "07" and every label has two digits; both
            // branches add the same minute pair.
            if (i < 10) {
                list.add("0" + i);
                List<String> list1 = new ArrayList<String>();
                list1.add("00");
                list1.add("30");
                list2.add(list1);
            } else {
                list.add("" + i);
                List<String> list1 = new ArrayList<String>();
                list1.add("00");
                list1.add("30");
                list2.add(list1);
            }
        }
        // Appended after the loop so "24" sits at index 24 with a single minute option.
        list.add("24");
        List<String> list1 = new ArrayList<>();
        list1.add("00");
        list2.add(list1);
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        timeStart = (TextView) findViewById(R.id.timeStart);
        timeEnd = (TextView) findViewById(R.id.timeEnd);
        post = (TextView) findViewById(R.id.post);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.timeEnd:
                // The end-time label opens selectEtart, which writes into timeEnd.
                selectEtart();
                break;
            case R.id.timeStart:
                selectStart();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.post:
                post();
                break;
        }
    }

    private void selectStart() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list.get(options1)
                        + ":" + list2.get(option2).get(option2)
                        ;
                // The text shown here is exactly what post sends later.
                timeStart.setText(tx);
            }
        })
                .setTitleText("选择上班时间")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Two linked levels: the second column shows the list2 entry for the hour picked in the
        // first.
        pvOptions.setPicker(list, list2);
        pvOptions.show();
    }

    private void selectEtart() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list.get(options1)
                        + ":" + list2.get(option2).get(option2)
                        ;
                timeEnd.setText(tx);
            }
        })
                .setTitleText("选择下班时间")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(list, list2);
        pvOptions.show();
    }

    private void post() {
        // Sends whatever the two labels show at this moment, trimmed; the server's message is
        // toasted and only code 200 closes the screen.
        HttpManager.post("/app/mechanic/manage/updateWorkTime",
                HttpManager.getMap("timeStart", timeStart.getText().toString().trim(),
                        "timeEnd", timeEnd.getText().toString().trim()), new HttpManager.Responses() {
                    @Override
                    public void onResponse(String response, String msg) {
                        try {
                            ParentDoamin doamin = JsonManager.parseJson(response, ParentDoamin.class);
                            Toast.makeText(mContext, doamin.getMsg(), Toast.LENGTH_SHORT).show();
                            if (doamin.getCode() == 200) {
                                finish();
                            }
                        } catch (Exception e) {
                        }
                    }

                    // A failed request shows nothing and leaves the screen open.
                    @Override
                    public void onErrorResponse(ApiException e, String msg) {

                    }
                });
    }
}
