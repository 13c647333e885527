/*
 * Shows a shop's technicians as a RecyclerView of rows that can be ticked. onCreateViewHolder
 * inflates fenpeijishi_list_item into a BandViewHolder, and onBindViewHolderItem passes each row
 * to its onHandle, which draws the row from the item and sets a tap handler. The tick state lives
 * in each item's checkItem field, which the list and the rows share. A tap changes that field and
 * the icon at once, then tells the listener, so the change shows without a rebind.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.merchant.MTechnicianListEntity;

import java.util.List;

/**
 * The shop's technicians with a tick for those serving the service (checkItem); a tap ticks or
 * unticks one and reports it to the listener, which binds or unbinds it.
 */
public class MTechnicianBandAdapter extends BaseRecyclerAdapter<MTechnicianListEntity.RowsBean, MTechnicianBandAdapter.BandViewHolder> {

    private Context mContext;
    /**
     * Optional; while it is null, a tap still flips the tick but nothing is reported.
     */
    private OnBandClickListener mListener;

    public MTechnicianBandAdapter(Context context, List<MTechnicianListEntity.RowsBean> list) {
        super(context, list);
        mContext = context;
    }

    /**
     * Read at tap time, so it can be set after the rows are bound.
     */
    public void setOnBandClickListener(OnBandClickListener listener) {
        mListener = listener;
    }

    @Override
    public BandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BandViewHolder(inflate(R.layout.fenpeijishi_list_item, parent, false));
    }

    @Override
    public void onBindViewHolderItem(BandViewHolder holder, MTechnicianListEntity.RowsBean item, int position) {
        holder.onHandle(item, position);
    }

    class BandViewHolder extends BaseRecyclerViewHolder<MTechnicianListEntity.RowsBean> {
        ImageView mCheck, mAvatar;
        TextView mName, mOrderCount;

        BandViewHolder(View itemView) {
            super(itemView);
            mCheck = itemView.findViewById(R.id.cb);
            mAvatar = itemView.findViewById(R.id.avatar);
            mName = itemView.findViewById(R.id.name);
            mOrderCount = itemView.findViewById(R.id.orderCount);
        }

        @Override
        public void onHandle(MTechnicianListEntity.RowsBean item, int position) {
            Glide.with(mContext).load(item.avatar).placeholder(R.drawable.ic_placeholder).into(mAvatar);
            mName.setText(item.nickName);
            // The count is joined in as given; for example, 12 gives 订单数量12单.
            mOrderCount.setText("订单数量" + item.orderCount + "单");
            // Drawn from checkItem on every bind, so a recycled row never keeps the previous
            // technician's tick.
            mCheck.setImageResource(item.checkItem ? R.drawable.select_t : R.drawable.select_f);
            itemView.setOnClickListener(v -> {
                // The flag changes on the item itself, so the state survives scrolling and
                // rebinding. It flips before the listener runs, so the listener gets the new
                // state: tapping an unticked row passes true, and tapping it again passes false.
                // The position passed is the one captured at this bind.
                item.checkItem = !item.checkItem;
                mCheck.setImageResource(item.checkItem ? R.drawable.select_t : R.drawable.select_f);
                if (mListener != null) {
                    mListener.bandTechnic(item, position, item.checkItem);
                }
            });
        }
    }

    public interface OnBandClickListener {
        /** check: true to bind the technician to the service, false to unbind. */
        void bandTechnic(MTechnicianListEntity.RowsBean item, int position, boolean check);
    }
}
