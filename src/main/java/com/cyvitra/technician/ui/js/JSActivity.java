/*
 * Lists technicians page by page, twenty per request, filtered by city, sex and a sort index.
 * start() passes a JsType and a city, and afterCreate turns the type into the sex filter and title
 * before loading page 1. The page field tracks the last requested page. Refresh and both filter
 * dropdowns reset it to 1, load-more advances it, and Get() clears the shared list only for page 1
 * before appending results.
 */
package com.cyvitra.technician.ui.js;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.dialog.SecectJsDqDialog;
import com.cyvitra.technician.dialog.SelectJsPxDialog;
import com.cyvitra.technician.entity.JSList;
import com.cyvitra.technician.entity.JsType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JSActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener, View.OnClickListener {

    private RecyclerView recyclerView;
    private CommonAdapter<JSList.DataBean> adapter;
    private SmartRefreshLayout srl;

    private TextView no_date_tv, title_tv;
    private View back_iv;

    /**
     * Last page requested. onLoadmore advances it and the error handler in Get() steps it back.
     * Refresh and the filter dropdowns reset it to 1.
     */
    private int page = 1;
    private LinearLayout tv_layout, px_layout;
    private TextView px_tv, dq_tv;
    private ImageView px_iv, dq_iv;


    /**
     * Sent as the city parameter. It is replaced by the intent extra in afterCreate and later by
     * the name picked in the region dropdown.
     */
    private String city = "";
    /**
     * "0" or "1" for the two sex-specific list types, and the empty string for the nearby and
     * recommended lists.
     */
    private String sex = "";
    /**
     * Index of the option chosen in the sort dropdown, sent as a string. It starts at 0.
     */
    private int sort = 0;

    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wen_js;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        setAdapter();

        // setAdapter() runs before the type is read, but no request is made until the filters
        // below are set.
        JsType type = (JsType) getIntent().getSerializableExtra("jsType");
        city = getIntent().getStringExtra("city");
        // Chooses the sex filter and the title from the list type. nearby and recommend send the
        // same empty sex value and differ only in the title shown.
        switch (type) {
            case men:
                sex = "0";
                title_tv.setText("男技师");
                break;
            case women:
                sex = "1";
                title_tv.setText("女技师");
                break;
            case nearby:
                sex = "";
                title_tv.setText("附近技师");
                break;
            case recommend:
                sex = "";
                title_tv.setText("今日推荐");
                break;
        }

        srl.setOnRefreshListener(this);
        srl.setOnLoadmoreListener(this);
        px_layout.setOnClickListener(this);
        tv_layout.setOnClickListener(this);
        back_iv.setOnClickListener(this);

        page = 1;
        Get(1);
    }

    /**
     * Shared with the adapter: Get() clears it for page 1, appends each page's results in place,
     * and then notifies the adapter.
     */
    private List<JSList.DataBean> list = new ArrayList<>();

    private void setAdapter() {
        // Binds one technician per row. The rating and similarity figures get percent text around
        // them, and a tap on the row opens JSDetailActivity with that row's id.
        adapter = new CommonAdapter<JSList.DataBean>(mContext, R.layout.js_fragment_list_item, list) {
            @Override
            public void convert(ViewHolder holder, final JSList.DataBean dataBean) {
                ImageView img = holder.getView(R.id.img);
                ImageLoadUtils.display(mContext, img, dataBean.getAvatar());

                holder.setText(R.id.name, dataBean.getName());
                holder.setText(R.id.applauseRate, dataBean.getApplauseRate() + "%好评");
                holder.setText(R.id.orderCount, dataBean.getOrderCount() + "人已下单");
                holder.setText(R.id.similarity, "相似度" + dataBean.getSimilarity() + "%");

                holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JSDetailActivity.start(mContext, dataBean.getId());
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The parameter shadows the field, so the callbacks compare the page this request asked for
     * with the field's current value.
     */
    private void Get(final int page) {
        Map<String, String> map = new HashMap<>();
        map.put("city", city);
        map.put("page", page + "");
        map.put("size", "20");
        map.put("sex", sex);
        map.put("sort", sort + "");

        HttpManager.post("/app/mechanic/queryMechanicPage", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String data, String message) {
                try {
                    JSList js = JsonManager.parseJson(data, JSList.class);
                    // Only a first-page response clears the list. Later pages append, so page 2
                    // adds up to twenty rows below the first twenty.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(js.getData());
                    adapter.notifyDataSetChanged();

                    // Checks the combined list, so an empty later page does not show the empty
                    // view while earlier rows remain.
                    if (list.size() <= 0) {
                        no_date_tv.setVisibility(View.VISIBLE);
                    } else {
                        no_date_tv.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String message) {
                // Steps back only if this request was for a later page and no newer load-more has
                // moved the field since. With the field at 3, a failed request for page 3 sets it
                // to 2. If the field has already reached 4, it stays.
                if (page > 1 && JSActivity.this.page == page) JSActivity.this.page = page - 1;
            }
        });
    }

    private void initView() {
        px_tv = findViewById(R.id.px_tv);
        px_iv = findViewById(R.id.px_iv);
        px_layout = findViewById(R.id.px_layout);

        dq_tv = findViewById(R.id.dq_tv);
        dq_iv = findViewById(R.id.dq_iv);
        tv_layout = findViewById(R.id.tv_layout);

        recyclerView = findViewById(R.id.recyclerView);
        srl = findViewById(R.id.srl);

        no_date_tv = findViewById(R.id.no_date_tv);
        back_iv = findViewById(R.id.back_iv);
        title_tv = findViewById(R.id.title_tv);
    }

    public static void start(Context context, JsType type, String city) {
        Intent intent = new Intent(context, JSActivity.class);
        intent.putExtra("jsType", type);
        intent.putExtra("city", city);
        context.startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        Get(page);
        // Called right after the request is sent, so the indicator closes without waiting for the
        // response.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and is stepped back if the request fails, but not
        // if it returns nothing.
        page++;
        Get(page);
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.px_layout:
                selectPx();
                break;
            case R.id.tv_layout:
                selectDq();
                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }

    private void selectDq() {
        new SecectJsDqDialog(mContext, new SecectJsDqDialog.OnClick() {
            @Override
            public void onClick(String cityCode, String cityName) {
                // The name is kept, not the code, so the city parameter carries the display name.
                // The page resets so the list is rebuilt from the first page.
                city = cityName;
                dq_tv.setText(city);
                page = 1;
                Get(page);
            }
        }).showAsDropDown(tv_layout);
    }

    private void selectPx() {
        new SelectJsPxDialog(mContext, new SelectJsPxDialog.OnClick() {
            @Override
            public void onClick(int selectPosition, String text) {
                // The dialog's option position becomes the sort value sent to the server, so the
                // order of the dialog's options decides what each value means.
                sort = selectPosition;
                px_tv.setText(text);
                page = 1;
                Get(page);
            }
        }).showAsDropDown(px_layout);
    }
}
