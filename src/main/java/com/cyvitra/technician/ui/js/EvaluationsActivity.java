/*
 * Shows the reviews for one item, identified by the id passed through start(), filtered by one of
 * four tabs. afterCreate binds the views, builds the adapter over the shared list and fires the
 * first request with type "0". Each tab click stores a new type, restyles the four tabs and
 * requests again. Get() posts id and type, then replaces the whole list and toggles the
 * empty-state view, so results are never paged or appended. The pull-to-refresh and load-more
 * callbacks only close their indicators.
 */
package com.cyvitra.technician.ui.js;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.ShopAppraisList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EvaluationsActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadmoreListener {
    private CommonAdapter<ShopAppraisList.DataBean> adapter;
    private SmartRefreshLayout srl;
    private RecyclerView recyclerView;
    private ImageView back_iv;
    private TextView title_tv, tv_1, tv_2, tv_3, tv_4;
    private RelativeLayout title_layout;
    private View no_data;
    private String id;
    /**
     * Filter code sent with each request. The tabs set it to "0" through "3" (tv_1 to tv_4), and
     * it starts as "0", the same value tv_1 sets.
     */
    private String type = "0";

    /**
     * Entry point for callers. The id is stored under the key "id", which afterCreate reads back
     * and Get() sends as the "id" parameter.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, EvaluationsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_evaluations;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // Must run first, because setAdapter() and the listener registrations below dereference
        // the view fields it fills.
        initView();
        // Read before Get() because the request sends it. Getting an extra that was never put
        // yields null.
        id = getIntent().getStringExtra("id");
        setAdapter();
        back_iv.setOnClickListener(this);
        srl.setOnRefreshListener(this);
        srl.setOnLoadmoreListener(this);
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);
        Get();
    }

    /**
     * Row data shown by the adapter, which is built with this list. Get() clears and refills it in
     * place and then notifies the adapter, rather than assigning a new list.
     */
    private List<ShopAppraisList.DataBean> list = new ArrayList<>();

    private void setAdapter() {
        // Binds one review per row: avatar, name, date, star count, text and the reviewed service
        // item.
        adapter = new CommonAdapter<ShopAppraisList.DataBean>(mContext, R.layout.shop_apprais_list_item, list) {
            @Override
            public void convert(ViewHolder holder, ShopAppraisList.DataBean dataBean) {
                ImageView customerAvatar = holder.getView(R.id.customerAvatar);
                ImageLoadUtils.display(mContext, customerAvatar, dataBean.getCustomerAvatar());

                // A nickname equal to the empty string is shown as a fixed placeholder label
                // instead. The call is made on the nickname itself, so it must not be null.
                holder.setText(R.id.customerNickName, dataBean.getCustomerNickName().equals("") ? "匿名评论" : dataBean.getCustomerNickName());

                String createTime = dataBean.getCreateTime();
                // Keeps only the text before the first space. A value like "D T" becomes "D". This
                // expects createTime to contain a space.
                holder.setText(R.id.createTime, createTime.substring(0, createTime.indexOf(" ")));

                // Shows as many of the five star views as the score, counting from xing_1. A score
                // of 3 shows xing_1 to xing_3 and hides xing_4 and xing_5. A score outside 0 to 5
                // matches no case, so the reused row keeps the star visibility it had before.
                switch (dataBean.getScore()) {
                    case 0:
                        holder.setVisible(R.id.xing_1, false);
                        holder.setVisible(R.id.xing_2, false);
                        holder.setVisible(R.id.xing_3, false);
                        holder.setVisible(R.id.xing_4, false);
                        holder.setVisible(R.id.xing_5, false);
                        break;
                    case 1:
                        holder.setVisible(R.id.xing_1, true);
                        holder.setVisible(R.id.xing_2, false);
                        holder.setVisible(R.id.xing_3, false);
                        holder.setVisible(R.id.xing_4, false);
                        holder.setVisible(R.id.xing_5, false);
                        break;
                    case 2:
                        holder.setVisible(R.id.xing_1, true);
                        holder.setVisible(R.id.xing_2, true);
                        holder.setVisible(R.id.xing_3, false);
                        holder.setVisible(R.id.xing_4, false);
                        holder.setVisible(R.id.xing_5, false);
                        break;
                    case 3:
                        holder.setVisible(R.id.xing_1, true);
                        holder.setVisible(R.id.xing_2, true);
                        holder.setVisible(R.id.xing_3, true);
                        holder.setVisible(R.id.xing_4, false);
                        holder.setVisible(R.id.xing_5, false);
                        break;
                    case 4:
                        holder.setVisible(R.id.xing_1, true);
                        holder.setVisible(R.id.xing_2, true);
                        holder.setVisible(R.id.xing_3, true);
                        holder.setVisible(R.id.xing_4, true);
                        holder.setVisible(R.id.xing_5, false);
                        break;
                    case 5:
                        holder.setVisible(R.id.xing_1, true);
                        holder.setVisible(R.id.xing_2, true);
                        holder.setVisible(R.id.xing_3, true);
                        holder.setVisible(R.id.xing_4, true);
                        holder.setVisible(R.id.xing_5, true);
                        break;
                }
                holder.setText(R.id.content, dataBean.getContent());

                ImageView image = holder.getView(R.id.image);
                // getServiceItem() is dereferenced here and twice below without a check, so every
                // review must carry a service item.
                ImageLoadUtils.display(mContext, image, dataBean.getServiceItem().getImage());

                holder.setText(R.id.name, dataBean.getServiceItem().getName());
                holder.setText(R.id.serviceTime, dataBean.getServiceItem().getServiceTime());

                // INVISIBLE rather than GONE, so the view stays hidden but keeps its space in the
                // row layout.
                holder.getView(R.id.order).setVisibility(View.INVISIBLE);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    private void Get() {
        // Sends the current id and type. There are no page parameters, so each response is treated
        // as the full result for that filter.
        Map map = HttpManager.getMap("id", id, "type", type);
        HttpManager.post("/app/mechanic/manage/appraiseList", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String data, String message) {
                try {
                    ShopAppraisList js = JsonManager.parseJson(data, ShopAppraisList.class);

                    // Replaces rather than appends. When two tab requests overlap, whichever
                    // response arrives last decides what the list shows.
                    list.clear();
                    list.addAll(js.getData());
                    adapter.notifyDataSetChanged();
                    // The empty-state view is updated only after a parsed response, so it reflects
                    // the latest successful result.
                    if (list.size() <= 0) {
                        no_data.setVisibility(View.VISIBLE);
                    } else {
                        no_data.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }

            // A failed request changes nothing: the list, the empty-state view and the type chosen
            // by the last tab click all stay as they are.
            @Override
            public void onErrorResponse(ApiException e, String message) {
            }
        });
    }

    private void initView() {
        back_iv = findViewById(R.id.back_iv);
        title_tv = findViewById(R.id.title_tv);
        title_layout = findViewById(R.id.title_layout);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
        tv_4 = findViewById(R.id.tv_4);
        recyclerView = findViewById(R.id.recyclerView);
        srl = findViewById(R.id.srl);

        no_data = findViewById(R.id.no_data);
    }


    @Override
    public void onClick(View v) {
        // Each tab case follows the same pattern. It stores its type, gives its own tab the
        // a_e_p_bg_1 background and white text, resets the other three to a_e_p_bg_2 and #333333,
        // and then reloads.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_1:
                type = "0";
                tv_1.setBackgroundResource(R.drawable.a_e_p_bg_1);
                tv_2.setBackgroundResource(R.drawable.a_e_p_bg_2);
                tv_3.setBackgroundResource(R.drawable.a_e_p_bg_2);
                tv_4.setBackgroundResource(R.drawable.a_e_p_bg_2);
                tv_1.setTextColor(Color.parseColor("#ffffffff"));
                tv_2.setTextColor(Color.parseColor("#333333"));
                tv_3.setTextColor(Color.parseColor("#333333"));
                tv_4.setTextColor(Color.parseColor("#333333"));

                Get();
                break;
            case R.id.tv_2:
                type = "1";
                tv_1.setBackgroundResource(R.drawable.a_e_p_bg_2);
                tv_2.setBackgroundResource(R.drawable.a_e_p_bg_1);
                tv_3.setBackgroundResource(R.drawable.a_e_p_bg_2);
                tv_4.setBackgroundResource(R.drawable.a_e_p_bg_2);
                tv_1.setTextColor(Color.parseColor("#333333"));
                tv_2.setTextColor(Color.parseColor("#ffffffff"));
                tv_3.setTextColor(Color.parseColor("#333333"));
                tv_4.setTextColor(Color.parseColor("#333333"));
                Get();
                break;
            case R.id.tv_3:
                type = "2";
                tv_1.setBackgroundResource(R.drawable.a_e_p_bg_2);
                tv_2.setBackgroundResource(R.drawable.a_e_p_bg_2);
                tv_3.setBackgroundResource(R.drawable.a_e_p_bg_1);
                tv_4.setBackgroundResource(R.drawable.a_e_p_bg_2);
                tv_1.setTextColor(Color.parseColor("#333333"));
                tv_2.setTextColor(Color.parseColor("#333333"));
                tv_3.setTextColor(Color.parseColor("#ffffffff"));
                tv_4.setTextColor(Color.parseColor("#333333"));
                Get();
                break;
            case R.id.tv_4:
                type = "3";
                tv_1.setBackgroundResource(R.drawable.a_e_p_bg_2);
                tv_2.setBackgroundResource(R.drawable.a_e_p_bg_2);
                tv_3.setBackgroundResource(R.drawable.a_e_p_bg_2);
                tv_4.setBackgroundResource(R.drawable.a_e_p_bg_1);
                tv_1.setTextColor(Color.parseColor("#333333"));
                tv_2.setTextColor(Color.parseColor("#333333"));
                tv_3.setTextColor(Color.parseColor("#333333"));
                tv_4.setTextColor(Color.parseColor("#ffffffff"));
                Get();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Closes the pull indicator at once without requesting data. The list changes only through
        // Get() calls from startup and tab clicks.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Closes the load-more indicator at once. Get() already returns the whole filtered list,
        // so nothing is appended here.
        refreshLayout.finishLoadmore();
    }
}
