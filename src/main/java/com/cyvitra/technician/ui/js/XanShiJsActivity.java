/*
 * Shows a two-page pager: page 0 lists items fetched from the server with flashSale set to "true",
 * and page 1 is a static notice view. afterCreate binds the views, builds both pages and the
 * adapter, wires the tabs and the page listener, and then starts the request. The response refills
 * the list that the RecyclerView adapter shares and toggles an empty-state view. The tv1/tv2 tabs
 * jump the pager to a page, and onPageSelected moves the underline and the text highlight to
 * match.
 */
package com.cyvitra.technician.ui.js;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyvitra.technician.entity.JSList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XanShiJsActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {


    @Override
    protected int getContentViewId() {
        return R.layout.activity_xan_shi_js;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // initView must run before setAdapter, because setAdapter calls viewPager.setAdapter and
        // viewPager is only assigned in initView.
        initView();
        setAdapter();

        back_iv.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);

        viewPager.addOnPageChangeListener(this);

        // The request goes out last, so the callback finds adapter and no_date_tv already set.
        Get();

    }

    /**
     * Posts the single parameter flashSale=true and, on a response that parses, shows the parsed
     * data in the list page; exceptions in the callback are caught and dropped, and error
     * responses do nothing.
     */
    private void Get() {

        final Map<String, String> map = new HashMap<>();
        map.put("flashSale", "true");

        HttpManager.post("/app/mechanic/queryMechanicPage", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String message) {
                try {
                    JSList jsList = JsonManager.parseJson(response, JSList.class);
                    // Clearing before addAll replaces the entries rather than appending, so
                    // calling Get again does not duplicate rows.
                    list.clear();
                    list.addAll(jsList.getData());
                    adapter.notifyDataSetChanged();
                    // An empty result, such as a data array of length 0, shows no_date_tv; one or
                    // more items hide it again.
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

            }
        });
    }


    private CommonAdapter<JSList.DataBean> adapter;
    /**
     * no_date_tv is the empty-state view inside the list page, not a view of the activity layout.
     */
    private View no_date_tv;

    /**
     * view_list order sets the page indexes: serviceView is page 0 and noticeView is page 1, which
     * tv1/tv2 and the onPageSelected cases depend on.
     */
    private void setAdapter() {

        View serviceView = View.inflate(mContext, R.layout.xianshigou_service_list_view, null);
        View noticeView = View.inflate(mContext, R.layout.js_detail_notice_view, null);

        no_date_tv = serviceView.findViewById(R.id.no_date_tv);

        RecyclerView recyclerView = serviceView.findViewById(R.id.recyclerView);

        // The adapter is given the list field itself, so Get only mutates that list and calls
        // notifyDataSetChanged.
        adapter = new CommonAdapter<JSList.DataBean>(mContext, R.layout.js_fragment_list_item, list) {
            @Override
            public void convert(ViewHolder holder, final JSList.DataBean dataBean) {

                ImageView img = holder.getView(R.id.img);
                ImageLoadUtils.display(mContext, img, dataBean.getAvatar());

                holder.setText(R.id.name, dataBean.getName());
                // Numbers are joined to text suffixes; for example an applauseRate of 98 shows as
                // "98%好评".
                holder.setText(R.id.applauseRate, dataBean.getApplauseRate() + "%好评");
                holder.setText(R.id.orderCount, dataBean.getOrderCount() + "人已下单");
                holder.setText(R.id.similarity, "相似度" + dataBean.getSimilarity() + "%");

                // The click listener captures this row's dataBean, so a tap opens the detail
                // screen for that item's id.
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

        view_list.add(serviceView);
        view_list.add(noticeView);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return view_list.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The pages are built once and reused, so the stored view is attached and returned
                // as the page key, which isViewFromObject compares by identity.
                container.addView(view_list.get(position));
                return view_list.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only detaches the view; it stays in view_list and can be added again in
                // instantiateItem.
                container.removeView(view_list.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
    }

    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private TextView tv1;
    private TextView tv2;
    private LinearLayout layout2;
    private View line1;
    private View line2;
    private LinearLayout layout3;
    private TextView post_tv;


    private void initView() {

        back_iv = findViewById(R.id.back_iv);
        title_tv = findViewById(R.id.title_tv);
        title_layout = findViewById(R.id.title_layout);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        layout2 = findViewById(R.id.layout2);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        layout3 = findViewById(R.id.layout3);
        post_tv = findViewById(R.id.post_tv);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_iv:
                finish();
                break;

            case R.id.tv1:

                // false jumps without the smooth-scroll animation; the page change still reaches
                // onPageSelected, which updates the tab styling.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.tv2:

                viewPager.setCurrentItem(1, false);
                break;
        }
    }

    private ViewPager viewPager;
    final List<View> view_list = new ArrayList<>();

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only two pages exist, so other positions fall through unchanged; each case shows one
        // underline, hides the other, and swaps the two text colours.
        switch (position) {

            case 0:
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                tv1.setTextColor(Color.parseColor("#fffd4548"));
                tv2.setTextColor(Color.parseColor("#ff666666"));
                break;
            case 1:
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#ff666666"));
                tv2.setTextColor(Color.parseColor("#fffd4548"));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private List<JSList.DataBean> list = new ArrayList<>();
}
