/*
 * Shows the user's coupons as rows with amount, spending threshold and note, plus either a get
 * button or a marker that appears when the row's used flag is set. The adapter inflates
 * item_user_coupon_list_view and hands each row to the inner holder's onHandle. Taps on the get
 * button go to the listener set through setOnGetCouponClick, which receives the row but not its
 * position.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.R2;
import com.cyvitra.technician.data.model.user.UserCouponListEntity;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.ruffian.library.widget.RTextView;

import java.util.List;

/**
 * @Description: 用户优惠券列表适配器
 */
public class UserCouponListAdapter extends BaseRecyclerAdapter<UserCouponListEntity.RowsBean, UserCouponListAdapter.CouponListViewHolder> {
    /**
     * Null until setOnGetCouponClick is called; taps are ignored meanwhile.
     */
    private OnGetCouponClickListener mListener;

    public UserCouponListAdapter(Context mContext) {
        super(mContext);
    }

    public UserCouponListAdapter(Context context, List<UserCouponListEntity.RowsBean> list) {
        super(context, list);
    }

    @Override
    public CouponListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_user_coupon_list_view, parent, false);
        return new CouponListViewHolder(view);
    }

    @Override
    public void onBindViewHolderItem(CouponListViewHolder holder, UserCouponListEntity.RowsBean item, int position) {
        holder.onHandle(item, position);
    }

    /**
     * 领取优惠券按钮点击回调
     */
    public interface OnGetCouponClickListener {
        void onClick(UserCouponListEntity.RowsBean item);
    }

    /**
     * 设置按钮点击事件
     *
     * @param listener
     */
    public void setOnGetCouponClick(OnGetCouponClickListener listener) {
        mListener = listener;
    }

    class CouponListViewHolder extends BaseRecyclerViewHolder<UserCouponListEntity.RowsBean> {
        @BindView(R2.id.coupon_money)
        TextView mCouponMoney;
        @BindView(R2.id.coupon_title)
        TextView mCouponTitle;
        @BindView(R2.id.coupon_range)
        TextView mCouponRange;
        @BindView(R2.id.get_coupon)
        RTextView mGetCoupon;
        @BindView(R2.id.coupon_got)
        ImageView mCouponGot;

        public CouponListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onHandle(UserCouponListEntity.RowsBean item, int position) {
            // Both branches set both views, so a recycled holder never keeps the previous row's
            // state. Because the button is GONE for used rows, only rows with used false can be
            // tapped.
            if (item.used) {
                mCouponGot.setVisibility(View.VISIBLE);
                mGetCoupon.setVisibility(View.GONE);
            } else {
                mCouponGot.setVisibility(View.GONE);
                mGetCoupon.setVisibility(View.VISIBLE);
            }
            // A null value clears the previous text on a recycled holder.
            if (item.value != null) {
                // intValue() drops the fraction, so a value of 20.5 is formatted from 20.
                mCouponMoney.setText(MoneyConvertUtils.float2String(item.value.intValue()));
            } else {
                mCouponMoney.setText("");
            }
            // The threshold is truncated the same way; for example, a useCondition of 100.9 is
            // formatted from 100 inside the 消费满…元可用 text.
            mCouponTitle.setText("消费满" + MoneyConvertUtils.float2String( item.useCondition.intValue()) + "元可用");
            mCouponRange.setText(item.note);
            // Rebinding replaces the listener so it captures the current row. mListener is read on
            // each tap, not at bind time.
            mGetCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(item);
                    }
                }
            });
        }
    }
}
