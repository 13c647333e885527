/*
 * Lists a merchant's orders for one of four tabs, chosen by the "extra_type" argument, and loads
 * them from the order-list endpoint ten records at a time. The shared list backs the adapter. A
 * page-1 response replaces its contents and shows or hides the empty view, while later pages are
 * appended. Pull-to-refresh reloads page 1. Load-more advances the page field, and a failed
 * request steps it back only if no newer request has moved it since. In tab 0 each item has two
 * buttons that post an action for the order and reload page 1 when the server answers with code
 * 200.
 */
package com.cyvitra.technician.merchant;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class MerchantAllOrderFragment extends Fragment implements OnRefreshListener, OnLoadmoreListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout srl;
    private View no_data;
    private CommonAdapter<AllOrder.DataBean> adapter;
    /**
     * Backing list handed to the adapter; it is only cleared and appended in place, never
     * reassigned, so notifyDataSetChanged sees every change.
     */
    private List<AllOrder.DataBean> list = new ArrayList<>();
    /**
     * Number of the most recently requested page; Get's own page parameter shadows it, which lets
     * the error callback compare the two.
     */
    int page = 1;// 页码

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These views are used in onActivityCreated, which runs after this method, so they are
        // already bound when listeners and the adapter are attached.
        View view = inflater.inflate(R.layout.all_order_fragment_layout, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        srl = (SmartRefreshLayout) view.findViewById(R.id.srl);
        no_data = view.findViewById(R.id.no_data);
        return view;
    }

    /**
     * Tab mode from the arguments; it picks both the query filters in Get and the item section
     * shown in convert. A value outside 0-3 sends no queryType and shows no section.
     */
    private int type;

    /**
     * Fragments should be created here because onActivityCreated reads "extra_type" straight from
     * getArguments().
     */
    public static MerchantAllOrderFragment newInstance(int type) {
        MerchantAllOrderFragment fragment = new MerchantAllOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        type = getArguments().getInt("extra_type");
        // The adapter must exist before Get(1) runs, because the response callback calls
        // notifyDataSetChanged on it.
        setAdapter();
        srl.setOnLoadmoreListener(this);
        srl.setOnRefreshListener(this);
        page = 1;
        Get(1);
    }

    private void setAdapter() {
        adapter = new CommonAdapter<AllOrder.DataBean>(getContext(), R.layout.merchant_all_order_list_item, list) {
            @Override
            public void convert(ViewHolder holder, final AllOrder.DataBean dataBean) {
                View view = holder.getView(R.id.layout_1);
                View view2 = holder.getView(R.id.layout_2);
                View view3 = holder.getView(R.id.layout_3);
                View view4 = holder.getView(R.id.layout_4);
                // All four sections are hidden first, so that after the switch only the section
                // for the current type is visible.
                view.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                view4.setVisibility(View.GONE);
                switch (type) {
                    case 0:
                        view.setVisibility(View.VISIBLE);
                        ImageView v = (ImageView) holder.getView(R.id.image_1);
                        ImageLoadUtils.display(mContext, v, dataBean.getServiceItem().getImage());
                        holder.setText(R.id.createTime, "下单时间：" + dataBean.getCompleteTime());
                        // Amount is in cents and divided as a float, e.g. 1500 becomes "15.0"
                        // after the currency sign.
                        holder.setText(R.id.amount_1, "已支付：￥" + (dataBean.getAmount() / 100f));
                        holder.setText(R.id.name_1, dataBean.getServiceItem().getName());
                        holder.setText(R.id.orderName_1, dataBean.getOrderName());
                        holder.setText(R.id.orderPhone_1, dataBean.getOrderPhone());
                        holder.setText(R.id.orderTime_1, "预约时间：" + dataBean.getOrderTime());
                        holder.setText(R.id.orderAddress_1, "预约地点：" + dataBean.getOrderAddress());

                        // post_1 sends the order to jiedan and post_2 to refundOrder; each of them
                        // reloads page 1 when it succeeds.
                        holder.setOnClickListener(R.id.post_1, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jiedan(dataBean.getId());
                            }
                        });
                        holder.setOnClickListener(R.id.post_2, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refundOrder(dataBean.getId());
                            }
                        });
                        break;
                    case 1:
                        view2.setVisibility(View.VISIBLE);
                        ImageView v2 = (ImageView) holder.getView(R.id.image_2);
                        ImageLoadUtils.display(mContext, v2, dataBean.getServiceItem().getImage());
                        holder.setText(R.id.name_2, dataBean.getServiceItem().getName());
                        holder.setText(R.id.orderAddress_2, "详细服务地址：" + dataBean.getOrderAddress());
                        break;
                    case 2:
                        view3.setVisibility(View.VISIBLE);
                        ImageView v3 = (ImageView) holder.getView(R.id.image_3);
                        ImageLoadUtils.display(mContext, v3, dataBean.getServiceItem().getImage());
                        holder.setText(R.id.createTime_3, "下单时间：" + dataBean.getCompleteTime());
                        holder.setText(R.id.amount_3, "已支付：￥" + (dataBean.getAmount() / 100f));
                        holder.setText(R.id.name_3, dataBean.getServiceItem().getName());
                        String orderName = dataBean.getOrderName();
                        // Visibility is reset to visible on every bind, so a reused row that had
                        // an empty name shows the field again when the next order has one.
                        holder.setVisible(R.id.orderName_3, true);
                        if (TextUtils.isEmpty(orderName)) {
                            holder.setVisible(R.id.orderName_3, false);
                        }
                        holder.setText(R.id.orderName_3, orderName);

                        holder.setText(R.id.orderPhone_3, dataBean.getOrderPhone());
                        holder.setText(R.id.orderTime_3, "预约时间：" + dataBean.getOrderTime());
                        holder.setText(R.id.orderAddress_3, "预约地点：" + dataBean.getOrderAddress());
                        break;
                    case 3:
                        view4.setVisibility(View.VISIBLE);
                        ImageView v4 = (ImageView) holder.getView(R.id.image);
                        ImageLoadUtils.display(mContext, v4, dataBean.getServiceItem().getImage());
                        holder.setText(R.id.name, dataBean.getServiceItem().getName());
                        // Online price is in cents, e.g. 9900 shows as "价格：99.0元".
                        holder.setText(R.id.amount, "价格：" + (dataBean.getServiceItem().getOnlinePrice() / 100f) + "元");
                        holder.setText(R.id.serviceTime, "时长：" + dataBean.getServiceItem().getServiceTime() + "分钟");
                        // Statuses 0 to 5 map to fixed labels; any other value leaves tv_state
                        // unchanged.
                        if (dataBean.getStatus() == 0) {//待支付
                            holder.setText(R.id.tv_state, "待支付");
                        } else if (dataBean.getStatus() == 1) {//待接单
                            holder.setText(R.id.tv_state, "待接单");
                        } else if (dataBean.getStatus() == 2) {//待消费
                            holder.setText(R.id.tv_state, "待销费");
                        } else if (dataBean.getStatus() == 3) {//已完成
                            holder.setText(R.id.tv_state, "已完成");
                        } else if (dataBean.getStatus() == 4) {//已退款
                            holder.setText(R.id.tv_state, "已退款");
                        } else if (dataBean.getStatus() == 5) {//已取消
                            holder.setText(R.id.tv_state, "已取消");
                        }
                        break;
                }
                // A tap on the whole item opens the order detail with the order id, true and "3",
                // whatever the tab.
                holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderDetailActivity.start(mContext, dataBean.getId(), true, "3");
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void jiedan(String orderId) {
        // The body pairs the order id with a fixed "pay" value; the server's code and message
        // decide what the user sees.
        Map<String, Object> map = HttpManager.getMap("orderId", orderId, "pay", "591");
        HttpManager.post("/app/order/serviceOrder", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String type) {
                // Parse or toast failures are swallowed, and onErrorResponse is empty, so a failed
                // request shows nothing and the list stays as it was.
                try {
                    ParentDoamin entity = JsonManager.parseJson(response, ParentDoamin.class);
                    Toast.makeText(getContext(), entity.getMsg(), Toast.LENGTH_SHORT).show();
                    if (entity.getCode() == 200) {
                        // Reloading from page 1 replaces the whole list, so the handled order
                        // drops out of or changes within this tab's filter.
                        page = 1;
                        Get(1);
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onErrorResponse(ApiException exception, String msg) {

            }
        });
    }

    private void refundOrder(String orderId) {
        // Unlike jiedan, only the order id is sent.
        Map<String, Object> map = HttpManager.getMap("orderId", orderId);
        HttpManager.post("/app/order/refundOrder", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String type) {
                try {
                    ParentDoamin entity = JsonManager.parseJson(response, ParentDoamin.class);
                    Toast.makeText(getContext(), entity.getMsg(), Toast.LENGTH_SHORT).show();
                    if (entity.getCode() == 200) {
                        page = 1;
                        Get(1);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException exception, String msg) {

            }
        });
    }

    /**
     * page is final so each callback knows which page it answered, independent of the field, which
     * may have moved on by then.
     */
    private void Get(final int page) {
        Map<String, Object> map = new HashMap<>();
        // Fixed page size 10 and type 1; current is the 1-based page number.
        map.put("current", page);
        map.put("size", 10);
        map.put("type", 1);
        // Tabs 0, 1 and 2 filter by status 1, 2 and 3, and tab 2 also asks for appraise false. Tab
        // 3 sends no status, which matches convert showing a status label only there.
        switch (type) {
            case 0:
                map.put("queryType", 3);
                map.put("status", 1);
                break;
            case 1:
                map.put("queryType", 3);
                map.put("status", 2);
                break;
            case 2:
                map.put("queryType", 3);
                map.put("status", 3);
                map.put("appraise", false);
                break;
            case 3:
                map.put("queryType", 3);
                break;
        }

        HttpManager.get("/app/v2/order/listOrders", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String type) {
                // If parsing yields null, getCode throws before the try block is reached.
                final AllOrder t = JsonManager.parseJson(response, AllOrder.class);
                // A non-200 reply changes nothing: the list, the empty view and an advanced page
                // field all stay as they are.
                if (t.getCode() != 200) {
                    return;
                }
                try {
                    // Only page 1 updates the empty view; a later page with zero records appends
                    // nothing and keeps the current view.
                    if (page == 1) {
                        list.clear();
                        list.addAll(t.getData().getRecords());
                        adapter.notifyDataSetChanged();
                        if (list.size() == 0) {
                            no_data.setVisibility(View.VISIBLE);
                        } else {
                            no_data.setVisibility(View.GONE);
                        }

                    } else {
                        list.addAll(t.getData().getRecords());
                        adapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException exception, String msg) {
                // Rollback happens only if this request is still the latest. E.g. load-more moves
                // page to 3 and the request fails: the field is still 3, so it goes back to 2. If
                // a refresh has reset it to 1 meanwhile, it is left alone. Page 1 is never rolled
                // back.
                if (page > 1 && MerchantAllOrderFragment.this.page == page) MerchantAllOrderFragment.this.page = page - 1;
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is closed at once, before the response arrives, so it does not reflect
        // whether the reload succeeded.
        refreshLayout.finishRefresh();
        page = 1;
        Get(1);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Load-more is finished immediately, as in onRefresh, without waiting for the request.
        refreshLayout.finishLoadmore();
        // Page moves forward before the request; a failed request steps it back, while one that
        // returns no records leaves it advanced.
        page++;
        Get(page);
    }
}
