/*
 * Records a health entry made of a body temperature and a health-code update date, and submits
 * both as strings via addHealthInfo. The date label starts out with a value formatted as
 * yyyy-MM-dd and can be changed through a TimePickerView. The picker's callback writes the chosen
 * date back in the same pattern, so the label's text is what gets sent. Responses follow the same
 * rule as the other screens: 200 closes the screen, 401 opens LoginActivity, other codes toast the
 * server msg, and network errors show a generic toast.
 */
package com.cyvitra.technician.ui.technician.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.utils.DateFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class THealthRecordActivity extends BaseActivity {

    @BindView(R.id.temprature)
    EditText temprature;
    @BindView(R.id.health_state_normal)
    RadioButton healthStateNormal;
    @BindView(R.id.health_state_unnormal)
    RadioButton healthStateUnnormal;
    @BindView(R.id.health_state_radiogroup)
    RadioGroup healthStateRadiogroup;
    @BindView(R.id.update_time)
    TextView updateTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_add_health_record);
        ButterKnife.bind(this);

        // The pre-fill uses the same yyyy-MM-dd pattern as the picker callback, so the submitted
        // format does not depend on whether the user opened the picker.
        updateTime.setText(DateFormatUtil.forString(DateFormatUtil.getTime(), "yyyy-MM-dd"));
    }

    @OnClick({R.id.save_health, R.id.update_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_health:
                save();
                break;
            case R.id.update_time:
                // A new picker is built on each tap; it only updates the label and sends nothing
                // until save is pressed.
                TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        updateTime.setText(formatter.format(date));
                    }
                }).build();
                pvTime.show();
                break;
            default:
                break;
        }
    }

    private void save() {
        String upTime = updateTime.getText().toString().trim();
        String tm = temprature.getText().toString().trim();
        // Temperature is checked first, so when both fields are empty only the temperature toast
        // appears. The value is sent as typed, with no numeric parsing or range check here.
        if (TextUtils.isEmpty(tm)) {
            UIUtils.showToast(getApplicationContext(), "请输入体温");
            return;
        }
        if (TextUtils.isEmpty(upTime)) {
            UIUtils.showToast(getApplicationContext(), "请选择健康码更新时间");
            return;
        }
        NetWorkClient.get().addHealthInfo(upTime, tm, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                if (entity.code == 200) {
                    finish();
                } else if (entity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }
}
