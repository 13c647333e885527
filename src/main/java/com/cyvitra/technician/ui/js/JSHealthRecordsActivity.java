/*
 * Lists the health records that JSDetailActivity hands over. start() puts the list in the intent
 * as a Serializable extra, and afterCreate reads it back after binding the views. setAdapter then
 * shows one row per record with its temperature, time and a status word.
 */
package com.cyvitra.technician.ui.js;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.JSDetail;

import java.util.ArrayList;
import java.util.List;

public class JSHealthRecordsActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;


    private RecyclerView recyclerView;


    /**
     * Read from the intent and handed straight to the adapter.
     */
    private List<JSDetail.DataBean.HealthRecordsBean> healthRecords;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jshealth_records;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    /**
     * Taking an ArrayList lets putExtra use its Serializable overload. The key "healthRecords"
     * must match the one afterCreate reads.
     */
    public static void start(Context context, ArrayList<JSDetail.DataBean.HealthRecordsBean> healthRecords) {
        Intent starter = new Intent(context, JSHealthRecordsActivity.class);
        starter.putExtra("healthRecords", healthRecords);
        context.startActivity(starter);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        // The cast is unchecked. It relies on start() being the only way the extra is filled.
        healthRecords = (List<JSDetail.DataBean.HealthRecordsBean>) getIntent().getSerializableExtra("healthRecords");

        // setAdapter uses recyclerView, so it must follow initView.
        setAdapter();
        back_iv.setOnClickListener(this);
    }


    private void setAdapter() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new CommonAdapter<JSDetail.DataBean.HealthRecordsBean>(mContext, R.layout.js_sheealth_r_list_item, healthRecords) {
            @Override
            public void convert(final ViewHolder holder, final JSDetail.DataBean.HealthRecordsBean bean) {
                holder.setText(R.id.temperature, bean.getTemperature() + "°C");
                holder.setText(R.id.time, bean.getTime());
                // A codeStatus of 0 shows "正常" (normal). Any other value shows "异常" (abnormal).
                if (bean.getCodeStatus() == 0) {
                    holder.setText(R.id.codeStatus, "正常");
                } else {
                    holder.setText(R.id.codeStatus, "异常");
                }
            }
        });
    }


    private void initView() {

        back_iv = findViewById(R.id.back_iv);
        title_tv = findViewById(R.id.title_tv);
        title_layout = findViewById(R.id.title_layout);




        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
