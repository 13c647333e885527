/*
 * Shows a technician's orders as list rows and forwards each row's two action buttons to a
 * registered listener. Rows are inflated from item_merchant_order_list_view and filled by the
 * holder's onHandle. That method loads the service image with Glide and shows the price lines only
 * when a price is present. It then switches the status label, action bar and address visibility on
 * integrationStatus. Click handlers are replaced on every bind and read mListener when tapped, so
 * a listener set after rows are shown still gets clicks.
 */
package com.cyvitra.technician.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.technician.TOrderListQueryEntity;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class TOrderListAdapter extends BaseRecyclerAdapter<TOrderListQueryEntity.RowsBean, TOrderListAdapter.OrderListViewHolder> {

    /**
     * Context kept for the holder's Glide.with calls.
     */
    private Context mContext;
    /**
     * Optional; while it is null, button taps do nothing.
     */
    private OnMOrderItemClickListener mListener;

    public TOrderListAdapter(Context context) {
        // Starts without rows; the two-argument form takes an initial list.
        super(context, null);
        mContext = context;
    }

    public TOrderListAdapter(Context context, List<TOrderListQueryEntity.RowsBean> list) {
        super(context, list);
        mContext = context;
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_merchant_order_list_view, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolderItem(@NonNull OrderListViewHolder holder, TOrderListQueryEntity.RowsBean data, int position) {
        // Delegates to the holder, which reads mContext and mListener from this adapter instance.
        holder.onHandle(data, position);
    }

    /**
     * Non-static so onHandle can reach the adapter's mContext and mListener.
     */
    class OrderListViewHolder extends BaseRecyclerViewHolder<TOrderListQueryEntity.RowsBean> {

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

        public OrderListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onHandle(TOrderListQueryEntity.RowsBean data, int position) {

            // A failed load shows ic_empty_img, and into() on a reused ImageView cancels that
            // view's earlier request, so the previous order's image is replaced.
            Glide.with(mContext).load(data.serviceItemImage).error(R.drawable.ic_empty_img).into(serviceImage);

            // A null price hides the view and a price makes it VISIBLE again, so a recycled row that
            // once had no price shows the price of a priced order.
            if (data.price != null) {
                servicePrice.setVisibility(View.VISIBLE);
                servicePrice.setText(MoneyConvertUtils.float2String(data.price) + "元");
            } else {
                servicePrice.setVisibility(View.INVISIBLE);
            }

            if (data.price != null) {
                serviceContent.setVisibility(View.VISIBLE);
                // Example: a price formatted as 80 with serviceItemServiceTime 60 gives a line
                // reading 80 yuan per session, 60 minutes. The service time is concatenated
                // without any formatting.
                serviceContent.setText(MoneyConvertUtils.float2String(data.price) + "元/次  " + data.serviceItemServiceTime + "分钟");
            } else {
                serviceContent.setVisibility(View.INVISIBLE);
            }

            serviceName.setText(data.serviceItemName);

            //待接单
            if (data.integrationStatus == 1) {
                contactMerchant.setVisibility(View.VISIBLE);
                // Here the left button serves as reject, and its click still goes to
                // leftOrderOperation.
                contactMerchant.setText("拒单");
                orderStatus.setText("待接单");
                operateLayout.setVisibility(View.VISIBLE);
                updateOrderState.setText("接单");
                customerAddress.setVisibility(View.VISIBLE);
                customerAddress.setText(data.customerAddress);
                //待服务中
            } else if (data.integrationStatus == 2) {
                contactMerchant.setVisibility(View.GONE);
                orderStatus.setText("待服务");
                operateLayout.setVisibility(View.GONE);
                customerAddress.setVisibility(View.VISIBLE);
                customerAddress.setText(data.customerAddress);
                //待评价
            } else if (data.integrationStatus == 3) {
                contactMerchant.setVisibility(View.GONE);
                orderStatus.setText("待评价");
                operateLayout.setVisibility(View.GONE);
                customerAddress.setVisibility(View.GONE);
                //已完成
            } else if (data.integrationStatus == 99) {
                contactMerchant.setVisibility(View.GONE);
                orderStatus.setText("已完成");
                operateLayout.setVisibility(View.GONE);
                customerAddress.setVisibility(View.GONE);
                //已退款
            } else if (data.integrationStatus == -2) {
                contactMerchant.setVisibility(View.GONE);
                orderStatus.setText("已退款");
                operateLayout.setVisibility(View.GONE);
                customerAddress.setVisibility(View.GONE);
                //已取消
            } else if (data.integrationStatus == -1) {
                contactMerchant.setVisibility(View.GONE);
                orderStatus.setText("已取消");
                operateLayout.setVisibility(View.GONE);
                customerAddress.setVisibility(View.GONE);
            }

            // Each lambda captures this bind's data and position, so every rebind replaces the
            // handler with one for the current item.
            contactMerchant.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.leftOrderOperation(data, position);
                }
            });

            updateOrderState.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.rightOrderOperation(data, position);
                }
            });
        }
    }

    /**
     * Receiver for the row's two buttons: left is contactMerchant and right is updateOrderState.
     */
    public interface OnMOrderItemClickListener {

        void leftOrderOperation(TOrderListQueryEntity.RowsBean item, int position);

        void rightOrderOperation(TOrderListQueryEntity.RowsBean item, int position);
    }

    /**
     * Can be called at any time, because the handlers read the field at click time.
     */
    public void setOnOrderItemViewClickListener(OnMOrderItemClickListener listener) {
        mListener = listener;
    }

}
