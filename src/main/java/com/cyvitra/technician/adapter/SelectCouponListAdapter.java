/*
 * Shows the coupons a user can use as RecyclerView rows. Each row is inflated from
 * item_coupon_list_view, and ButterKnife binds its views in the holder constructor. The base
 * adapter's bind step then hands each RowsBean to the holder, which writes the value, name and
 * minimum-spend condition into the row. The claim controls stay hidden on every row in this list.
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

import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.user.UserCanUseCouponListEntity;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class SelectCouponListAdapter extends BaseRecyclerAdapter<UserCanUseCouponListEntity.RowsBean, SelectCouponListAdapter.CouponListViewHolder> {

    /**
     * The row list is held by BaseRecyclerAdapter; the two-argument form hands it initial rows.
     */
    public SelectCouponListAdapter(Context context) {
        super(context);
    }

    public SelectCouponListAdapter(Context context, List<UserCanUseCouponListEntity.RowsBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public CouponListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_coupon_list_view, parent, false);
        return new CouponListViewHolder(view);
    }

    /**
     * Called by the base adapter with the item for this row, and all view work is delegated to the
     * holder.
     */
    @Override
    public void onBindViewHolderItem(@NonNull CouponListViewHolder holder, UserCanUseCouponListEntity.RowsBean data, int position) {
        holder.onHandle(data, position);
    }

    /**
     * Inner, non-static class tied to one adapter instance; its fields are package-visible because
     * the ViewBinding class assigns them directly.
     */
    class CouponListViewHolder extends BaseRecyclerViewHolder<UserCanUseCouponListEntity.RowsBean> {

        @BindView(R.id.coupon_money)
        TextView mCouponMoney;
        @BindView(R.id.coupon_title)
        TextView mCouponTitle;
        @BindView(R.id.coupon_range)
        TextView mCouponRange;
        @BindView(R.id.coupon_residue)
        TextView mCouponResidue;
        @BindView(R.id.get_coupon)
        RTextView mGetCoupon;
        @BindView(R.id.coupon_got)
        ImageView mCouponGot;
        @BindView(R.id.get_coupon_layout)
        LinearLayout mGetLayout;

        public CouponListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onHandle(UserCanUseCouponListEntity.RowsBean data, int position) {
            // Both claim views are reset to GONE on every bind, so a recycled row never keeps a
            // claim button or a claimed badge from an earlier item.
            mGetLayout.setVisibility(View.GONE);
            mCouponGot.setVisibility(View.GONE);
            // Amounts go through MoneyConvertUtils.float2String. The range line wraps the
            // useCondition amount in a fixed prefix and suffix, so a condition formatted as 100
            // reads as spend 100 yuan to use.
            mCouponMoney.setText(MoneyConvertUtils.float2String(data.value));
            mCouponTitle.setText(data.name);
            mCouponRange.setText("消费满" + MoneyConvertUtils.float2String(data.useCondition) + "元可用");
        }
    }

}
