/*
 * Shows a technician's health checks in a RecyclerView. onCreateViewHolder inflates
 * js_sheealth_r_list_item into a HealthViewHolder. onBindViewHolderItem passes each row to its
 * onHandle, which sets the check time and the temperature. The layout's codeStatus view is hidden
 * for every row.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.TechnicianHealthInfoEntity;

import java.util.List;

/**
 * 健康状态: each check's time and body temperature.
 */
public class TechnicianHealthInfoAdapter extends BaseRecyclerAdapter<TechnicianHealthInfoEntity.RowsBean, TechnicianHealthInfoAdapter.HealthViewHolder> {

    public TechnicianHealthInfoAdapter(Context context, List<TechnicianHealthInfoEntity.RowsBean> list) {
        super(context, list);
    }

    @Override
    public HealthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HealthViewHolder(inflate(R.layout.js_sheealth_r_list_item, parent, false));
    }

    @Override
    public void onBindViewHolderItem(HealthViewHolder holder, TechnicianHealthInfoEntity.RowsBean item, int position) {
        holder.onHandle(item, position);
    }

    static class HealthViewHolder extends BaseRecyclerViewHolder<TechnicianHealthInfoEntity.RowsBean> {
        TextView mTime, mTemperature;

        HealthViewHolder(View itemView) {
            super(itemView);
            mTime = itemView.findViewById(R.id.time);
            mTemperature = itemView.findViewById(R.id.temperature);
            // Hidden once, at creation; onHandle never shows it, so it stays hidden through every
            // rebind.
            itemView.findViewById(R.id.codeStatus).setVisibility(View.GONE);
        }

        @Override
        public void onHandle(TechnicianHealthInfoEntity.RowsBean item, int position) {
            mTime.setText(item.detectionTime);
            // The unit is added after the value as given; for example, 36.5 becomes 36.5°C.
            mTemperature.setText(item.temperature + "°C");
        }
    }
}
