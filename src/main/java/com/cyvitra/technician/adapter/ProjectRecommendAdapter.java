/*
 * Lists recommended service projects in a RecyclerView, one ProjectRecommendListEntity.RowsBean
 * per row, on top of BaseRecyclerAdapter. Each bind shows the image, name, price per visit,
 * duration and sold count. When the item has a video, the row also shows the video icons and the
 * image opens VideoPlayActivity with the URL under "video_url". The order button checks UserLogin
 * at click time: a logged-in user goes to OrderConfigActivity with the item under
 * "service_project", and anyone else goes to LoginActivity.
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
import com.cyvitra.technician.data.model.ProjectRecommendListEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.VideoPlayActivity;
import com.cyvitra.technician.ui.activity.order.OrderConfigActivity;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class ProjectRecommendAdapter
        extends BaseRecyclerAdapter<ProjectRecommendListEntity.RowsBean, ProjectRecommendAdapter.ProjectRecommendViewHolder> {

    /**
     * Used both for Glide and as the context from which a row's clicks start activities.
     */
    private Context mContext;

    public ProjectRecommendAdapter(Context context) {
        this(context, null);
    }

    public ProjectRecommendAdapter(Context context, List<ProjectRecommendListEntity.RowsBean> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public ProjectRecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_project_recommend_list, parent, false);
        return new ProjectRecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolderItem(ProjectRecommendViewHolder holder,
            ProjectRecommendListEntity.RowsBean item, int position) {
        holder.onHandle(item, position);
    }

    /**
     * Non-static, so onHandle can reach the adapter's mContext. The view fields are filled by
     * ButterKnife.bind in the constructor.
     */
    public class ProjectRecommendViewHolder extends BaseRecyclerViewHolder<ProjectRecommendListEntity.RowsBean> {

        @BindView(R.id.submit_order) RTextView mSubmitOrder;
        @BindView(R.id.image) RImageView mImage;
        @BindView(R.id.name)  TextView        mName;
        @BindView(R.id.onlinePrice) TextView        mOnlinePrice;
        @BindView(R.id.serviceTime) TextView        mServiceTime;
        @BindView(R.id.order_count) TextView        mOrderCount;
        @BindView(R.id.list_video_play)
        ImageView videoPlay;

        @BindView(R.id.list_video_flag)
        ImageView videoFlag;

        public ProjectRecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onHandle(ProjectRecommendListEntity.RowsBean item, int position) {
            Glide.with(mContext)
                    .load(item.image)
                    .error(R.drawable.ic_empty_img)
                    .into(mImage);
            mName.setText(item.name);
            // onlinePrice is cut to an int before formatting, so a price such as 19.5 is passed as
            // 19 and shown with "元/次".
            mOnlinePrice.setText(MoneyConvertUtils.float2String(item.onlinePrice.intValue())+"元/次");
            // Numbers are shown with unit text; for example, serviceTime 60 shows "60分钟" and
            // orderCount 5 shows "已售5单".
            mServiceTime.setText(item.serviceTime+"分钟");

            mOrderCount.setText("已售"+item.orderCount+"单");

            // Both branches set the two video icons, so their visibility follows the current item
            // even on a recycled row.
            if (TextUtils.isEmpty(item.video)) {
                videoFlag.setVisibility(View.GONE);
                videoPlay.setVisibility(View.GONE);
                mImage.setOnClickListener(null);
            } else {
                videoFlag.setVisibility(View.VISIBLE);
                videoPlay.setVisibility(View.VISIBLE);
                // The listener is set only when there is a video and is cleared otherwise, so a
                // recycled row does not open the player for a later item without one.
                mImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The player receives the URL only through this Bundle key.
                        Bundle bundle = new Bundle();
                        bundle.putString("video_url", item.video);
                        UIUtils.startActivity(mContext, VideoPlayActivity.class, bundle);
                    }
                });
            }

            // Login state is read when the button is clicked, not when the row is bound, so
            // logging in while the list is open takes effect without rebinding.
            mSubmitOrder.setOnClickListener(view -> {
                    if(UserLogin.get().getLoginState()){
                        Bundle bundle = new Bundle();
                        // putSerializable passes the whole item, so RowsBean has to be
                        // Serializable for this call to compile.
                        bundle.putSerializable("service_project", item);
                        UIUtils.startActivity(mContext, OrderConfigActivity.class, bundle);
                    }else{
                        // No Bundle is passed here, so the chosen project is not carried over to
                        // the login screen.
                        UIUtils.startActivity(mContext, LoginActivity.class);
                    }
                }
            );
        }

    }

}
