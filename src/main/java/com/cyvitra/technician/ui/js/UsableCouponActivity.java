/*
 * Lists coupons the server reports as usable for a given price, and hands the chosen one back to
 * the caller. The price comes in through start. Get posts it to the server and fills the shared
 * list the adapter draws. A tap posts the selected coupon on the default EventBus and closes the
 * page, so the caller must subscribe for MyCoupon.DataBean to receive it.
 */
package com.cyvitra.technician.ui.js;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.interfaces.CommonItemClickListener;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.MyCoupon;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UsableCouponActivity extends BaseActivity implements CommonItemClickListener<MyCoupon.DataBean>, View.OnClickListener {
    /**
     * Price read from the intent, defaulting to 0 when start was not used. It is sent to the
     * server as a string.
     */
    private int onlinePrice;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_usable_coupon;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }
    private ImageView back_iv;
    private RelativeLayout title_layout;
    private RecyclerView recyclerView;
    private List<MyCoupon.DataBean> list=new ArrayList<>();
    private CommonAdapter<MyCoupon.DataBean> adapter;

    public static void start(Context context,int price){
        Intent intent=new Intent(context,UsableCouponActivity.class);
        intent.putExtra("onlinePrice",price);
        context.startActivity(intent);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        onlinePrice = getIntent().getIntExtra("onlinePrice",0);
        // The adapter must exist before Get runs, because the response callback fills the list and
        // notifies this adapter.
        setAdapter();
        back_iv.setOnClickListener(this);
        Get();
    }

    private void setAdapter() {
        adapter=new CommonAdapter<MyCoupon.DataBean>(mContext,R.layout.my_coupon_list_item,list) {
            @Override
            public void convert(ViewHolder holder, MyCoupon.DataBean o) {
                ImageView image = (ImageView) holder.getView(R.id.image);
                ImageLoadUtils.display(mContext,image,o.getImage());
                holder.setText(R.id.name,o.getName());
                holder.setText(R.id.note,o.getNote());
                holder.setText(R.id.time_tv,o.getTimeStart()+"--"+o.getTimeEnd());
                // The value is shown divided by 100 as a float. For example, 550 displays as "5.5"
                // and 500 as "5.0".
                holder.setText(R.id.value,o.getValue()/100F+"");

                // Integer division drops any remainder. For example, a condition of 1050 shows as
                // 10.
                holder.setText(R.id.useCondition,"满"+o.getUseCondition()/100+"元可用");
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void Get() {
        // Asks the server for coupons usable at onlinePrice. A request error leaves the list as it
        // was.
        HttpManager.post("/app/coupon/listUsableCoupon", HttpManager.getMap("price",onlinePrice+""), new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String message) {
                try {
                    MyCoupon myCoupon = JsonManager.parseJson(response, MyCoupon.class);
                    // The list is cleared and refilled in place rather than replaced, because the
                    // adapter holds this same list object. A parse failure throws before the
                    // clear, so the earlier entries stay.
                    list.clear();
                    list.addAll(myCoupon.getData());
                    adapter.notifyDataSetChanged();
                }catch (Exception e){

                }
            }

            @Override
            public void onErrorResponse(ApiException e, String msg) {

            }

        });
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, MyCoupon.DataBean o, int position) {
        // The chosen coupon is posted on the default EventBus rather than returned as an activity
        // result. It reaches only subscribers registered at that moment, and the page then closes.
        EventBus.getDefault().post(o);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
