/*
 * Shows orders in a RecyclerView, one UOrderListEntity.RowsBean per row, on top of the shared
 * BaseRecyclerAdapter. onCreateViewHolder inflates the row and onBindViewHolderItem hands the item
 * to the holder. The holder's onHandle loads two images with Glide, formats prices, picks the
 * status label and button texts from integrationStatus, and wires three buttons. Every click goes
 * to the single OnOrderItemClickListener stored on the adapter. The listener is read when the
 * click happens, so it can be set or replaced after rows are bound.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.cyvitra.technician.data.model.user.UOrderListEntity;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OrderListAdapter
        extends BaseRecyclerAdapter<UOrderListEntity.RowsBean, OrderListAdapter.OrderListViewHolder> {

    /**
     * Used by the holders for their Glide calls; the base class receives the same context in the
     * constructor.
     */
    private Context mContext;

    /**
     * Same as the two-argument constructor with a null list.
     */
    public OrderListAdapter(Context context) {
        this(context, null);
    }

    public OrderListAdapter(Context context, List<UOrderListEntity.RowsBean> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_order_list_view, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolderItem(OrderListViewHolder holder,
            UOrderListEntity.RowsBean item, int position) {
        holder.onHandle(item, position);
    }

    /**
     * A non-static inner class, so onHandle can use the adapter's mContext and mListener. Its view
     * fields are filled by ButterKnife.bind in the constructor, through the matching _ViewBinding
     * class.
     */
    class OrderListViewHolder extends BaseRecyclerViewHolder<UOrderListEntity.RowsBean> {

        @BindView(R.id.technician_photo) CircleImageView mTechnicianPhoto;
        @BindView(R.id.technician_name) TextView        mTechnicianName;
        @BindView(R.id.service_image) ImageView       mServiceImage;
        @BindView(R.id.service_name) TextView        mServiceName;
        @BindView(R.id.service_content) TextView        mServiceContent;
        @BindView(R.id.service_price) TextView        mServicePrice;
        @BindView(R.id.service_count) TextView        mServiceCount;
        @BindView(R.id.operate_order) TextView        mOperateOrder;
        @BindView(R.id.contact_merchant) RTextView      mContactMerchant;
        @BindView(R.id.update_order_state) RTextView      mUpdateOrderState;
        @BindView(R.id.order_status) TextView      mOrderStatus;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every view gets its content or visibility set on each bind, because rows are recycled.
         * Anything left untouched would keep the previous order's state.
         */
        @Override
        public void onHandle(UOrderListEntity.RowsBean item, int position) {
            // 视图数据
            Glide.with(mContext)
                    .load(item.mechanicAvatar)
                    .error(R.drawable.ic_empty_img)
                    .into(mTechnicianPhoto);
            // Loading into a view through Glide replaces any earlier request for that view. A
            // recycled row therefore does not later receive the previous order's image, and it
            // shows the error drawable if this load fails.
            Glide.with(mContext)
                    .load(item.serviceItemImage)
                    .error(R.drawable.ic_empty_img)
                    .into(mServiceImage);

            // The visibility check is on amount, the same field the text comes from.
            if(item.amount!=null){
                // intValue drops any fraction before formatting; for example, an amount of 12.9 is
                // passed to float2String as 12, and "元" is then appended.
                mServicePrice.setText(MoneyConvertUtils.float2String(item.amount.intValue())+"元");
                mServicePrice.setVisibility(View.VISIBLE);
            }else{
                // Hidden here; the branch above makes it visible again when the row is reused
                // for an item with an amount.
                mServicePrice.setVisibility(View.INVISIBLE);
            }
            mTechnicianName.setText(item.mechanicNickName);

            if(item.price!=null){
                // Puts unit price and duration on one line; for example, price 88 and
                // serviceItemServiceTime 60 give the formatted 88, then "元/次  60分钟".
                mServiceContent.setText(MoneyConvertUtils.float2String(item.price.intValue())+"元/次  "+item.serviceItemServiceTime+"分钟");
                mServiceContent.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE, not GONE, so the view still takes its layout space when the price is
                // missing.
                mServiceContent.setVisibility(View.INVISIBLE);
            }
            mServiceName.setText(item.serviceItemName);

            // integrationStatus chooses the text of the left button (mOperateOrder), the status
            // label and the right button (mUpdateOrderState). The click callbacks only say which
            // button was pressed, so a listener must read item.integrationStatus itself to know
            // what that button meant.
            if(item.integrationStatus == 0){//待支付
                mOperateOrder.setText("取消订单");
                mOperateOrder.setVisibility(View.VISIBLE);
                mOrderStatus.setText("待支付");
                mOrderStatus.setVisibility(View.VISIBLE);
                mUpdateOrderState.setText("立即支付");
                mUpdateOrderState.setVisibility(View.VISIBLE);
            }else if(item.integrationStatus == 1){//待接单
                mOperateOrder.setText("退款");
                mOperateOrder.setVisibility(View.VISIBLE);
                mOrderStatus.setText("待接单");
                mOrderStatus.setVisibility(View.VISIBLE);
                // Hidden without resetting its text. Each status that shows this button again (0,
                // 2 and 3) sets new text first.
                mUpdateOrderState.setVisibility(View.GONE);
            }else if(item.integrationStatus == 2){//待消费
                mOperateOrder.setText("");
                mOperateOrder.setVisibility(View.GONE);
                mOrderStatus.setText("待消费");
                mOrderStatus.setVisibility(View.VISIBLE);
                mUpdateOrderState.setText("确认完成");
                mUpdateOrderState.setVisibility(View.VISIBLE);
            }else if(item.integrationStatus == 3){//待评价
                mOperateOrder.setText("删除订单");
                mOperateOrder.setVisibility(View.VISIBLE);
                mOrderStatus.setText("待评价");
                mOrderStatus.setVisibility(View.VISIBLE);
                mUpdateOrderState.setText("立即评价");
                mUpdateOrderState.setVisibility(View.VISIBLE);
            }else if(item.integrationStatus == 99){//已完成
                mOperateOrder.setText("删除订单");
                mOperateOrder.setVisibility(View.VISIBLE);
                mOrderStatus.setText("已完成");
                mOrderStatus.setVisibility(View.VISIBLE);
                mUpdateOrderState.setVisibility(View.GONE);
            }else if(item.integrationStatus == -1){//已取消
                mOrderStatus.setText("已取消");
                mOrderStatus.setVisibility(View.VISIBLE);
                mOperateOrder.setText("删除订单");
                mOperateOrder.setVisibility(View.VISIBLE);
                mUpdateOrderState.setVisibility(View.GONE);
            }else if(item.integrationStatus == -2){
                mOperateOrder.setText("删除订单");
                mOperateOrder.setVisibility(View.VISIBLE);
                mOrderStatus.setText("已取消");
                mOrderStatus.setVisibility(View.VISIBLE);
                mUpdateOrderState.setVisibility(View.GONE);
            }else{
                mOperateOrder.setVisibility(View.GONE);
                mOperateOrder.setText("");
                mUpdateOrderState.setVisibility(View.GONE);
                mOrderStatus.setVisibility(View.GONE);
            }

            // The contact button appears only when shopPhone is non-null and non-empty.
            if(TextUtils.isEmpty(item.shopPhone)){
                mContactMerchant.setVisibility(View.GONE);
            }else{
                mContactMerchant.setVisibility(View.VISIBLE);
            }

            // 事件
            mOperateOrder.setOnClickListener(view -> {
                // The listeners are replaced on every bind and capture this bind's item and
                // position. The null check lets a row be clicked before
                // setOnOrderItemViewClickListener has been called.
                if (mListener != null) {
                    mListener.leftOrderOperation(item, position);
                }
            });
            mUpdateOrderState.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.rightOrderOperation(item, position);
                }
            });
            mContactMerchant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.call2Merchant(item, position);
                    }
                }
            });
        }
    }

    /**
     * Shared by every holder. While it is null, clicks on the three buttons do nothing.
     */
    private OnOrderItemClickListener mListener;

    public void setOnOrderItemViewClickListener(OnOrderItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * leftOrderOperation receives clicks on mOperateOrder, rightOrderOperation on
     * mUpdateOrderState and call2Merchant on mContactMerchant. Each gets the bound item and the
     * position from the time of binding.
     */
    public interface OnOrderItemClickListener {
        void leftOrderOperation(UOrderListEntity.RowsBean item, int position);
        void rightOrderOperation(UOrderListEntity.RowsBean item, int position);
        void call2Merchant(UOrderListEntity.RowsBean item, int position);
    }

}
