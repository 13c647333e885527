/*
 * Shows one tab of the technician's paged order list, with the tab chosen by an integer type
 * passed through newInstance. onActivityCreated reads the type, builds the adapter over the shared
 * list, attaches pull-to-refresh and load-more, then loads page 1. Get builds query parameters
 * from the type and fetches ten orders per page, then either replaces the list (page 1) or appends
 * to it. convert shows the one row layout that matches the type. Accepting an order from the
 * pending tab posts it and reloads page 1, and tapping any row opens the order detail screen.
 */
package com.cyvitra.technician.mechanic;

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
import android.widget.Toast;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.entity.ParentDoamin;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.AllOrder;
import com.cyvitra.technician.ui.order.OrderDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MechanicAllOrderFragment extends Fragment implements OnRefreshListener, OnLoadmoreListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout srl;
    private CommonAdapter<AllOrder.DataBean> adapter;
    /**
     * Backing data for the adapter; Get clears it or appends to it and then notifies the adapter,
     * so it must be mutated in place, never replaced.
     */
    private List<AllOrder.DataBean> list = new ArrayList<>();
    private View no_data;
    /**
     * Tab selector from 0 to 3; it picks both the status filter sent by Get and the row layout
     * shown by convert.
     */
    private int type;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mechanic_all_order_fragment_layout, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        srl = (SmartRefreshLayout) view.findViewById(R.id.srl);
        // Empty-state view, set visible only after a page-1 load returns no records.
        no_data = view.findViewById(R.id.no_data);
        return view;
    }

    /**
     * Create the fragment through this factory: onActivityCreated reads extra_type from the
     * arguments, and this method is what sets them.
     */
    public static MechanicAllOrderFragment newInstance(int type) {
        MechanicAllOrderFragment fragment = new MechanicAllOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read before setAdapter and Get, because both branch on the type.
        type = getArguments().getInt("extra_type");
        setAdapter();
        srl.setOnLoadmoreListener(this);
        srl.setOnRefreshListener(this);
        // Matches the counter to the first request, so the next load-more asks for page 2.
        page = 1;
        Get(1);
    }

    private void setAdapter() {
        adapter = new CommonAdapter<AllOrder.DataBean>(getContext(), R.layout.mechanic_all_order_list_item, list) {
            @Override
            public void convert(ViewHolder holder, AllOrder.DataBean dataBean) {
                // Rows are recycled, so all four status layouts are hidden first and only the one
                // for the current type is shown again; otherwise a row could keep a layout from an
                // earlier bind.
                View status_layout_1 = holder.getView(R.id.status_layout_1);
                status_layout_1.setVisibility(View.GONE);
                View status_layout_2 = holder.getView(R.id.status_layout_2);
                status_layout_2.setVisibility(View.GONE);
                View status_layout_3 = holder.getView(R.id.status_layout_3);
                status_layout_3.setVisibility(View.GONE);
                View status_layout_4 = holder.getView(R.id.status_layout_4);
                status_layout_4.setVisibility(View.GONE);
                switch (type) {
                    case 0:
                        //全部列表
                        if (dataBean.getStatus() == 0) {
                            holder.setText(R.id.tv_state, "待支付");
                        } else if (dataBean.getStatus() == 1) {
                            holder.setText(R.id.tv_state, "待接单");
                        } else if (dataBean.getStatus() == 2) {
                            holder.setText(R.id.tv_state, "待销费");
                        } else if (dataBean.getStatus() == 3) {
                            holder.setText(R.id.tv_state, "已完成");
                        } else if (dataBean.getStatus() == 4) {
                            holder.setText(R.id.tv_state, "已退款");
                        } else if (dataBean.getStatus() == 5) {
                            holder.setText(R.id.tv_state, "已取消");
                        }
                        status_layout_1.setVisibility(View.VISIBLE);
                        ImageView image = (ImageView) holder.getView(R.id.image);
                        ImageLoadUtils.display(mContext, image, dataBean.getServiceItem().getImage());
                        holder.setText(R.id.name, dataBean.getServiceItem().getName());
                        // Prices arrive in hundredths and are divided by 100f for display, so
                        // 12800 shows as 128.0 and 12850 as 128.5.
                        holder.setText(R.id.amount, "价格：" + dataBean.getServiceItem().getOnlinePrice() / 100f + "元");
                        holder.setText(R.id.serviceTime, "时长：" + dataBean.getServiceItem().getServiceTime() + "分钟");

                        break;
                    case 1:
                        //待接单列表
                        status_layout_2.setVisibility(View.VISIBLE);
                        ImageView image_2 = (ImageView) holder.getView(R.id.image_2);
                        ImageLoadUtils.display(mContext, image_2, dataBean.getServiceItem().getImage());
                        holder.setText(R.id.name_2, dataBean.getServiceItem().getName());
                        holder.setText(R.id.amount_2, "价格：" + dataBean.getServiceItem().getOnlinePrice() / 100f + "元");
                        holder.setText(R.id.serviceTime_2, "时长：" + dataBean.getServiceItem().getServiceTime() + "分钟");
                        // Only the pending tab wires the accept button, which posts this row's
                        // order id through jiedan.
                        holder.setOnClickListener(R.id.post_1, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jiedan(dataBean.getId());
                            }
                        });
                        break;
                    case 2:
                        //待销费列表
                        status_layout_3.setVisibility(View.VISIBLE);
                        ImageView image_3 = (ImageView) holder.getView(R.id.image_3);
                        ImageLoadUtils.display(mContext, image_3, dataBean.getServiceItem().getImage());
                        holder.setText(R.id.name_3, dataBean.getServiceItem().getName());
                        // This tab shows the order amount and the item's online price separately,
                        // both converted from hundredths the same way.
                        holder.setText(R.id.amount_3, "金额：" + dataBean.getAmount() / 100f + "元");
                        holder.setText(R.id.onlinePrice_3, "价格：" + dataBean.getServiceItem().getOnlinePrice() / 100f + "元");
                        holder.setText(R.id.serviceTime_3, "时长：" + dataBean.getServiceItem().getServiceTime() + "分钟");

                        break;
                    case 3:
                        //已完成列表
                        status_layout_4.setVisibility(View.VISIBLE);
                        ImageView image_4 = (ImageView) holder.getView(R.id.image_4);
                        ImageLoadUtils.display(mContext, image_4, dataBean.getServiceItem().getImage());
                        holder.setText(R.id.name_4, dataBean.getServiceItem().getName());
                        holder.setText(R.id.amount_4, "金额：" + dataBean.getAmount() / 100f + "元");
                        holder.setText(R.id.onlinePrice_4, "价格：" + dataBean.getServiceItem().getOnlinePrice() / 100f + "元");
                        holder.setText(R.id.serviceTime_4, "时长：" + dataBean.getServiceItem().getServiceTime() + "分钟");
                        break;
                }
                // On every tab, tapping the whole row opens the order detail screen for this order
                // id.
                holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderDetailActivity.start(mContext, dataBean.getId(), true, "2");
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Posts the order id to accept it; errors are ignored and leave the list as it was.
     */
    private void jiedan(String id) {
        HttpManager.post("/app/order/serviceOrder", HttpManager.getMap("orderId", id), new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String msg) {
                try {
                    ParentDoamin doamin = JsonManager.parseJson(response, ParentDoamin.class);
                    Toast.makeText(getContext(), doamin.getMsg(), Toast.LENGTH_SHORT).show();
                    // On success the counter resets and the list reloads from page 1, so it
                    // reflects the server's state after acceptance.
                    if (doamin.getCode() == 200) {
                        page = 1;
                        Get(page);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException e, String msg) {

            }
        });
    }

    private int page;

    /**
     * The parameter page shadows the field; onErrorResponse compares the two to tell whether this
     * request is still the latest one.
     */
    private void Get(int page) {
        Map<String, Object> map = new HashMap<>();
        // Asks for ten orders per call, with current set to the requested page number.
        map.put("current", page);
        map.put("size", 10);
        map.put("type", 1);
        // Every tab sends queryType 2; tabs 1 to 3 also send a status equal to the type (1, 2 or
        // 3), while tab 0 sends no status.
        switch (type) {
            case 0:
                //全部列表
                map.put("queryType", 2);
                break;
            case 1:
                //待接单列表
                map.put("queryType", 2);
                map.put("status", 1);
                break;
            case 2:
                //待销费列表
                map.put("queryType", 2);
                map.put("status", 2);
                break;
            case 3:
                //已完成列表
                map.put("queryType", 2);
                map.put("status", 3);
                break;
        }
        HttpManager.get("/app/v2/order/listOrders", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String msg) {
                AllOrder allOrder = JsonManager.parseJson(response, AllOrder.class);
                // A non-200 reply changes nothing: the list, the empty view and the page counter
                // all stay as they were.
                if (allOrder.getCode() != 200) return;
                try {
                    // Page 1 replaces the list and toggles the empty-state view; later pages
                    // append and leave the empty view untouched.
                    if (page == 1) {
                        list.clear();
                        list.addAll(allOrder.getData().getRecords());
                        adapter.notifyDataSetChanged();
                        if (list.size() == 0) {
                            no_data.setVisibility(View.VISIBLE);
                        } else {
                            no_data.setVisibility(View.GONE);
                        }
                    } else {
                        list.addAll(allOrder.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException e, String msg) {
                // Steps the counter back only if this was a later page and no newer request has
                // moved it since. For example, a failed page 3 with the counter still at 3 sets it
                // to 2; if a refresh has already set it to 1, it stays at 1.
                if (page > 1 && MechanicAllOrderFragment.this.page == page) MechanicAllOrderFragment.this.page = page - 1;
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is dismissed at once, before the reload starts, not when the response
        // arrives.
        refreshLayout.finishRefresh();
        page = 1;
        Get(page);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadmore();
        // The counter is incremented before the request. A failed load steps it back; an empty load
        // still advances it, so the next load asks for the following page.
        Get(++page);
    }
}
