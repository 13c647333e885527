/*
 * Lets the technician pick a work start time and end time from a two-column hour and minute
 * picker, and sends both as text through updateTInfo. initData fills the picker data once in
 * onCreate. Each time field opens a picker that writes the choice back into that field. Submit
 * reads both fields, rejects an empty one and posts them. A reply closes the screen on 200, opens
 * login on 401 and otherwise shows the server message.
 */
package com.cyvitra.technician.ui.technician;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.technician.TechnicianInfoRequest;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class TSetWorkTimeActivity extends BaseActivity {

    @BindView(R.id.timeStart)
    TextView timeStart;
    @BindView(R.id.timeEnd)
    TextView timeEnd;

    /**
     * Hour labels for the first picker column: zero-padded 00 to 23, then 24, making 25 entries.
     */
    private List<String> list=new ArrayList<>();
    /**
     * Minute options, one inner list per hour at the same index as in list. Hours 00 to 23 offer
     * 00 and 30, while 24 offers only 00.
     */
    private List<List<String>> list2=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_set_work_time);
        ButterKnife.bind(this);
        setTitle("设置上班时间");
        initData();
    }

    /**
     * The end-time field goes to selectEtart and the start-time field goes to selectStart.
     */
    @OnClick({R.id.submit, R.id.timeEnd, R.id.timeStart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                updateTime();
                break;
            case R.id.timeEnd:
                selectEtart();
                break;
            case R.id.timeStart:
                selectStart();
                break;
        }
    }

    /**
     * Sends the field text unchanged, so the server receives exactly what the pickers wrote. Start
     * and end are not compared here.
     */
    private void updateTime() {
        String start = timeStart.getText().toString().trim();
        String end = timeEnd.getText().toString().trim();
        if (TextUtils.isEmpty(start)){
            UIUtils.showToast(getApplicationContext(),"请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(end)){
            UIUtils.showToast(getApplicationContext(),"请选择结束时间");
            return;
        }
        TechnicianInfoRequest infoRequest=new TechnicianInfoRequest();
        infoRequest.workTimeEnd=end;
        infoRequest.workTimeStart=start;
        // The dialog is dismissed in every callback branch.
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().updateTInfo(infoRequest, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                if (entity.code == 200) {
                    finish();
                } else if (entity.code == 401) {
                    UIUtils.startActivity(getActivity(),LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(),entity.msg);
                }
                WaitDialog.dismiss();
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(),"网络异常，请检查网络");
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Builds a new picker on each tap. setPicker(list, list2) links the columns, so the minute
     * column shows the inner list for the chosen hour.
     */
    private void selectStart() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Writes into timeStart, which updateTime later reads as the start value.
                timeStart.setText(list.get(options1)+":"+list2.get(options2).get(options2));
            }
        })
                .setTitleText("选择上班时间")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(list, list2);
        pvOptions.show();
    }

    private void selectEtart() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Writes into timeEnd, which updateTime later reads as the end value.
                timeEnd.setText(list.get(options1)+":"+list2.get(options2).get(options2));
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

    private void initData() {
        // Hours below 10 get a leading zero, so 7 becomes "07". Both branches add the same 00/30
        // minute list.
        for (int i=0;i<24;i++){
            if (i<10){
                list.add("0"+i);
                List<String> l2=new ArrayList<>();
                l2.add("00");
                l2.add("30");
                list2.add(l2);
            }else {
                list.add(i+"");
                List<String> l2=new ArrayList<>();
                l2.add("00");
                l2.add("30");
                list2.add(l2);
            }
        }
        // 24 is added after the loop with a single 00 option, so 24:00 is the only choice for that
        // hour.
        list.add("24");
        List<String> l3=new ArrayList<>();
        l3.add("00");
        list2.add(l3);
    }
}
