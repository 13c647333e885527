/*
 * Shows a paged history of shop amount entries with pull-to-refresh and load-more. Get asks the
 * shop amount-log endpoint for one page of 15 records. Page 1 replaces the shared list, and later
 * pages are appended to it. The page field records the last page requested. Refresh resets it to
 * 1, load-more advances it, and a failed request on a later page steps it back.
 */
package com.cyvitra.technician.merchant;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.AllOrder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SouKuanJiLuActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadmoreListener {
    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private RecyclerView recyclerView;
    private SmartRefreshLayout srl;
    private List<AllOrder.DataBean>list= new ArrayList<>();
    private CommonAdapter<AllOrder.DataBean>adapter;
    /**
     * Holds the last page number requested, not the last page received. It is set before the
     * response arrives and is corrected only on error.
     */
    private int page;
    private View no_data;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_sou_kuan_ji_lu;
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
        srl.setOnLoadmoreListener(this);
        srl.setOnRefreshListener(this);
        page=1;
        Get(page);
    }
    private void setAdapter() {
        adapter = new CommonAdapter<AllOrder.DataBean>(mContext,R.layout.m_s_k_list_item,list) {
            @Override
            public void convert(ViewHolder holder, AllOrder.DataBean resultBean) {
                // Amounts arrive in hundredths, so the division gives whole units as a float. For
                // example, 1234 shows as "+12.34" and 500 as "+5.0".
                holder.setText(R.id.amount,"+"+resultBean.getAmount()/100f);
                holder.setText(R.id.completeTime,resultBean.getCreateTime());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }
    private void Get(final int page) {
        Map<String,Object>params=new HashMap<>();
        // current and size select the page, so with size 15, current 2 covers records 16 to 30.
        // queryType and status are fixed filters for this screen.
        params.put("current",page);
        params.put("size",15);
        params.put("queryType",3);
        params.put("status",3);
        HttpManager.get("/app/order/v2/page/shopAmountLogs", params, new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String msg) {
                AllOrder allOrder = JsonManager.parseJson(result,AllOrder.class);
                // The page captured by this request decides whether it replaces or appends, not
                // the current value of the field. A late page-1 response still clears the list.
                // The empty-state view is updated only on page 1.
                if (page==1){
                    list.clear();
                    list.addAll(allOrder.getData().getRecords());
                    adapter.notifyDataSetChanged();
                    if (list.size()==0){
                        no_data.setVisibility(View.VISIBLE);
                    }else {
                        no_data.setVisibility(View.GONE);
                    }
                }else {
                    list.addAll(allOrder.getData().getRecords());
                    adapter.notifyDataSetChanged();
                }

            }
            @Override
            public void onErrorResponse(ApiException e, String msg) {
                // The step back happens only if no newer request has changed the field. For
                // example, if load of page 3 fails while page is still 3, it returns to 2. If a
                // refresh has since set page to 1, the failed page 3 leaves it alone.
                if (page>1 && SouKuanJiLuActivity.this.page==page) SouKuanJiLuActivity.this.page=page-1;
            }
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
        refreshLayout.finishRefresh();
        page=1;
        Get(page);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The footer is closed immediately and the page is incremented before the request; a failed
        // request steps it back, so the next load-more asks for that page again.
        refreshLayout.finishLoadmore();
        Get(++page);
    }
}
