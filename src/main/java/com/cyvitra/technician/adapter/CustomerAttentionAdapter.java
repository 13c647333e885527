/*
 * Lists followed technicians in a RecyclerView. onCreateViewHolder inflates my_gz_list_item into
 * an AttentionViewHolder. onBindViewHolderItem passes each row to its onHandle, which loads the
 * avatar with Glide, sets the name and wires the cancel button. A tap goes only to the listener
 * set with setOnCustomerCancelAttention. The adapter changes neither its list nor the row, so the
 * listener must remove the item and refresh.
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
import com.cyvitra.technician.data.model.user.CustomerAttentionEntity;

/**
 * 我的关注: the followed technicians, each with a 取消关注 button reported to the listener.
 */
public class CustomerAttentionAdapter extends BaseRecyclerAdapter<CustomerAttentionEntity.RowsBean, CustomerAttentionAdapter.AttentionViewHolder> {

    private Context mContext;
    /**
     * Optional; while it is null, taps on 取消关注 do nothing.
     */
    private CustomerCancelAttentionListener mListener;

    public CustomerAttentionAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Can be called before or after rows are bound, because the click handler reads the field only
     * when the tap comes.
     */
    public void setOnCustomerCancelAttention(CustomerCancelAttentionListener listener) {
        mListener = listener;
    }

    @Override
    public AttentionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttentionViewHolder(inflate(R.layout.my_gz_list_item, parent, false));
    }

    @Override
    public void onBindViewHolderItem(AttentionViewHolder holder, CustomerAttentionEntity.RowsBean item, int position) {
        holder.onHandle(item, position);
    }

    class AttentionViewHolder extends BaseRecyclerViewHolder<CustomerAttentionEntity.RowsBean> {
        ImageView mAvatar;
        TextView mName, mCancel;

        AttentionViewHolder(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.avatar);
            mName = itemView.findViewById(R.id.name);
            mCancel = itemView.findViewById(R.id.post_tv);
        }

        @Override
        public void onHandle(CustomerAttentionEntity.RowsBean item, int position) {
            Glide.with(mContext).load(item.avatar).placeholder(R.drawable.ic_placeholder).into(mAvatar);
            mName.setText(item.nickName);
            // A new click handler replaces the old one on each bind, so a recycled row reports its
            // current item. The position passed on is the one captured at this bind, not one read
            // when the tap comes.
            mCancel.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onCancelAttention(item, position);
                }
            });
        }
    }

    /**
     * Receives the tapped row's item and the position captured when that row was bound.
     */
    public interface CustomerCancelAttentionListener {
        void onCancelAttention(CustomerAttentionEntity.RowsBean item, int position);
    }
}
