/*
 * Renders technician rows as cards with avatar, name, similarity percentage, distance in
 * kilometres, order count, positive rating rate and professional title. The adapter inflates
 * item_technician_list and passes each row to the inner holder, which uses the adapter's context
 * for Glide.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.R2;
import com.cyvitra.technician.data.model.home.TechnicianListInfoEntity;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import java.util.List;

/**
 * @Description: 技师列表适配器
 */
public class TechnicianListAdapter extends BaseRecyclerAdapter<TechnicianListInfoEntity.RowsBean, TechnicianListAdapter.TechnicianListViewHolder> {
    /**
     * Context handed in at construction; the holders use it for their Glide requests.
     */
    private Context mContext;

    public TechnicianListAdapter(Context context) {
        super(context, null);
        this.mContext = context;
    }

    public TechnicianListAdapter(Context context, List<TechnicianListInfoEntity.RowsBean> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public TechnicianListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_technician_list, parent, false);
        return new TechnicianListViewHolder(view);
    }

    @Override
    public void onBindViewHolderItem(TechnicianListViewHolder holder, TechnicianListInfoEntity.RowsBean itemEntity, int position) {
        holder.onHandle(itemEntity, position);
    }

    class TechnicianListViewHolder extends BaseRecyclerViewHolder<TechnicianListInfoEntity.RowsBean> {
        @BindView(R2.id.image)
        RImageView mImage;
        @BindView(R2.id.technician_name)
        TextView mTechnicianName;
        @BindView(R2.id.technician_similarity)
        RTextView mTechnicianSimilarity;
        @BindView(R2.id.distance_of_you)
        TextView mDistanceOfYou;
        @BindView(R2.id.place_order_count)
        TextView mPlaceOrderCount;
        @BindView(R2.id.good_appraise)
        TextView mGoodAppraise;
        @BindView(R2.id.technician_type)
        RTextView mTechnicianType;

        public TechnicianListViewHolder(View itemView) {
            super(itemView);
            // Assigns the @BindView fields via
            // TechnicianListAdapter$TechnicianListViewHolder_ViewBinding. The fields are
            // package-private so that class can set them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onHandle(TechnicianListInfoEntity.RowsBean item, int position) {
            Glide.with(mContext).load(item.avatar).placeholder(R.drawable.ic_placeholder).into(mImage);
            mTechnicianName.setText(item.nickName);
            // Shows the raw similarity number; for example, 85 becomes 相似度85%.
            mTechnicianSimilarity.setText("相似度" + item.similarity + "%");

            // 距离米转千米，最多保留两位小数（截断）
            String distance = String.valueOf(item.position / 1000f);
            // The brackets make the dot literal; a bare "." would match every character and leave
            // no pieces. Float.toString writes a decimal point in plain notation, and dis[1]
            // relies on that.
            String[] dis = distance.split("[.]");
            String die = "";
            if (dis[1].length() > 2) {
                die = dis[0] + '.' + dis[1].substring(0, 2);
            } else {
                die = dis[0] + '.' + dis[1];
            }
            mDistanceOfYou.setText(die + "km");
            mPlaceOrderCount.setText(item.orderCount + "人已下单");
            mGoodAppraise.setText(item.applauseRate + "%好评率");
            mTechnicianType.setText(item.professional);
        }
    }
}
