/*
 * RecyclerView adapter for a merchant's technician list, one row per
 * MTechnicianListEntity.RowsBean. Rows are inflated from item_m_techcinian_list_view and filled by
 * the holder's onHandle with avatar, name, phone, a closed marker, order count, online state,
 * red-card label and address. Three row buttons pass the item and its position to the
 * OnTechnicianOprateListener registered through setOnTechnicianOprateListner.
 */
package com.cyvitra.technician.madapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.merchant.MTechnicianListEntity;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MTechnicianListAdapter extends BaseRecyclerAdapter<MTechnicianListEntity.RowsBean, MTechnicianListAdapter.MTechnicianListViewHolder> {

    private Context mContext;

    public MTechnicianListAdapter(Context context) {
        this(context, null);
    }

    public MTechnicianListAdapter(Context context, List<MTechnicianListEntity.RowsBean> datas) {
        super(context, datas);
        mContext = context;
    }

    @Override
    public MTechnicianListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_m_techcinian_list_view, parent, false);
        return new MTechnicianListViewHolder(view);
    }

    @Override
    public void onBindViewHolderItem(MTechnicianListViewHolder holder, MTechnicianListEntity.RowsBean item, int position) {
        holder.onHandle(item, position);
    }

    /**
     * This is an inner class so onHandle can use the adapter's mContext and mListener. Its fields
     * are package-private so the binding class in the same package can assign them.
     */
    class MTechnicianListViewHolder extends BaseRecyclerViewHolder<MTechnicianListEntity.RowsBean> {

        @BindView(R.id.technician_photo)
        CircleImageView technicianPhoto;
        @BindView(R.id.technician_name)
        TextView technicianName;
        @BindView(R.id.technician_phone)
        TextView technicianPhone;
        @BindView(R.id.order_count)
        TextView orderCount;
        @BindView(R.id.online_status)
        TextView onlineStatus;
        @BindView(R.id.technician_address)
        TextView technicianAddress;
        @BindView(R.id.modify_info)
        RTextView modifyInfo;
        @BindView(R.id.service_project)
        RTextView serviceProject;
        @BindView(R.id.setting_hot)
        RTextView settingHot;
        @BindView(R.id.be_close)
        ImageView beClose;

        public MTechnicianListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onHandle(MTechnicianListEntity.RowsBean item, int position) {
            Glide.with(mContext)
                    .load(item.avatar)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(technicianPhoto);
            technicianName.setText(item.nickName);
            technicianPhone.setText(item.phone);

            // A stopStatus of 1 shows the be_close image; any other value hides it with GONE.
            // Because both branches set visibility, a reused row never keeps the previous item's
            // state.
            if (item.stopStatus == 1) {
                beClose.setVisibility(View.VISIBLE);
            } else {
                beClose.setVisibility(View.GONE);
            }

            // Builds 订单数量 + count + 单 with no spaces; for example, 12 gives 订单数量12单.
            orderCount.setText("订单数量" + item.orderCount + "单");
            // A serviceStatus of 1 shows 当前在线 (online) in app_green; every other value shows 已下线
            // (offline) in color_99.
            if (item.serviceStatus == 1) {
                onlineStatus.setText("当前在线");
                onlineStatus.setTextColor(mContext.getResources().getColor(R.color.app_green));
            } else {
                onlineStatus.setText("已下线");
                onlineStatus.setTextColor(mContext.getResources().getColor(R.color.color_99));
            }
            // A redCard of 1 shows 取消红牌 (remove red card), any other value 设为红牌 (set red card).
            // Clicks go to setHot either way, and the listener receives the item with its redCard
            // value.
            if (item.redCard == 1) {
                settingHot.setText("取消红牌");
            } else {
                settingHot.setText("设为红牌");
            }
            technicianAddress.setText(item.address);

            // Handlers look up mListener when clicked, so a listener set after binding still
            // works; the position is the one captured at this bind.
            modifyInfo.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.modifyInfo(item, position);
                }
            });

            serviceProject.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.serviceProject(item, position);
                }
            });

            settingHot.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.setHot(item, position);
                }
            });

        }
    }

    /**
     * Holds at most one listener; while it is null, all three buttons do nothing.
     */
    private OnTechnicianOprateListener mListener;

    public void setOnTechnicianOprateListner(OnTechnicianOprateListener listner) {
        mListener = listner;
    }

    public interface OnTechnicianOprateListener {
        void modifyInfo(MTechnicianListEntity.RowsBean rowsBean, int position);

        void serviceProject(MTechnicianListEntity.RowsBean rowsBean, int position);

        void setHot(MTechnicianListEntity.RowsBean rowsBean, int position);
    }

}
