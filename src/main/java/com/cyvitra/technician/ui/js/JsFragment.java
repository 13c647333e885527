/*
 * Lists entries fetched page by page from "/app/mechanic/queryMechanicPage" in a pull-to-refresh
 * RecyclerView, filtered by a city and ordered by a sort code picked from two drop-down dialogs.
 * Every load goes through Get, which posts the current filters with a page number. Page 1 replaces
 * the list and later pages append to it. Refresh, a new city and a new sort all reset the shared
 * page counter to 1, while load-more increments it and a failed load steps it back through
 * rollBackPage.
 */
package com.cyvitra.technician.ui.js;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.dialog.SecectJsDqDialog;
import com.cyvitra.technician.dialog.SelectJsPxDialog;
import com.cyvitra.technician.entity.JSList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsFragment extends Fragment implements OnRefreshListener, OnLoadmoreListener, View.OnClickListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout srl;
    private TextView no_date_tv;
    private CommonAdapter<JSList.DataBean> adapter;
    /**
     * Holds the number of the last page requested, shared by refresh, load-more, the filter
     * dialogs and rollBackPage.
     */
    private int page = 1;
    private TextView px_tv;
    private ImageView px_iv;
    private LinearLayout px_layout;
    private TextView dq_tv;
    private ImageView dq_iv;
    private LinearLayout tv_layout;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.js_fragment_layout,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() returns the layout inflated in onCreateView. Views are found before setAdapter
        // because setAdapter uses recyclerView.
        initView(getView());
        setAdapter();
        srl.setOnRefreshListener(this);
        srl.setOnLoadmoreListener(this);
        px_layout.setOnClickListener(this);
        tv_layout.setOnClickListener(this);

        page = 1;
        Get(page);
    }

    private void setAdapter() {
        adapter = new CommonAdapter<JSList.DataBean>(getContext(),R.layout.js_fragment_list_item,list) {
            @Override
            public void convert(ViewHolder holder, JSList.DataBean dataBean) {
                ImageView img = (ImageView) holder.getView(R.id.img);
                ImageLoadUtils.display(JsFragment.this.getContext(),img,dataBean.getAvatar());

                holder.setText(R.id.name,dataBean.getName());
                holder.setText(R.id.applauseRate,dataBean.getApplauseRate()+"%好评");
                holder.setText(R.id.orderCount,dataBean.getOrderCount()+"人已下单");
                holder.setText(R.id.similarity,"相似度"+dataBean.getSimilarity()+"%");

                // Each bind installs a fresh listener that captures this row's bean, so a recycled
                // holder opens the entry it currently shows, passing that entry's id to
                // JSDetailActivity.
                holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JSDetailActivity.start(JsFragment.this.getContext(),dataBean.getId());
                    }
                });
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * These filter values are sent with every request. sex is never changed in this class, city
     * stays empty until an area is chosen, and sort starts at 0.
     */
    private String city = "";
    private String sex = "";
    private String title = "技师";
    private int sort = 0;
    /**
     * The parameter shadows the page field, so the callbacks below use the page this request was
     * sent for, not the counter's current value.
     */
    private void Get(int page) {
        Map<String ,String > map = new HashMap<>();
        map.put("city",city);
        map.put("page",page+"");
        map.put("size","20");
        map.put("sex",sex);
        map.put("sort",sort+"");
        HttpManager.post("/app/mechanic/queryMechanicPage", map,new HttpManager.Responses() {
            @Override
            public void onResponse(String bean, String resultcode) {
                try {
                    JSList jsList = JsonManager.parseJson(bean,JSList.class);
                    // Page 1 replaces the list, so refresh and filter changes drop old rows, while
                    // any other page is appended.
                    if(page == 1){
                        list.clear();
                    }
                    list.addAll(jsList.getData());
                    adapter.notifyDataSetChanged();
                    // The empty-state text depends on the whole list, so it shows only when no
                    // rows are loaded at all.
                    if(list.size() <= 0){
                        no_date_tv.setVisibility(View.VISIBLE);
                    }else{
                        no_date_tv.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    // A response that fails to parse, or that has no data list for addAll, is
                    // handled like a network error.
                    rollBackPage(page);
                }
            }

            // Network errors leave the list as it is and step the page counter back, so the next
            // load-more asks for the failed page again.
            @Override
            public void onErrorResponse(ApiException e, String resultcode) {
                rollBackPage(page);
            }
        });
    }

    /**
     * Steps the counter back only when the failed page is past the first and is still the latest
     * page requested. For example, if load-more asked for page 3 and it fails, page goes from 3 to
     * 2, and the next load-more asks for 3 again. If a refresh reset page to 1 before the failure
     * arrived, page is left alone. Page 1 is never rolled back, so the counter stays at 1 or
     * above.
     */
    private void rollBackPage(int failedPage) {
        if (failedPage > 1 && this.page == failedPage) {
            this.page = failedPage - 1;
        }
    }

    /**
     * These are the rows the adapter was built with, and Get clears or extends this same list
     * before notifying the adapter.
     */
    private List<JSList.DataBean> list = new ArrayList<>();
    private void initView(View view) {
        px_tv = (TextView) view.findViewById(R.id.px_tv);
        px_iv = (ImageView) view.findViewById(R.id.px_iv);
        px_layout = (LinearLayout) view.findViewById(R.id.px_layout);
        dq_tv = (TextView) view.findViewById(R.id.dq_tv);
        dq_iv = (ImageView) view.findViewById(R.id.dq_iv);
        tv_layout = (LinearLayout) view.findViewById(R.id.tv_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        srl = (SmartRefreshLayout) view.findViewById(R.id.srl);
        no_date_tv = (TextView) view.findViewById(R.id.no_date_tv);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        Get(page);
        // The refresh indicator is finished as soon as the request is issued, not from the
        // response callback.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page is incremented before the request is sent and is rolled back if it fails,
        // so the next load asks for that page again.
        Get(++page);
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_layout:
                selectDq();
                break;
            case R.id.px_layout:
                selectPx();
                break;
        }
    }

    private void selectDq() {
        // Choosing an area stores its city as the filter, shows it in the header and reloads from
        // page 1.
        new SecectJsDqDialog(getContext(), new SecectJsDqDialog.OnClick() {
            @Override
            public void onClick(String pro, String city) {
                JsFragment.this.city = city;
                dq_tv.setText(JsFragment.this.city);
                page = 1;
                Get(page);
            }
        }).showAsDropDown(tv_layout);
    }

    private void selectPx() {
        // The chosen sort code is sent with later requests and its label is shown. The list then
        // reloads from page 1.
        new SelectJsPxDialog(getContext(), new SelectJsPxDialog.OnClick() {
            @Override
            public void onClick(int sort, String type) {
                JsFragment.this.sort = sort;
                px_tv.setText(type);
                page = 1;
                Get(page);
            }
        }).showAsDropDown(px_layout);
    }
}
