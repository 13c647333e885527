/*
 * Shows a paged list of service orders, filtered by the tab type passed to newInstance, and lets
 * the user act on each order according to its status. Get builds the query from type and page and
 * fetches ten records at a time. Page 1 replaces the shared list and later pages append to it, and
 * the adapter redraws from that same list. Pull-to-refresh, onResume and GetOrderList events reset
 * to page 1, while load-more advances page. The confirm, cancel and delete calls post a
 * GetOrderList event over EventBus when they succeed, and this fragment receives that event to
 * reload.
 */
package com.cyvitra.technician.ui.order;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.TextView;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.AllOrder;
import com.cyvitra.technician.entity.GetOrderList;
import com.cyvitra.technician.entity.OrderDetail;
import com.cyvitra.technician.ui.js.JSDetailActivity;
import com.cyvitra.technician.ui.js.PayActivity;
import com.cyvitra.technician.utils.DialogUtil;
import com.cyvitra.technician.utils.SkipUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllOrderFragment extends Fragment implements OnRefreshListener, OnLoadmoreListener {


    private RecyclerView recyclerView;
    /**
     * Built over the list field itself, so changing list and calling notifyDataSetChanged is how
     * rows get updated.
     */
    private CommonAdapter<AllOrder.DataBean> adapter;
    /**
     * Tab selector read from the arguments; Get maps values 0 to 3 to status filters, and any
     * other value sends no filter keys at all.
     */
    private int type;
    /**
     * The one backing list shared by the adapter, the Get callback and the handler; it is only
     * refilled in place and never reassigned.
     */
    private List<AllOrder.DataBean> list = new ArrayList<>();
    /**
     * Last requested page, starting at 1; load-more increments it before the request and a failed
     * request may roll it back.
     */
    private int page = 1;
    private SmartRefreshLayout srl;
    /**
     * Last parsed list response, kept so the handler can rebuild the list from it.
     */
    AllOrder allOrder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_order_fragment_layout, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        srl = view.findViewById(R.id.srl);
        // Placeholder made visible when the first page comes back with no records.
        no_data = view.findViewById(R.id.no_data);
        return view;
    }

    /**
     * The type is kept in the arguments Bundle rather than a field, because Fragment arguments are
     * restored when the system recreates the fragment.
     */
    public static AllOrderFragment newInstance(int type) {
        AllOrderFragment allOrderFragment = new AllOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", type);
        allOrderFragment.setArguments(bundle);
        return allOrderFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Assumes the fragment was built through newInstance; otherwise getArguments returns null
        // and this line throws.
        type = arguments.getInt("extra_type");
        // Must run before any Get, since the response callback calls adapter.notifyDataSetChanged;
        // onActivityCreated comes before onResume, which starts the first load.
        setAdapter();

        srl.setOnLoadmoreListener(this);
        srl.setOnRefreshListener(this);
        // Registered once here, though onActivityCreated runs again when the view is recreated;
        // unregistered in onDestroy, whose isRegistered check covers a registration that never happened.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so the list is refetched after returning from
        // another screen.
        page = 1;
        Get(1);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where the list and adapter may be
     * touched; any exception from the reload is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetOrderList getOrderList) {
        try {
            page = 1;
            Get(page);
        } catch (Exception e) {
        }
    }


    private void setAdapter() {
        // convert runs for every row that is bound, and holder views are reused across rows, so
        // each call must set every view it changes.
        adapter = new CommonAdapter<AllOrder.DataBean>(getContext(), R.layout.all_order_list_item, list) {
            @Override
            public void convert(ViewHolder holder, final AllOrder.DataBean dataBean) {

                ImageView avatar = holder.getView(R.id.mechanicAvatar);
                ImageLoadUtils.display(mContext, avatar, dataBean.getMechanicAvatar());
                holder.setText(R.id.mechanicName, dataBean.getMechanicNickName());

                ImageView image = holder.getView(R.id.image);
                ImageLoadUtils.display(mContext, image, dataBean.getServiceItem().getImage());
                holder.setText(R.id.name, dataBean.getServiceItem().getName());
                // Amounts are in hundredths and are divided by 100F for display, e.g. 1999 becomes
                // 19.99; this line uses the order amount while the later line uses the item's
                // online price.
                holder.setText(R.id.onlinePrice, "价格：￥" + dataBean.getAmount() / 100F);
                holder.setText(R.id.serviceTime, "时长：" + dataBean.getServiceItem().getServiceTime() + "分钟");
                holder.setText(R.id.offlinePrice, "金额：￥" + dataBean.getServiceItem().getOnlinePrice() / 100F);


                TextView post_tv1 = holder.getView(R.id.post_tv1);
                TextView post_tv2 = holder.getView(R.id.post_tv2);
                TextView state_tv = holder.getView(R.id.state_tv);
                // Reset before the switch because the views may still hold another row's state; a
                // status outside 0 to 5 leaves post_tv1 invisible but still taking space, post_tv2
                // gone, and state_tv with whatever text it held before.
                post_tv1.setVisibility(View.INVISIBLE);
                post_tv2.setVisibility(View.GONE);
                switch (dataBean.getStatus()) {
                    case 0:
                        post_tv1.setVisibility(View.VISIBLE);
                        post_tv2.setVisibility(View.VISIBLE);
                        post_tv1.setText("立即支付");
                        post_tv2.setText("取消订单");
                        state_tv.setText("待支付");
                        break;
                    case 1:
                        state_tv.setText("待接单");
                        post_tv1.setVisibility(View.GONE);
                        post_tv2.setVisibility(View.GONE);
                        break;
                    case 2:
                        state_tv.setText("待销费");
                        post_tv1.setVisibility(View.VISIBLE);
                        post_tv1.setText("确认完成");
                        post_tv2.setVisibility(View.GONE);
                        break;
                    case 3:
                        state_tv.setText("已完成");
                        post_tv1.setVisibility(View.VISIBLE);
                        post_tv2.setVisibility(View.VISIBLE);
                        // Completed orders offer a reorder action once appraised and an appraise
                        // action otherwise; both offer deletion.
                        if (dataBean.isAppraise()) {
                            post_tv1.setText("再来一单");
                            post_tv2.setText("删除订单");
                        } else {
                            post_tv1.setText("立即评介");
                            post_tv2.setText("删除订单");
                        }
                        break;
                    case 4:
                        state_tv.setText("已退款");
                        post_tv1.setVisibility(View.GONE);
                        post_tv2.setVisibility(View.VISIBLE);
                        post_tv2.setText("删除订单");
                        break;
                    case 5:
                        state_tv.setText("已取消");
                        post_tv1.setVisibility(View.GONE);
                        post_tv2.setVisibility(View.VISIBLE);
                        post_tv2.setText("删除订单");

                        break;
                }


                // Listeners are set again on every bind so they capture this row's dataBean; the
                // status is read again at click time and mirrors the visibility switch above.
                post_tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (dataBean.getStatus()) {
                            case 0:
                                //立即支付
                                PayActivity.start(mContext, dataBean.getId(), dataBean.getAmount() / 100F + "");
                                break;
                            case 1:
                                break;
                            case 2:
                                //确认完成
                                confirmOrder(dataBean.getId());
                                break;
                            case 3:
                                if (dataBean.isAppraise()) {
                                    //再来一单
                                    JSDetailActivity.start(mContext, dataBean.getMechanicId());
                                } else {
                                    //立即评介
                                    AppraiseActivity.start(mContext, dataBean);
                                }
                                break;
                            case 4:
                                break;
                            case 5:
                                break;
                        }
                    }
                });

                post_tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (dataBean.getStatus()) {
                            // Only status 0 (cancel) and statuses 3 to 5 (delete) act, each behind
                            // a confirmation dialog; statuses 1 and 2 hide this button anyway.
                            case 0:
                                //取消订单
                                DialogUtil.showDialog(mContext, "取消订单？", "取消", "确定", new DialogUtil.OnClick() {
                                    @Override
                                    public void onClick() {
                                        cancel(dataBean.getId());
                                    }
                                });
                                break;
                            case 1:
                                break;
                            case 2:
                                break;
                            case 3:
                            case 4:
                            case 5:
                                //删除订单
                                DialogUtil.showDialog(mContext, "删除订单？", "取消", "确定", new DialogUtil.OnClick() {
                                    @Override
                                    public void onClick() {
                                        delete(dataBean.getId());
                                    }
                                });
                                break;
                        }
                    }
                });


                // Tapping anywhere on the row layout opens the order detail by id.
                holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderDetailActivity.start(mContext, dataBean.getId());
                    }
                });
                holder.setOnClickListener(R.id.tousu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // tousu takes no order id; it only places a phone call.
                        tousu();
                    }
                });
                holder.setOnClickListener(R.id.tuikuan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // tuikuan first fetches the full order detail and then opens the
                        // after-sale screen with it.
                        tuikuan(dataBean.getId());
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void confirmOrder(String orderId) {
        // Errors are ignored, so on failure the row stays as it was and no reload happens.
        HttpManager.post("/app/order/confirmOrder", HttpManager.getMap("orderId", orderId), new HttpManager.Responses() {
            @Override
            public void onResponse(String data, String requestType) {
                try {
                    // Every registered subscriber receives this event, including this fragment,
                    // which reloads page 1 to show the new status.
                    EventBus.getDefault().post(new GetOrderList());
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String requestType) {

            }
        });
    }

    private void tuikuan(String id) {
        HttpManager.post("/app/order/detail", HttpManager.getMap("orderId", id), new HttpManager.Responses() {
            @Override
            public void onResponse(String data, String requestType) {
                try {
                    // If parsing fails, the exception is swallowed and no screen opens.
                    OrderDetail orderDetail = JsonManager.parseJson(data, OrderDetail.class);
                    ShouHouActivity.start(getContext(), orderDetail);
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String requestType) {

            }
        });
    }

    private void tousu() {
        // CALL_PHONE is requested first because ACTION_CALL dials directly and needs that
        // permission.
        Acp.getInstance(getContext()).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CALL_PHONE)
                        .setDeniedDialogState(true)
                        .setCloseBtnState(false)
                        .setDeniedMessage("请设置拨打电话的权限")
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        DialogUtil.showDialog(getContext(), "400 555 0100", "取消", "呼叫", new DialogUtil.OnClick() {
                            @Override
                            public void onClick() {
                                // If no config has been loaded, confirming the dialog does
                                // nothing.
                                if (SkipUtils.getConfig() != null) {
                                    String phone = SkipUtils.getConfig().getData().getCustomerService();
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(
                                            "tel:" + phone));
                                    startActivity(intent);
                                }
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });
    }

    private void delete(String orderId) {
        // Same flow as confirmOrder: on success the reload event is posted, and errors are
        // ignored.
        HttpManager.post("/app/order/delOrder", HttpManager.getMap("orderId", orderId), new HttpManager.Responses() {
            @Override
            public void onResponse(String data, String requestType) {
                try {
                    EventBus.getDefault().post(new GetOrderList());
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String requestType) {

            }
        });
    }

    private void cancel(String orderId) {
        // Same flow as confirmOrder: on success the reload event is posted, and errors are
        // ignored.
        HttpManager.post("/app/order/cancel", HttpManager.getMap("orderId", orderId), new HttpManager.Responses() {
            @Override
            public void onResponse(String data, String requestType) {
                try {
                    EventBus.getDefault().post(new GetOrderList());
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String requestType) {

            }
        });
    }


    /**
     * The page parameter shadows the field, so the callbacks see the page this request was made
     * for, not whatever the field holds when the response arrives.
     */
    private void Get(final int page) {
        // Without a token no request is sent and the list stays unchanged.
        if (TextUtils.isEmpty(HttpManager.token))
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        // Fixed page size of 10 records; current is the 1-based page number.
        map.put("size", 10);
        map.put("type", 1);
        // Type 0 only sets queryType; types 1 to 3 add status 0, 2 or 3, and type 3 also asks for
        // unappraised orders only.
        switch (type) {
            case 0:
                map.put("queryType", 1);
                break;
            case 1:
                map.put("queryType", 1);
                map.put("status", 0);
                break;
            case 2:
                map.put("queryType", 1);
                map.put("status", 2);
                break;
            case 3:
                map.put("queryType", 1);
                map.put("status", 3);
                map.put("appraise", false);
                break;
        }


        HttpManager.get("/app/v2/order/listOrders", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String data, String requestType) {
                allOrder = JsonManager.parseJson(data, AllOrder.class);
                // A non-200 code leaves the list and the placeholder as they are, though allOrder
                // has already been replaced.
                if (allOrder.getCode() != 200)
                    return;
                // Page 1 replaces the contents and updates the empty placeholder, while later
                // pages append without touching the placeholder.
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

            }

            @Override
            public void onErrorResponse(ApiException e, String requestType) {
                // Rolls back a failed load-more only if no newer request has moved the field
                // since. E.g. load-more sets page to 3 and the request fails, so the field returns
                // to 2 and the next load-more asks for 3 again. If a refresh set it to 1 in the
                // meantime, it is left at 1.
                if (page > 1 && AllOrderFragment.this.page == page) AllOrderFragment.this.page = page - 1;
            }
        });
    }

    /**
     * Rebuilds the whole list from the last parsed response; an exception, such as when no
     * response has been parsed yet, is swallowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                list.clear();
                list.addAll(allOrder.getData().getRecords());

                adapter.notifyDataSetChanged();
                if (list.size() == 0) {
                    no_data.setVisibility(View.VISIBLE);
                } else {
                    no_data.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is cleared and dropped together with the EventBus registration when the
        // fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private View no_data;

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh indicator is closed at once, without waiting for the request to finish.
        refreshlayout.finishRefresh();
        page = 1;
        Get(page);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadmore();
        // page is advanced before the request; onErrorResponse in Get undoes this if the request
        // fails.
        page++;
        Get(page);
    }
}
