/*
 * RecyclerView adapter for the merchant's order list, one item_merchant_order_list_view row per
 * MOrderListQueryEntity.RowsBean. onBindViewHolderItem passes each item to the holder's onHandle.
 * onHandle loads the service image, fills in the price and service details, then picks the status
 * text and which controls to show from integrationStatus. Only status 1 shows the two action
 * buttons, and only statuses 1 and 2 show the customer address. The left and right buttons report
 * the item and its bind-time position to the listener set through setOnOrderItemViewClickListener.
 * Taps are ignored while no listener is set.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.merchant.MOrderListQueryEntity;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class MOrderListAdapter extends BaseRecyclerAdapter<MOrderListQueryEntity.RowsBean, MOrderListAdapter.OrderListViewHolder> {

    /**
     * Set by both constructors; onHandle needs it for Glide.
     */
    private Context mContext;
    /**
     * Read at click time; null means button taps are ignored.
     */
    private OnMOrderItemClickListener mListener;

    /**
     * This constructor starts with no data; onHandle passes mContext to Glide.with.
     */
    public MOrderListAdapter(Context context) {
        super(context, null);
        mContext = context;
    }

    /**
     * Same as the other constructor but with initial data.
     */
    public MOrderListAdapter(Context context, List<MOrderListQueryEntity.RowsBean> data) {
        super(context, data);
        mContext = context;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = inflate(R.layout.item_merchant_order_list_view, viewGroup, false);
        OrderListViewHolder orderListViewHolder = new OrderListViewHolder(itemView);
        return orderListViewHolder;
    }

    @Override
    public void onBindViewHolderItem(OrderListViewHolder orderListViewHolder, MOrderListQueryEntity.RowsBean dataBean, int position) {
        // The base class supplies the item; the holder does all the view work.
        orderListViewHolder.onHandle(dataBean, position);
    }

    /**
     * Replaces any earlier listener; rows already bound use the new one on their next click.
     */
    public void setOnOrderItemViewClickListener(OnMOrderItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Inner class so its click lambdas can read mListener and mContext.
     */
    class OrderListViewHolder extends BaseRecyclerViewHolder<MOrderListQueryEntity.RowsBean> {

        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.service_image)
        ImageView serviceImage;
        @BindView(R.id.service_name)
        TextView serviceName;
        @BindView(R.id.service_content)
        TextView serviceContent;
        @BindView(R.id.service_price)
        TextView servicePrice;
        @BindView(R.id.service_count)
        TextView serviceCount;
        @BindView(R.id.customer_address)
        TextView customerAddress;
        @BindView(R.id.contact_merchant)
        RTextView contactMerchant;
        @BindView(R.id.update_order_state)
        RTextView updateOrderState;
        @BindView(R.id.operate_layout)
        LinearLayout operateLayout;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onHandle(MOrderListQueryEntity.RowsBean item, int position) {
            // Loads serviceItemImage into the row's image view on every bind.
            Glide.with(mContext)
                    .load(item.serviceItemImage)
                    .into(serviceImage);

            // Both views are made visible first because a recycled row may have hidden them; the
            // null checks below hide them again when needed.
            servicePrice.setVisibility(View.VISIBLE);
            serviceContent.setVisibility(View.VISIBLE);

            // Shows the amount when it is present.
            if (item.amount != null)
                servicePrice.setText(MoneyConvertUtils.float2String(item.amount.intValue()) + "元");
            else
                servicePrice.setVisibility(View.INVISIBLE);

            // Joins the whole-number price, 元/次, two spaces, serviceItemServiceTime and 分钟; a null
            // price hides the line.
            if (item.price != null)
                serviceContent.setText(MoneyConvertUtils.float2String(item.price.intValue()) + "元/次" + "  " + item.serviceItemServiceTime + "分钟");
            else
                serviceContent.setVisibility(View.INVISIBLE);

            serviceName.setText(item.serviceItemName);

            // 1 shows 拒单/接单 and the address; 2 shows only the address; 3, 99, -2 and -1 hide both.
            // For any other value no branch runs, so the views keep whatever text and visibility
            // the recycled row had. A null integrationStatus throws.
            if (item.integrationStatus.intValue() == 1) {
                contactMerchant.setVisibility(View.VISIBLE);
                contactMerchant.setText("拒单");
                orderStatus.setText("待接单");
                operateLayout.setVisibility(View.VISIBLE);
                updateOrderState.setText("接单");
                customerAddress.setVisibility(View.VISIBLE);
                customerAddress.setText(item.customerAddress);
            } else if (item.integrationStatus.intValue() == 2) {
                contactMerchant.setVisibility(View.GONE);
                orderStatus.setText("待服务");
                operateLayout.setVisibility(View.GONE);
                customerAddress.setVisibility(View.VISIBLE);
                customerAddress.setText(item.customerAddress);
            } else if (item.integrationStatus.intValue() == 3) {
                contactMerchant.setVisibility(View.GONE);
                orderStatus.setText("待评价");
                operateLayout.setVisibility(View.GONE);
                customerAddress.setVisibility(View.GONE);
            } else if (item.integrationStatus.intValue() == 99) {
                contactMerchant.setVisibility(View.GONE);
                orderStatus.setText("已完成");
                operateLayout.setVisibility(View.GONE);
                customerAddress.setVisibility(View.GONE);
            } else if (item.integrationStatus.intValue() == -2) {
                contactMerchant.setVisibility(View.GONE);
                orderStatus.setText("已退款");
                operateLayout.setVisibility(View.GONE);
                customerAddress.setVisibility(View.GONE);
            } else if (item.integrationStatus.intValue() == -1) {
                contactMerchant.setVisibility(View.GONE);
                orderStatus.setText("已取消");
                operateLayout.setVisibility(View.GONE);
                customerAddress.setVisibility(View.GONE);
            }

            // The left button; its text is set only for status 1. Each handler captures this
            // bind's item and position, so the position may be out of date if the list shifts
            // without a rebind.
            contactMerchant.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.leftOrderOperation(item, position);
                }
            });
            updateOrderState.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.rightOrderOperation(item, position);
                }
            });

        }
    }

    /**
     * leftOrderOperation is fired by contactMerchant and rightOrderOperation by updateOrderState.
     */
    public interface OnMOrderItemClickListener {
        void leftOrderOperation(MOrderListQueryEntity.RowsBean item, int position);

        void rightOrderOperation(MOrderListQueryEntity.RowsBean item, int position);
    }

}
