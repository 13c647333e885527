/*
 * Shows a list of system coupons and lets the user claim one. afterCreate binds the views, builds
 * the adapter over the shared list field and then calls Get(), whose reply refills that list and
 * refreshes the adapter. Tapping a row's claim button calls receive(), which posts the coupon id
 * and, on success, calls Get() again so every row is rebuilt from the server's fresh data. Order
 * matters: initView must run before setAdapter, which uses recyclerView, and the adapter must
 * exist before Get's reply calls notifyDataSetChanged.
 */
package com.cyvitra.technician.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.CouponsList;

import java.util.ArrayList;
import java.util.List;

public class CouponsListActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back_iv;
    private RelativeLayout title_layout;
    private android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Backing list for the adapter, cleared and refilled in place when a reply brings data, so the
     * adapter keeps the same reference.
     */
    private List<CouponsList.DataBean> list = new ArrayList<>();
    private CommonAdapter<CouponsList.DataBean> adapter;
    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        setAdapter();
        back_iv.setOnClickListener(this);
        Get();
    }


    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }


    private void setAdapter(){
        // Binds one coupon per row. The button state is chosen in priority order: a received count
        // of 100 or more disables it even if the user already claimed it, otherwise isReceived
        // disables it, otherwise it is enabled. Each branch sets enabled state, text and
        // background, so a recycled row never keeps a previous coupon's look.
        adapter = new CommonAdapter<CouponsList.DataBean>(mContext, R.layout.coupon_list_item, list) {

            @Override
            public void convert(ViewHolder holder, final CouponsList.DataBean dataBean) {
                // The received count is used as a percentage, both in the label and as the seek
                // bar progress, so 40 shows 40% and fills the bar to 40 of the default maximum of
                // 100.
                holder.setText(R.id.receivedCount,"已抢"+dataBean.getReceivedCount()+"%");
                ((SeekBar)holder.getView(R.id.seek_bar)).setProgress(dataBean.getReceivedCount());

                TextView post_tv = holder.getView(R.id.post_tv);
                if (dataBean.getReceivedCount() >= 100){
                    post_tv.setEnabled(false);
                    post_tv.setText("已领完");
                    post_tv.setBackgroundResource(R.drawable.c_l_n_bg);
                }else if (dataBean.isReceived()){
                    post_tv.setEnabled(false);
                    post_tv.setText("已领取");
                    post_tv.setBackgroundResource(R.drawable.c_l_n_bg);
                }else {
                    post_tv.setEnabled(true);
                    post_tv.setText("立即领取");
                    post_tv.setBackgroundResource(R.drawable.ljlq);
                }

                ImageView iv = holder.getView(R.id.image);
                ImageLoadUtils.display(mContext,iv,dataBean.getImage());
                holder.setText(R.id.name,dataBean.getName());
                holder.setText(R.id.note,dataBean.getNote());
                // value and useCondition are divided by 100 for display, so a useCondition of 5000
                // shows a threshold of 50.
                holder.setText(R.id.value,dataBean.getValue()/100+"");
                holder.setText(R.id.useCondition,"满"+(dataBean.getUseCondition()/100)+"元可用");

                // A new listener is set on every bind, so a click always claims the coupon
                // currently shown in the row and not one bound to it earlier.
                post_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        receive(dataBean.getId());
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Claims one coupon by id; only a successful reply triggers a full reload, and an error reply
     * leaves the list as shown.
     */
    private void receive(String id){
        HttpManager.post("/app/coupon/getCoupon",HttpManager.getMap("id", String.valueOf(id)), new HttpManager.Responses() {
            @Override
            public void onResponse(String json, String msg) {
                Get();
            }

            @Override
            public void onErrorResponse(ApiException apiException, String msg) {

            }
        });
    }

    private void Get(){
        HttpManager.post("/app/coupon/listSysCoupons",HttpManager.getMap(), new HttpManager.Responses() {
            @Override
            public void onResponse(String json, String msg) {
                try {
                    CouponsList bean = JsonManager.parseJson(json,CouponsList.class);
                    // A null data field leaves the previous list untouched.
                    if (bean != null && bean.getData() != null) {
                        list.clear();
                        list.addAll(bean.getData());
                    }
                    // The adapter is notified in both the success and the catch path, so a reply
                    // that fails to parse still redraws the list as it was.
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onErrorResponse(ApiException apiException, String msg) {

            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_coupons_list;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
