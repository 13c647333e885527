/*
 * One page of the home pager: a two-column grid of technician cards loaded from the server page by
 * page. The type argument from newInstance picks the endpoint and extra filters. Every request
 * uses the city shown in HomeFragment's static label plus the stored coordinates. Pull-to-refresh
 * and update() reload page 1, which clears the list, while load-more advances page and appends.
 * The list field is shared with the adapter, so responses change it in place and then notify.
 */
package com.cyvitra.technician.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.HomeRecommend;
import com.cyvitra.technician.ui.js.JSDetailActivity;
import com.cyvitra.technician.utils.DividerGridItemDecoration;
import com.cyvitra.technician.utils.LocationUtil;
import com.cyvitra.technician.utils.SkipUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeJSFragment extends Fragment implements OnRefreshListener, OnLoadmoreListener {


    private SmartRefreshLayout srl;
    private RecyclerView recyclerView;
    private CommonAdapter<HomeRecommend.DataBean> adapter;
    private View no_data;
    /**
     * Page index read from the arguments in onActivityCreated; it chooses the request in Get.
     */
    private int type;
    private List<HomeRecommend.DataBean> list = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_js_fragment_layout, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        srl = (SmartRefreshLayout) view.findViewById(R.id.srl);
        no_data = view.findViewById(R.id.no_data);

        return view;
    }

    /**
     * Stores the page index in the arguments so it survives fragment recreation; onActivityCreated
     * reads it back into type.
     */
    public static HomeJSFragment newInstance(int position) {
        HomeJSFragment contentFragment = new HomeJSFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", position);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        type = getArguments().getInt("extra_type");
        setAdapter();
        srl.setOnLoadmoreListener(this);//设置上拉加载更多
        srl.setOnRefreshListener(this);//设置刷新监听器
        page = 1;
        Get(page);
    }


    /**
     * Called by HomeFragment when the city changes; Get uses adapter and srl, so onActivityCreated
     * must already have run.
     */
    public void update() {
        page = 1;
        Get(page);
    }

    /**
     * Last requested page; the error callback compares it with the page that failed.
     */
    public int page = 1;


    private void Get(int page) {
        // Without a stored location both coordinates are sent as 0.
        double longitude = 0;
        double latitude = 0;
        if (SkipUtils.getLocation() != null) {
            longitude = SkipUtils.getLocation().getLongitude();
            latitude = SkipUtils.getLocation().getLatitude();
        }
        Map<String, String> map = new HashMap<>();
        map.put("city", HomeFragment.position.getText().toString().trim());
        map.put("page", String.valueOf(page));
        map.put("size", 20 + "");
        map.put("longitude", longitude + "");
        map.put("latitude", latitude + "");

        String url = "";
        // Types 0 and 2 hit the same endpoint: 0 sets ignoreVideo to true, 2 sets it to false and
        // adds sort 4. Type 1 uses its own endpoint with only the common fields.
        switch (type) {
            case 0:
                url = "/app/mechanic/queryMechanicPage";
                map.put("ignoreVideo", "true");
                break;
            case 1:
                url = "/app/mechanic/redCordPage";
                break;
            case 2:
                url = "/app/mechanic/queryMechanicPage";
                map.put("ignoreVideo", "false");
                map.put("sort", "4");
                break;
        }

        HttpManager.post(url, map, new HttpManager.Responses() {
            @Override
            public void onResponse(String o, String msg) {
                try {
                    com.cyvitra.technician.entity.HomeRecommend homeRecommend = JsonManager.parseJson(o, HomeRecommend.class);
                    // Here page is Get's parameter, not the field, so a page-1 response clears the
                    // list even if the field has since moved on. A parse failure is swallowed
                    // before the list is touched.
                    if (page == 1) {
                        list.clear();
                        srl.setEnableLoadmore(true);
                    }

                    list.addAll(homeRecommend.getData());
                    adapter.notifyDataSetChanged();
                    // Fewer than 2 items turns load-more off, otherwise it is on: a page returning
                    // 1 card disables it, one returning 20 keeps it.
                    if (homeRecommend.getData().size() < 2) {
                        srl.setEnableLoadmore(false);
                    } else {
                        srl.setEnableLoadmore(true);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException e, String msg) {
                // Steps back only while the field still equals the failed page, so a newer load or
                // a refresh is not undone: field 3, page 3 fails, field becomes 2.
                if (page > 1 && HomeJSFragment.this.page == page) HomeJSFragment.this.page = page - 1;
            }
        });
    }

    private void setAdapter() {
        // Two columns, with a 30-unit divider passed to DividerGridItemDecoration.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(0, 30, false));
        adapter = new CommonAdapter<HomeRecommend.DataBean>(getContext(), R.layout.home_service_list_item, list) {
            @Override
            public void convert(ViewHolder holder, HomeRecommend.DataBean dataBean) {
                holder.setText(R.id.name, dataBean.getName());
                ImageView img = holder.getView(R.id.img);
                TextView coordinate_tv = holder.getView(R.id.coordinate_tv);
                Glide.with(mContext).
                        load(dataBean.getAvatar()).into(img);
                ImageView video_gtf = holder.getView(R.id.video_gtf);
                Glide.with(mContext).
                        asGif().
                        load(R.drawable.home_video_gif).into(video_gtf);

                // The distance part runs only when a location is stored. An exception there skips
                // the video-badge check below, leaving the badge as the recycled view had it.
                try {
                    if (SkipUtils.getLocation() != null) {
                        double longitude = SkipUtils.getLocation().getLongitude();
                        double latitude = SkipUtils.getLocation().getLatitude();
                        String[] split = dataBean.getCoordinate().split(",");
                        float distance = LocationUtil.getDistance(longitude, latitude, new Double(split[0]), new Double(split[1])) / 1000;
                        String s = String.valueOf(distance);
                        String[] split1 = s.split("[.]");
                        String s1;
                        if (split1[1].length() > 2) {
                            s1 = split1[0] + "." + split1[1].substring(0, 2);
                        } else {
                            s1 = split1[0] + "." + split1[1];
                        }
                        coordinate_tv.setText(dataBean.getPosition() + "km");
                    }
                    // The video badge shows only for an item with a video whose id is not empty.
                    if (dataBean.getVideo() == null || TextUtils.isEmpty(dataBean.getVideo().getId())) {
                        video_gtf.setVisibility(View.GONE);
                    } else {
                        video_gtf.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }


                // Tapping a card opens its detail screen by the item's id.
                holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JSDetailActivity.start(getContext(), dataBean.getId());
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The spinner is closed at once; the request goes on in the background.
        refreshlayout.finishLoadmore();
        // Page is increased before the request is sent and stepped back if the request fails, so the
        // next load asks for that page again.
        page++;
        Get(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets to page 1, so the response clears the list and turns load-more back on.
        refreshlayout.finishRefresh();
        page = 1;
        Get(page);
    }
}
