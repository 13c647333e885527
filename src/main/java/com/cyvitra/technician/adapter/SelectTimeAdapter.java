/*
 * Shows the day's booking slots in a RecyclerView. onCreateViewHolder inflates
 * order_pay_select_time_item into a TimeViewHolder. onBindViewHolderItem passes each slot to its
 * onHandle, which sets the time, the background chosen by tag and the chosen mark. The adapter
 * reads select but never sets it, so whatever handles taps must change the slots and refresh the
 * list.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.OrderPaySelectTime;

/**
 * The day's time slots: greyed when they can't be booked (tag 0), marked when chosen.
 */
public class SelectTimeAdapter extends BaseRecyclerAdapter<OrderPaySelectTime, SelectTimeAdapter.TimeViewHolder> {

    public SelectTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public TimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimeViewHolder(inflate(R.layout.order_pay_select_time_item, parent, false));
    }

    @Override
    public void onBindViewHolderItem(TimeViewHolder holder, OrderPaySelectTime item, int position) {
        holder.onHandle(item, position);
    }

    static class TimeViewHolder extends BaseRecyclerViewHolder<OrderPaySelectTime> {
        TextView mTime;
        View mSelected;

        TimeViewHolder(View itemView) {
            super(itemView);
            mTime = itemView.findViewById(R.id.time);
            mSelected = itemView.findViewById(R.id.select_state);
        }

        @Override
        public void onHandle(OrderPaySelectTime item, int position) {
            mTime.setText(item.getTime());
            // Tag 0 gets o_p_s_g_bg and any other tag gets o_p_s_h_bg; both cases set a
            // background, so a recycled row never keeps the old one.
            mTime.setBackgroundResource(item.getTag() == 0 ? R.drawable.o_p_s_g_bg : R.drawable.o_p_s_h_bg);
            // select is read straight from the field; to move the mark, set it on the chosen slot,
            // clear it on the rest and rebind.
            mSelected.setVisibility(item.select ? View.VISIBLE : View.GONE);
        }
    }
}
