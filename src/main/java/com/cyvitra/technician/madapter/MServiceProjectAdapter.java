/*
 * RecyclerView adapter that lists a merchant's service projects, one row per
 * MMerchantAllServiceEntity.DataBean. The base adapter calls onCreateViewHolder to inflate a row
 * and onBindViewHolderItem for each item, which hands the item to the holder's onHandle. onHandle
 * fills the image, name, price, duration, order count, star level, recommend label and review
 * status, and attaches four click handlers. Those handlers pass the item and its position to the
 * OnServiceProjectClickListener registered through setOnServiceProjectClickListener.
 */
package com.cyvitra.technician.madapter;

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
import com.cyvitra.technician.data.model.merchant.MMerchantAllServiceEntity;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MServiceProjectAdapter extends BaseRecyclerAdapter<MMerchantAllServiceEntity.DataBean, MServiceProjectAdapter.MServiceProjectViewHolder> {

    /**
     * Kept for Glide loads and color lookups in the inner holder, which reads it through the
     * enclosing adapter instance.
     */
    private Context mContext;

    public MServiceProjectAdapter(Context context) {
        this(context,null);
    }

    public MServiceProjectAdapter(Context context, List<MMerchantAllServiceEntity.DataBean> datas) {
        super(context, datas);
        mContext=context;
    }

    @Override
    public MServiceProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_m_service_project_view, parent, false);
        return new MServiceProjectViewHolder(view);
    }

    @Override
    public void onBindViewHolderItem(MServiceProjectViewHolder holder, MMerchantAllServiceEntity.DataBean item, int position) {
        holder.onHandle(item,position);
    }

    /**
     * This is a non-static inner class so onHandle can reach the adapter's mContext and mListener.
     * Its fields are package-private because the binding class in this package assigns them
     * directly.
     */
    class MServiceProjectViewHolder extends BaseRecyclerViewHolder<MMerchantAllServiceEntity.DataBean> {

        @BindView(R.id.service_img)
        CircleImageView serviceImg;
        @BindView(R.id.service_name)
        TextView serviceName;
        @BindView(R.id.service_project_state)
        TextView serviceProjectState;
        @BindView(R.id.service_price)
        TextView servicePrice;
        @BindView(R.id.online_status)
        TextView onlineStatus;
        @BindView(R.id.order_count)
        TextView orderCount;
        @BindView(R.id.service_level)
        TextView serviceLevel;
        @BindView(R.id.delete_service)
        RTextView deleteService;
        @BindView(R.id.service_technician)
        RTextView serviceTechnician;
        @BindView(R.id.modify_project)
        RTextView modifyProject;
        @BindView(R.id.setting_recommend)
        RTextView settingRecommend;

        public MServiceProjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onHandle(MMerchantAllServiceEntity.DataBean item, int position) {
            Glide.with(mContext)
                    .load(item.image)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(serviceImg);
            serviceName.setText(item.name);
            // A null onlinePrice shows fixed 0.0 text. Otherwise intValue() drops any fraction
            // before MoneyConvertUtils.float2String formats the number between the 价格： (price)
            // prefix and the 元/次 (yuan per visit) suffix.
            if (item.onlinePrice != null) {
                servicePrice.setText("价格：" + MoneyConvertUtils.float2String(item.onlinePrice.intValue()) + "元/次");
            } else {
                servicePrice.setText("价格：0.0元/次");
            }
            onlineStatus.setText("时长：" + item.serviceTime + "分钟");
            orderCount.setText("订单数量：" + item.orderCount);
            // Maps a level from 0 to 5 to a star phrase; for example, 3 gives 星级：三颗星 (three
            // stars). Any other value matches no case, and no setText call is made.
            switch (item.level) {
                case 0:
                    serviceLevel.setText("星级：零颗星");
                    break;
                case 1:
                    serviceLevel.setText("星级：一颗星");
                    break;
                case 2:
                    serviceLevel.setText("星级：两颗星");
                    break;
                case 3:
                    serviceLevel.setText("星级：三颗星");
                    break;
                case 4:
                    serviceLevel.setText("星级：四颗星");
                    break;
                case 5:
                    serviceLevel.setText("星级：五颗星");
                    break;
            }

            // Each handler reads mListener at click time, not at bind time, so a listener set
            // after binding still receives clicks; with none set, a click does nothing. The item
            // and position passed are the ones captured at this bind.
            deleteService.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.delete(item, position);
                }
            });

            serviceTechnician.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.selectTechnician(item, position);
                }
            });

            modifyProject.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.modifyService(item, position);
                }
            });

            settingRecommend.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.setRecommend(item, position);
                }
            });

            // A recommended item offers 取消推荐 (cancel recommendation); any other item offers 设为推荐
            // (set as recommended). Both labels route to setRecommend.
            if (item.recommend){
                settingRecommend.setText("取消推荐");
            }else {
                settingRecommend.setText("设为推荐");
            }

            // A stopStatus of 1 shows 已封禁 (banned) in pink and overrides any audit state.
            // Otherwise an auditStatus of 0 shows 审核中 (under review) and -1 shows 未通过 (rejected),
            // both in pink. Every other value, for example 1, shows 已通过 (approved) in green.
            if (item.stopStatus == 1){
                serviceProjectState.setText("已封禁");
                serviceProjectState.setTextColor(mContext.getResources().getColor(R.color.app_pink));
            }else {
                if (item.auditStatus == 0){
                    serviceProjectState.setText("审核中");
                    serviceProjectState.setTextColor(mContext.getResources().getColor(R.color.app_pink));
                }else if (item.auditStatus == -1){
                    serviceProjectState.setTextColor(mContext.getResources().getColor(R.color.app_pink));
                    serviceProjectState.setText("未通过");
                }else {
                    serviceProjectState.setText("已通过");
                    serviceProjectState.setTextColor(mContext.getResources().getColor(R.color.app_green));
                }
            }


        }
    }

    /**
     * A single listener slot: each setter call replaces the previous listener, and null makes all
     * four row buttons do nothing.
     */
    private OnServiceProjectClickListener mListener;

    public void setOnServiceProjectClickListener(OnServiceProjectClickListener listener) {
        mListener = listener;
    }

    /**
     * One callback per row button, each receiving the bound item and its adapter position.
     */
    public interface OnServiceProjectClickListener {
        void delete(MMerchantAllServiceEntity.DataBean dataBean, int position);

        void selectTechnician(MMerchantAllServiceEntity.DataBean dataBean, int position);

        void modifyService(MMerchantAllServiceEntity.DataBean dataBean, int position);

        void setRecommend(MMerchantAllServiceEntity.DataBean dataBean, int position);
    }

}
