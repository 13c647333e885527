/*
 * Turns a list of review rows into RecyclerView items. onCreateViewHolder inflates
 * shop_apprais_list_item into an AppraiseViewHolder, which looks up its views once.
 * onBindViewHolderItem then hands each row and its position to the holder's onHandle. onHandle
 * writes every field again on each bind, so a recycled row shows nothing of the item it held
 * before. The adapter keeps the context only so the holder can start Glide loads.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.AppraiseListEntity;

import java.util.List;

/**
 * 评价列表: the customer, the date, one star per score point and the review text.
 */
public class AppraiseAdapter extends BaseRecyclerAdapter<AppraiseListEntity.RowsBean, AppraiseAdapter.AppraiseViewHolder> {

    /**
     * Star view ids in display order. Star i is visible when i is below the score, so a score of 3
     * shows xing_1 to xing_3 and hides xing_4 and xing_5.
     */
    private static final int[] STARS = {R.id.xing_1, R.id.xing_2, R.id.xing_3, R.id.xing_4, R.id.xing_5};
    /**
     * The holder reads this for Glide; an inner class that is not static can reach it.
     */
    private Context mContext;

    public AppraiseAdapter(Context context, List<AppraiseListEntity.RowsBean> list) {
        super(context, list);
        mContext = context;
    }

    @Override
    public AppraiseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppraiseViewHolder(inflate(R.layout.shop_apprais_list_item, parent, false));
    }

    @Override
    public void onBindViewHolderItem(AppraiseViewHolder holder, AppraiseListEntity.RowsBean item, int position) {
        holder.onHandle(item, position);
    }

    /**
     * Looks up the row's views once, at creation; onHandle only sets their values.
     */
    class AppraiseViewHolder extends BaseRecyclerViewHolder<AppraiseListEntity.RowsBean> {
        ImageView mAvatar;
        TextView mNickName, mCreateTime, mContent;

        AppraiseViewHolder(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.customerAvatar);
            mNickName = itemView.findViewById(R.id.customerNickName);
            mCreateTime = itemView.findViewById(R.id.createTime);
            mContent = itemView.findViewById(R.id.content);
            // D's reviews carry no service item
            itemView.findViewById(R.id.order).setVisibility(View.GONE);
        }

        @Override
        public void onHandle(AppraiseListEntity.RowsBean item, int position) {
            Glide.with(mContext).load(item.customerAvatar).placeholder(R.drawable.ic_placeholder).into(mAvatar);
            // A null or empty nickname shows 匿名评论 in place of a blank name.
            mNickName.setText(TextUtils.isEmpty(item.customerNickName) ? "匿名评论" : item.customerNickName);
            mCreateTime.setText(item.createTime);
            // Every star is set on each bind, shown or hidden, because a recycled row may still
            // show the previous review's stars; a score of 0 or below hides all five, and one
            // above 5 shows all five.
            for (int i = 0; i < STARS.length; i++) {
                itemView.findViewById(STARS[i]).setVisibility(i < item.score ? View.VISIBLE : View.GONE);
            }
            mContent.setText(item.content);
        }
    }
}
