/*
 * Lets the user pick mechanics from the shop's list and assign them to the item whose id arrives
 * in the "id" extra. Get fetches the list into the shared field list, which also backs the
 * RecyclerView adapter. Each DataBean's tag field holds its selection, with 0 meaning selected.
 * Row taps, the select-all control and the assign button all read or write those tags, and post
 * sends the ids with tag 0 together with the item id. A pull to refresh replaces every bean with
 * freshly parsed ones, so earlier selections are not carried over.
 */
package com.cyvitra.technician.merchant;

import android.content.Context;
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
import android.widget.Toast;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.entity.ParentDoamin;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.melsavo.mylibrary.utils.Loading;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.ShopMechanicList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FenPeiJiShiActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private TextView add_tv;
    private RecyclerView recyclerView;
    private SmartRefreshLayout srl;

    private List<ShopMechanicList.DataBean> list = new ArrayList<>();
    private Loading loading;
    private LinearLayout no_data;
    private CommonAdapter<ShopMechanicList.DataBean> adapter;
    private String id;
    private TextView all_select;

    /**
     * The id is read back in afterCreate and sent unchanged as itemId when post runs.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, FenPeiJiShiActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        initView();
        setAdapter();
        back_iv.setOnClickListener(this);
        add_tv.setOnClickListener(this);
        srl.setEnableLoadmore(false);
        srl.setOnRefreshListener(this);
        all_select.setOnClickListener(this);
        Get();
    }

    private void setAdapter() {
        adapter = new CommonAdapter<ShopMechanicList.DataBean>(mContext, R.layout.fenpeijishi_list_item, list) {
            @Override
            public void convert(ViewHolder holder, ShopMechanicList.DataBean dataBean) {
                ImageView imageView = holder.getView(R.id.avatar);
                ImageLoadUtils.display(mContext, imageView, dataBean.getAvatar());
                holder.setText(R.id.name, dataBean.getName());
                holder.setText(R.id.orderCount, "订单数量：" + dataBean.getOrderCount() + "单");
                ImageView cb = holder.getView(R.id.cb);
                if (dataBean.tag == 0) {
                    cb.setImageResource(R.drawable.select_t);
                } else {
                    cb.setImageResource(R.drawable.select_f);
                }
                holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataBean.tag = dataBean.tag == 0 ? 1 : 0;
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        add_tv = (TextView) findViewById(R.id.add_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        srl = (SmartRefreshLayout) findViewById(R.id.srl);
        no_data = (LinearLayout) findViewById(R.id.no_data);
        all_select = (TextView) findViewById(R.id.all_select);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.add_tv:
                post();
                break;
            // This only ever selects, setting every tag to 0; clearing a selection is done row by
            // row.
            case R.id.all_select:
                for (ShopMechanicList.DataBean d : list) {
                    d.tag = 0;
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void post() {
        // This local list shadows the field, so the loop reads the loaded beans through this.list
        // and collects the ids of those whose tag is 0.
        List<String> list = new ArrayList<>();
        for (ShopMechanicList.DataBean d : this.list) {
            if (d.tag == 0) {
                list.add(d.getId());
            }
        }
        // With nothing selected, a toast asks the user to choose and no request is sent.
        if (list.size() <= 0) {
            Toast.makeText(mContext, "请选择技师", Toast.LENGTH_LONG).show();
            return;
        }
        // Sent as a JSON body through postJson, unlike Get. For example, with beans a and b
        // selected, mechanicIds holds the list [a, b] next to itemId.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", id);
        map.put("mechanicIds", list);
        // Kept in a field so both response callbacks below can dismiss it.
        loading = Loading.newLoading(mContext);
        HttpManager.postJson("/app/shop/itemAssign", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String url) {
                try {
                    // The loading dialog is dismissed on both the parsed and the failed-parse
                    // path, and onErrorResponse dismisses it as well.
                    if (loading != null) {
                        loading.dismiss();
                    }
                    ParentDoamin parentDoamin = JsonManager.parseJson(response, ParentDoamin.class);
                    Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_LONG).show();
                    // The reply's message is toasted for any code. Only 200 closes the screen, so
                    // on other codes the selections stay in place for another try.
                    if (parentDoamin.getCode() == 200) {
                        finish();
                    }
                } catch (Exception e) {
                    if (loading != null) {
                        loading.dismiss();
                    }
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String url) {
                // A failed request keeps the screen and selections, and shows a generic failure
                // toast.
                if (loading != null) {
                    loading.dismiss();
                }
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator closes at once rather than when Get answers.
        refreshLayout.finishRefresh();
        Get();
    }

    /**
     * Clears and refills the shared list in place rather than reassigning the field, because the
     * adapter holds that same list object. The empty view shows exactly when the new list has no
     * rows. A parse failure or an error response leaves the list, its tags and the empty view
     * unchanged.
     */
    private void Get() {
        Map<String, String> map = new HashMap<>();
        HttpManager.post("/app/shop/mechanicList", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String url) {
                try {
                    ShopMechanicList shopMechanicList = JsonManager.parseJson(response, ShopMechanicList.class);
                    list.clear();
                    list.addAll(shopMechanicList.getData());
                    adapter.notifyDataSetChanged();
                    if (list.size() <= 0) {
                        no_data.setVisibility(View.VISIBLE);
                    } else {
                        no_data.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException e, String url) {

            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_fen_pei_ji_shi;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }
}
