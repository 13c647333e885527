/*
 * RecyclerView adapter for a list of coupons to claim, one item_coupon_list_view row per
 * CouponListEntity.RowsBean. Each row shows either a "got" icon or a claim layout, depending on
 * ifGet. It also shows the value, name, note and the share already taken as a percentage. Tapping
 * the claim button passes the row's item to the listener set through setOnGetCouponClick. Nothing
 * happens on a tap until a listener is set.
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

import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.other.CouponListEntity;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class CouponListAdapter extends BaseRecyclerAdapter<CouponListEntity.RowsBean, CouponListAdapter.CouponListViewHolder> {

    /**
     * Read at click time, so it can be set after rows are bound; null means taps are ignored.
     */
    private OnGetCouponClickListener mListener;

    /**
     * One-argument super constructor; how the list starts out is decided by the base class.
     */
    public CouponListAdapter(Context context) {
        super(context);
    }

    public CouponListAdapter(Context context, List<CouponListEntity.RowsBean> data) {
        super(context, data);
    }

    @Override
    public CouponListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = inflate(R.layout.item_coupon_list_view, viewGroup, false);
        CouponListViewHolder couponListViewHolder = new CouponListViewHolder(itemView);
        return couponListViewHolder;
    }

    @Override
    public void onBindViewHolderItem(CouponListViewHolder couponListViewHolder, CouponListEntity.RowsBean dataBean, int position) {
        couponListViewHolder.onHandle(dataBean, position);
    }

    /**
     * Inner class so click handlers can reach the adapter's mListener.
     */
    class CouponListViewHolder extends BaseRecyclerViewHolder<CouponListEntity.RowsBean> {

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

        public CouponListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onHandle(CouponListEntity.RowsBean item, int position) {
            // The two views are always set opposite each other, so a recycled row never shows both
            // the icon and the claim button.
            if (item.ifGet) {
                mCouponGot.setVisibility(View.VISIBLE);
                mGetLayout.setVisibility(View.GONE);
            } else {
                mGetLayout.setVisibility(View.VISIBLE);
                mCouponGot.setVisibility(View.GONE);
            }

            // intValue() drops any fractional part of value before the formatter sees it.
            mCouponMoney.setText(MoneyConvertUtils.float2String(item.value.intValue()));
            mCouponTitle.setText(item.name);
            mCouponRange.setText(item.note);
            // The share taken uses float division: gotCount 3 and count 8 give 3/8*100 = 37.5,
            // shown as 已抢37.5%. The result is not rounded. A count of 0 gives Infinity, or NaN
            // when gotCount is also 0. A null gotCount or count throws on intValue().
            mCouponResidue.setText("已抢" + new Float(item.gotCount.intValue()).floatValue() / item.count.intValue() * 100.0F + "%");
            // Set on every bind and captures that bind's item, so the callback gets the coupon
            // currently shown.
            mGetCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onClick(item);
                }
            });
        }
    }

    /**
     * Receives the coupon whose claim button was tapped.
     */
    public interface OnGetCouponClickListener {
        void onClick(CouponListEntity.RowsBean item);
    }

    public void setOnGetCouponClick(OnGetCouponClickListener listener) {
        this.mListener = listener;
    }
}
