/*
 * Lists the shop's customer reviews in a pull-to-refresh list, with a placeholder shown when there
 * are none. afterCreate must build the views and the adapter before Get runs, because the response
 * handler writes into list and calls notifyDataSetChanged on adapter. The adapter and Get share
 * one list instance, which Get clears and refills in place. Each row can open the related order's
 * detail screen. Pulling down reloads the whole list, and load-more is turned off because Get
 * sends no paging parameter and replaces the contents each time.
 */
package com.cyvitra.technician.merchant;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.ShopAppraisList;
import com.cyvitra.technician.ui.order.OrderDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PingJiaListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private RecyclerView recyclerView;
    private SmartRefreshLayout srl;
    private View no_data_layout;

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        setAdapter();
        back_iv.setOnClickListener(this);
        srl.setEnableLoadmore(false);
        srl.setOnRefreshListener(this);
        Get();
    }

    /**
     * This is the backing data for adapter. It must stay the same object, since the adapter was
     * built around it, so updates clear and refill it instead of reassigning it.
     */
    private List<ShopAppraisList.DataBean> list = new ArrayList<>();
    private CommonAdapter<ShopAppraisList.DataBean> adapter;
    //初始化评价列表适配器
    private void setAdapter() {
         adapter = new CommonAdapter<ShopAppraisList.DataBean>(mContext, R.layout.shop_apprais_list_item,list) {
            @Override
            public void convert(ViewHolder holder,ShopAppraisList.DataBean dataBean) {
                ImageView customerAvatar = holder.getView(R.id.customerAvatar);
                ImageLoadUtils.display(mContext,customerAvatar,dataBean.getCustomerAvatar());
                // An empty nickname shows an anonymous-review label instead.
                holder.setText(R.id.customerNickName,dataBean.getCustomerNickName().equals("")?"匿名评论":dataBean.getCustomerNickName());
                String createTime = dataBean.getCreateTime();
                // Only the text before the first space is shown, so a timestamp written as date,
                // space, time keeps just the date.
                holder.setText(R.id.createTime,createTime.substring(0,createTime.indexOf(" ")));
                // The score picks how many of the five star views are visible, filling from the
                // left: a score of 3 shows xing_1 to xing_3 and hides xing_4 and xing_5. A score
                // outside 0 to 5 matches no case, so the stars keep whatever visibility this
                // recycled row last had.
                switch (dataBean.getScore()){
                    case 0:
                        holder.setVisible(R.id.xing_1,false);
                        holder.setVisible(R.id.xing_2,false);
                        holder.setVisible(R.id.xing_3,false);
                        holder.setVisible(R.id.xing_4,false);
                        holder.setVisible(R.id.xing_5,false);
                        break;
                    case 1:
                        holder.setVisible(R.id.xing_1,true);
                        holder.setVisible(R.id.xing_2,false);
                        holder.setVisible(R.id.xing_3,false);
                        holder.setVisible(R.id.xing_4,false);
                        holder.setVisible(R.id.xing_5,false);
                        break;
                    case 2:
                        holder.setVisible(R.id.xing_1,true);
                        holder.setVisible(R.id.xing_2,true);
                        holder.setVisible(R.id.xing_3,false);
                        holder.setVisible(R.id.xing_4,false);
                        holder.setVisible(R.id.xing_5,false);
                        break;
                    case 3:
                        holder.setVisible(R.id.xing_1,true);
                        holder.setVisible(R.id.xing_2,true);
                        holder.setVisible(R.id.xing_3,true);
                        holder.setVisible(R.id.xing_4,false);
                        holder.setVisible(R.id.xing_5,false);
                        break;
                    case 4:
                        holder.setVisible(R.id.xing_1,true);
                        holder.setVisible(R.id.xing_2,true);
                        holder.setVisible(R.id.xing_3,true);
                        holder.setVisible(R.id.xing_4,true);
                        holder.setVisible(R.id.xing_5,false);
                        break;
                    case 5:
                        holder.setVisible(R.id.xing_1,true);
                        holder.setVisible(R.id.xing_2,true);
                        holder.setVisible(R.id.xing_3,true);
                        holder.setVisible(R.id.xing_4,true);
                        holder.setVisible(R.id.xing_5,true);
                        break;
                }
                holder.setText(R.id.content,dataBean.getContent());
                ImageView image = holder.getView(R.id.image);
                // The reviewed service item supplies the thumbnail, name and duration shown under
                // the review text.
                ImageLoadUtils.display(mContext,image,dataBean.getServiceItem().getImage());
                holder.setText(R.id.name,dataBean.getServiceItem().getName());
                holder.setText(R.id.serviceTime,dataBean.getServiceItem().getServiceTime());
                holder.setOnClickListener(R.id.order, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the order behind this review, passing true and "3" to
                        // OrderDetailActivity.start along with the order id.
                        OrderDetailActivity.start(mContext,dataBean.getOrderId(),true,"3");
                    }
                });
            }
        };
        // The list is vertical, with one review per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    private void Get() {
        // Posts type "0" to the appraise-list endpoint, and the response's data array replaces the
        // list contents.
        HttpManager.post("/app/shop/appraiseList", HttpManager.getMap("type","0"), new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String msg) {
                try {
                    ShopAppraisList shopAppraisList = JsonManager.parseJson(result,ShopAppraisList.class);
                    // Clearing before adding keeps a refresh from duplicating rows.
                    // notifyDataSetChanged then redraws from the refilled list, and the
                    // placeholder shows only when the list is empty. A failure while parsing is
                    // swallowed and nothing on screen changes.
                    list.clear();
                    list.addAll(shopAppraisList.getData());
                    adapter.notifyDataSetChanged();
                    if (list.size()>0){
                        no_data_layout.setVisibility(View.GONE);
                    }else {
                        no_data_layout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onErrorResponse(ApiException apiException, String msg) {
            }
        });
    }

    private void initView() {
        back_iv =  findViewById(R.id.back_iv);
        title_tv = findViewById(R.id.title_tv);
        title_layout =  findViewById(R.id.title_layout);
        recyclerView =  findViewById(R.id.recyclerView);
        srl =  findViewById(R.id.srl);
        // no_data_layout is held as a plain View, because only its visibility is ever changed.
        no_data_layout =  (LinearLayout) findViewById(R.id.no_data_layout);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh indicator closes at once, before the request completes, so it does not wait
        // on the response.
        refreshlayout.finishRefresh();
        Get();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ping_jia_list;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }
}
