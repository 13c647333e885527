/*
 * Shows the shop's service items in a pull-to-refresh list. Each row can be deleted after a
 * dialog, reopened in AddServicelActivity by id, or passed by id to FenPeiJiShiActivity. Get loads
 * the full list into the list field that the adapter renders. It runs on creation, on
 * pull-to-refresh, after a delete the server answers with code 200, and whenever an AddService
 * event is posted on EventBus. The activity registers with EventBus in afterCreate and unregisters
 * in onDestroy, so events reach it only while it is alive and changes made in other screens reload
 * this list.
 */
package com.cyvitra.technician.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.entity.ParentDoamin;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.AddService;
import com.cyvitra.technician.entity.ServicelList;
import com.cyvitra.technician.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceItemListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private TextView add_tv;
    private RecyclerView recyclerView;
    private SmartRefreshLayout srl;
    private CommonAdapter<ServicelList.DataBean> adapter;
    private View no_data_layout;

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        setAdapter();
        back_iv.setOnClickListener(this);
        add_tv.setOnClickListener(this);
        srl.setEnableLoadmore(false);
        srl.setOnRefreshListener(this);
        // Registration comes after the first Get, so an AddService event posted before this line
        // does not reach this screen.
        Get();
        EventBus.getDefault().register(this);
    }

    /**
     * This is the single list the adapter was built on. Get clears and refills it in place so the
     * adapter keeps pointing at current data.
     */
    private List<ServicelList.DataBean> list = new ArrayList<>();

    //初始化服务项目适配器
    private void setAdapter() {
        adapter = new CommonAdapter<ServicelList.DataBean>(mContext, R.layout.servicel_list_item, list) {
            @Override
            public void convert(ViewHolder holder, ServicelList.DataBean dataBean) {
                ImageView imageView = holder.getView(R.id.image);
                ImageLoadUtils.display(mContext, imageView, dataBean.getImage());
                holder.setText(R.id.name, dataBean.getName());
                // The item's price is divided by 100 before it is shown with the yuan unit.
                holder.setText(R.id.onlinePrice, "售卖价格：" + dataBean.getOnlinePrice() / 100 + "元");
                holder.setText(R.id.serviceTime, "服务时长：" + dataBean.getServiceTime() + "分钟");
                holder.setText(R.id.orderCount, "订单数量：" + dataBean.getOrderCount());
                // Audit status values 0, 1 and -1 each get their own label. Any other value sets
                // no text, so the field keeps whatever this recycled row showed before.
                int auditStatus = dataBean.getAuditStatus();
                if (auditStatus == 0) {
                    holder.setText(R.id.auditStatus, "待审核");
                } else if (auditStatus == 1) {
                    holder.setText(R.id.auditStatus, "审核通过");
                } else if (auditStatus == -1) {
                    holder.setText(R.id.auditStatus, "审核失败");
                }
                // Levels 0 to 5 each pick a star-rating label. As with audit status, any other
                // value leaves the label unchanged.
                switch (dataBean.getLevel()) {
                    case 0:
                        holder.setText(R.id.level, "服务星级：0颗星");
                        break;
                    case 1:
                        holder.setText(R.id.level, "服务星级：一颗星");
                        break;
                    case 2:
                        holder.setText(R.id.level, "服务星级：二颗星");
                        break;
                    case 3:
                        holder.setText(R.id.level, "服务星级：三颗星");
                        break;
                    case 4:
                        holder.setText(R.id.level, "服务星级：四颗星");
                        break;
                    case 5:
                        holder.setText(R.id.level, "服务星级：五颗星");
                        break;
                }
                holder.setOnClickListener(R.id.delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The callback handed to the dialog calls delete with this row's id.
                        DialogUtil.showDialog(mContext, "是否删除该项目？", "取消", "确定", new DialogUtil.OnClick() {
                            @Override
                            public void onClick() {
                                delete(dataBean.getId());
                            }
                        });
                    }
                });
                holder.setOnClickListener(R.id.update, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This passes the row's id to AddServicelActivity, unlike add_tv, which
                        // opens the same activity with no extras.
                        AddServicelActivity.start(mContext,dataBean.getId());
                    }
                });
                holder.setOnClickListener(R.id.service_js, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FenPeiJiShiActivity.start(mContext,dataBean.getId());
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }
    private void delete(String id){
        // The single id goes in the ids parameter. The server's message is shown as a toast
        // whatever the code, and the list reloads only when the code is 200.
        HttpManager.post("/app/shop/removeServiceItem", HttpManager.getMap("ids",id), new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String msg) {
                try {
                    ParentDoamin parentDoamin = JsonManager.parseJson(result,ParentDoamin.class);
                    Toast.makeText(mContext,parentDoamin.getMsg(),Toast.LENGTH_LONG).show();
                    if (parentDoamin.getCode() == 200){
                        Get();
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
        title_tv =  findViewById(R.id.title_tv);
        title_layout =  findViewById(R.id.title_layout);
        add_tv =  findViewById(R.id.add_tv);
        recyclerView =  findViewById(R.id.recyclerView);
        srl =  findViewById(R.id.srl);
        no_data_layout = findViewById(R.id.no_data_layout);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_tv:
                startActivity(new Intent(mContext,AddServicelActivity.class));
                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Closing the indicator before calling Get makes the spinner stop at once instead of
        // waiting on the reply.
        refreshlayout.finishRefresh();
        Get();
    }

    //获取服务项目列表
    private void Get() {
        HashMap<String, String> map = new HashMap<>();
        // Unlike the other requests here, this one is a GET, and it sends an empty parameter map.
        HttpManager.get("/app/shop/serviceItemList", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String msg) {
                try {
                    ServicelList list1 = JsonManager.parseJson(result, ServicelList.class);
                    // Clearing before adding keeps reloads from stacking duplicate rows. The
                    // placeholder shows only when the reloaded list is empty, and a failure while
                    // parsing is swallowed without touching the screen.
                    list.clear();
                    list.addAll(list1.getData());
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in afterCreate, so a destroyed activity stops
        // receiving AddService events.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddService msg) {
        // Any AddService event triggers a full reload on the main thread, and its payload is never
        // read.
        try {
            Get();
        } catch (Exception e) {
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_service_item_list;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }
}
