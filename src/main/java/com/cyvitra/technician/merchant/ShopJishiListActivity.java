/*
 * Shows the shop's technicians in a pull-to-refresh list and keeps it current. Each fetch posts to
 * the shop mechanic-list endpoint and replaces the contents of the shared list, which the adapter
 * renders row by row. Each row has three buttons that open other screens for that technician. The
 * activity registers with EventBus when it is created and unregisters when it is destroyed. While
 * registered, an EventBus message about a technician's nickname, remark or sex change triggers the
 * same fetch again, so edits made elsewhere show up here.
 */
package com.cyvitra.technician.merchant;

import android.content.Intent;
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
import com.cyvitra.technician.entity.ShopMechanicList;
import com.cyvitra.technician.entity.UpdaJiShiSex;
import com.cyvitra.technician.entity.UpdateJiShiRemark;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopJishiListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {
    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private RecyclerView recyclerView;
    private SmartRefreshLayout srl;
    /**
     * The adapter holds this list instance, so fetches clear and refill it in place rather than
     * replacing it. A new list object would not be seen by the adapter.
     */
    private List<ShopMechanicList.DataBean>list= new ArrayList<>();
    private CommonAdapter<ShopMechanicList.DataBean>adapter;
    private LinearLayout no_data;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_shop_jishi_list;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        setAdapter();
        back_iv.setOnClickListener(this);
        // The request sends no page parameters, so load-more is switched off and each fetch
        // replaces the whole list.
        srl.setEnableLoadmore(false);
        srl.setOnRefreshListener(this);
        // Registration must happen before any edit screen posts its event, or the reload is
        // missed. Without the unregister in onDestroy, EventBus would keep a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
        Get();
    }
    private void setAdapter() {
        adapter = new CommonAdapter<ShopMechanicList.DataBean>(mContext,R.layout.shopjishi_list_item,list) {

            @Override
            public void convert(ViewHolder holder, final ShopMechanicList.DataBean mechanicList) {
                // Only serviceStatus 1 gets the online label. Every other value, including 0 or an
                // unknown code, gets the resting label.
                if (mechanicList.getServiceStatus()==1){
                    holder.setText(R.id.serviceStatus,"当前状态：在线");
                }else {
                    holder.setText(R.id.serviceStatus,"当前状态：休息");
                }
                ImageView avatar=holder.getView(R.id.avatar);
                ImageLoadUtils.display(mContext,avatar,mechanicList.getAvatar());
                holder.setText(R.id.name,mechanicList.getNickName()+"　"+mechanicList.getPhone());
                holder.setText(R.id.orderCount,"订单数量："+mechanicList.getOrderCount()+"单");
                holder.setText(R.id.address,mechanicList.getAddress());
                switch (mechanicList.getStatus()){
                    case 0:
                        holder.setText(R.id.tv1,"未审核");
                        break;
                    case 1:
                        holder.setText(R.id.tv1,"已通过");
                        break;
                    case 3:
                        holder.setText(R.id.tv1,"暂停服务");
                        break;
                }
                holder.setText(R.id.address,mechanicList.getAddress());

                // The captured mechanicList is the bean bound to this row, so each button acts on
                // its own technician even after views are recycled.
                holder.setOnClickListener(R.id.update, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JiShiInfoActivity.start(mContext,mechanicList);

                    }
                });
                holder.setOnClickListener(R.id.service, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the other two buttons, this one passes nothing about the
                        // technician to the next screen.
                        startActivity(new Intent(mContext, ServiceItemListActivity.class));

                    }
                });
                holder.setOnClickListener(R.id.manager, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        JiShiManagerActivity.start(mContext, mechanicList);
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }
    private void Get() {
        // The map is empty; the server decides which shop's technicians to return.
        Map<String,Object>params=new HashMap<>();
        HttpManager.post("/app/shop/mechanicList", params, new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String msg) {
                try {
                    ShopMechanicList shopMechanicList = JsonManager.parseJson(result,ShopMechanicList.class);
                    // The list is cleared only after parsing succeeds. If parsing or getData
                    // throws, the catch below swallows the error and the old rows stay on screen.
                    list.clear();
                    list.addAll(shopMechanicList.getData());
                    adapter.notifyDataSetChanged();
                    // The empty-state view follows the list size after each successful load, so a
                    // later non-empty result hides it again.
                    if (list.size()<=0){no_data.setVisibility(View.VISIBLE);}
                    else {no_data.setVisibility(View.GONE);}
                }catch (Exception e){

                }
            }
            @Override
            public void onErrorResponse(ApiException e, String msg) {}
        });
    }
    private void initView() {
        back_iv = findViewById(R.id.back_iv);
        title_tv = findViewById(R.id.title_tv);
        title_layout = findViewById(R.id.title_layout);
        recyclerView = findViewById(R.id.recyclerView);
        srl = findViewById(R.id.srl);
        no_data=findViewById(R.id.no_data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_iv:
                finish();
                break;
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The header closes at once, and the fetch continues in the background without holding the
        // spinner.
        refreshLayout.finishRefresh();
        Get();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called on an instance that never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The three subscribers ignore the event's payload and just reload the full list on the main
     * thread, where the adapter can be updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateJiShiNickName bean) {
        try {
            Get();
        }catch (Exception e){

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateJiShiRemark bean) {
        try {
            Get();
        }catch (Exception e){

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdaJiShiSex bean) {
        try {
            Get();
        }catch (Exception e){

        }
    }
}
