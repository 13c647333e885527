/*
 * Turns project recommendation rows from a technician's detail page into list cards showing
 * picture, name, price per visit, duration and sales count. The adapter only creates holders and
 * hands each bind to the holder's onHandle. Because the holder is an inner, non-static class,
 * onHandle reads the adapter's context and order listener directly. Tapping the order button
 * forwards the row and its position to the listener registered through
 * setOnWriteOrderClickListener. Rows with a video also show play markers and open
 * VideoPlayActivity when the picture is tapped.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.os.Bundle;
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
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.R2;
import com.cyvitra.technician.data.model.ProjectRecommendListEntity;
import com.cyvitra.technician.ui.activity.VideoPlayActivity;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import java.util.List;

/**
 * @Description: 技师详情里项目推荐适配器
 */
public class TechnicianDetailProjectAdapter extends BaseRecyclerAdapter<ProjectRecommendListEntity.RowsBean, TechnicianDetailProjectAdapter.ProjectRecommendViewHolder> {
    /**
     * Stays null until a listener is registered; order taps are dropped while it is null.
     */
    private OnGoToWriteOrderListener mListener;
    /**
     * Kept for the holders, because both the Glide loads and the video screen launch need it.
     */
    private Context mContext;

    public TechnicianDetailProjectAdapter(Context context) {
        super(context, null);
        this.mContext = context;
    }

    public TechnicianDetailProjectAdapter(Context context, List<ProjectRecommendListEntity.RowsBean> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public ProjectRecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_project_recommend_list, parent, false);
        return new ProjectRecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolderItem(ProjectRecommendViewHolder holder, ProjectRecommendListEntity.RowsBean itemEntity, int position) {
        holder.onHandle(itemEntity, position);
    }

    /**
     * 下单按钮点击回调
     */
    public interface OnGoToWriteOrderListener {
        void writeOrder(ProjectRecommendListEntity.RowsBean item, int position);
    }

    /**
     * 设置按钮点击事件
     *
     * @param listener
     */
    public void setOnWriteOrderClickListener(OnGoToWriteOrderListener listener) {
        mListener = listener;
    }

    public class ProjectRecommendViewHolder extends BaseRecyclerViewHolder<ProjectRecommendListEntity.RowsBean> {
        @BindView(R2.id.image)
        RImageView mImage;
        @BindView(R2.id.name)
        TextView mName;
        @BindView(R2.id.onlinePrice)
        TextView mOnlinePrice;
        @BindView(R2.id.serviceTime)
        TextView mServiceTime;
        @BindView(R2.id.order_count)
        TextView mOrderCount;
        @BindView(R2.id.submit_order)
        RTextView mSubmitOrder;

        @BindView(R2.id.list_video_flag)
        ImageView videoFlag;
        @BindView(R2.id.list_video_play)
        ImageView videoPlay;

        public ProjectRecommendViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class, so those fields
            // must not be private. The annotations use R2 ids, while the binding class looks views
            // up with R ids.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onHandle(ProjectRecommendListEntity.RowsBean item, int position) {
            // Loading into the same view cancels any earlier request on it, so a recycled card
            // does not end up with the previous row's picture. The error drawable replaces loads
            // that fail.
            Glide.with(mContext).load(item.image).error(R.drawable.ic_empty_img).placeholder(R.drawable.ic_placeholder).into(mImage);
            mName.setText(item.name);
            // intValue() drops any fraction before formatting, so an online price of 99.5 is shown
            // from 99.
            mOnlinePrice.setText(MoneyConvertUtils.float2String(item.onlinePrice.intValue()) + "元/次");
            mServiceTime.setText(item.serviceTime + "分钟");
            mOrderCount.setText("已售" + item.orderCount + "单");
            // A fresh listener is attached on every bind so it carries the current row. mListener
            // is read at tap time, so a listener registered after binding still receives taps.
            mSubmitOrder.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.writeOrder(item, position);
                }
            });

            // isEmpty treats both null and an empty string as no video.
            if (TextUtils.isEmpty(item.video)) {
                videoFlag.setVisibility(View.GONE);
                videoPlay.setVisibility(View.GONE);
                mImage.setOnClickListener(null);
            } else {
                videoFlag.setVisibility(View.VISIBLE);
                videoPlay.setVisibility(View.VISIBLE);
                // The image click listener is only set when a video exists and is cleared in the
                // other branch, so a recycled holder never keeps a previous item's video click.
                mImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("video_url", item.video);
                        UIUtils.startActivity(mContext, VideoPlayActivity.class, bundle);
                    }
                });
            }
        }
    }
}
