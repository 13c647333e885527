/*
 * Shows a paged history of withdrawals with pull-to-refresh and load-more. Get fetches 10 orders
 * per page from the order-list endpoint with fixed type filters. Page 1 replaces the shared list,
 * and later pages are appended. Each row shows the amount, creation time, a destination label and
 * an approval-status label. The page field tracks the last page requested, and a failed later-page
 * request steps it back by one.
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

public class TiXianJiLuActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadmoreListener {
    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private RecyclerView recyclerView;
    private SmartRefreshLayout srl;
    private List<AllOrder.DataBean>list= new ArrayList<>();
    private CommonAdapter<AllOrder.DataBean>adapter;
    /**
     * This initial value is overwritten in afterCreate, which sets page to 1 again before the
     * first request.
     */
    private int page=1;
    private View no_data;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ti_xian_ji_lu;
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

    private void initView() {
        back_iv = findViewById(R.id.back_iv);
        title_tv =findViewById(R.id.title_tv);
        title_layout = findViewById(R.id.title_layout);
        recyclerView = findViewById(R.id.recyclerView);
        srl = findViewById(R.id.srl);
        no_data=findViewById(R.id.no_data);
    }
    private void setAdapter() {
        adapter = new CommonAdapter<AllOrder.DataBean>(mContext,R.layout.m_s_t_list_item,list) {
            @Override
            public void convert(ViewHolder holder, AllOrder.DataBean resultBean) {
                // The amount is stored in hundredths. A value of 2550 shows as "+25.5".
                holder.setText(R.id.amount,"+"+resultBean.getAmount()/100f);
                holder.setText(R.id.createTime,resultBean.getCreateTime());
                int withdrawType = resultBean.getWithdrawType();
                // The bank-card label is written first on every bind. A recycled row that showed
                // withdrawType 1 would otherwise keep that text.
                holder.setText(R.id.tv1,"提现到银行卡");
                // Only withdrawType 1 gets the alternate label with the account holder's real
                // name. Every other value keeps the bank-card text.
                if (1==withdrawType){
                    holder.setText(R.id.tv1,"提现到微信("+resultBean.getRealName()+")");
                }
                // appraiseStatus 0, 1 and 2 map to the pending, passed and failed labels.
                switch (resultBean.getAppraiseStatus()){
                    case 0:
                        holder.setText(R.id.appraiseStatus,"待审核");
                        break;
                    case 1:
                        holder.setText(R.id.appraiseStatus,"审核成功");
                        break;
                    case 2:
                        holder.setText(R.id.appraiseStatus,"审核失败");
                        break;
                }


            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }
    private void Get(final int page) {
        Map<String,Object>params=new HashMap<>();
        // queryType, orderType and type are fixed at 3 for this screen. Only current changes
        // between calls.
        params.put("queryType",3);
        params.put("orderType",3);
        params.put("current",page);
        params.put("size",10);
        params.put("type",3);
        HttpManager.get("/app/v2/order/listOrders", params, new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String msg) {
                AllOrder allOrder = JsonManager.parseJson(result,AllOrder.class);
                // A response whose code is not 200 is dropped before any list change. The page
                // field is not stepped back in this case, because that happens only in
                // onErrorResponse.
                if (allOrder.getCode()!=200){
                    return;
                }
                // The page captured by this request, not the field, chooses between replace and
                // append. The empty-state view is set only when page 1 loads.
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
                // The check on the field makes sure only the latest load-more can roll the page
                // back. For example, page 4 fails while the field is 4, so it becomes 3, and the
                // next load-more asks for 4 again.
                if (page>1 && TiXianJiLuActivity.this.page==page) TiXianJiLuActivity.this.page=page-1;
            }
        });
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
        // The page number advances before the response arrives and steps back if the request fails,
        // so a failed request is retried on the next load-more.
        refreshLayout.finishLoadmore();
        Get(++page);
    }
}
