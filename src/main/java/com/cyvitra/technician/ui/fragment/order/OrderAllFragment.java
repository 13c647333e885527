/*
 * Shows the signed-in user's orders in a paged list with pull-to-refresh, load-more and per-order
 * actions. Every load goes through getOrderList, which reads the shared mPagerNum: 1 replaces the
 * list and higher values append. The list is reloaded from page 1 on resume, on three EventBus
 * events, and after a confirmed cancel, refund, finish or delete. Each of those four actions shows
 * a confirmation dialog, then a wait dialog during its request. EventBus registration in
 * onCreateView is paired with unregistering in onDestroyView, which also clears the bound views.
 */
package com.cyvitra.technician.ui.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.core.IBaseAdapter;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseFragment;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.OrderListAdapter;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.user.UOrderListEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.entity.OrderDetailEvent;
import com.cyvitra.technician.entity.OrderStateEntity;
import com.cyvitra.technician.entity.UpdateOrderEvent;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.order.OrderDetailActivity;
import com.cyvitra.technician.ui.activity.order.OrderPaymentActivity;
import com.cyvitra.technician.ui.activity.user.CommentActivity;
import com.cyvitra.technician.utils.CallPhoneUtils;
import com.cyvitra.technician.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * title: 全部订单
 */
public class OrderAllFragment extends BaseFragment {

    @BindView(R.id.order_recycler)
    RecyclerView mOrderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can set the bound view fields back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.empty_view_layout)
    RelativeLayout mEmptyView;

    private OrderListAdapter mOrderListAdapter;

    /**
     * Created in onCreateView and given to the adapter. A page-1 response replaces it with the
     * response's list, so every success passes it back through setList.
     */
    private List<UOrderListEntity.RowsBean> mList;

    /**
     * The arguments bundle stays empty; the fragment reads nothing from it.
     */
    public static OrderAllFragment newInstance() {
        OrderAllFragment obj = new OrderAllFragment();
        Bundle bundle = new Bundle();
        obj.setArguments(bundle);
        return obj;
    }

    /**
     * One-based page counter read by getOrderList; every caller sets or changes it before loading.
     */
    int mPagerNum = 1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_oder_list);
        unbinder = ButterKnife.bind(this, getContentView());
        // Registered once per view creation and unregistered in onDestroyView. EventBus rejects a
        // second registration of the same subscriber, so these two calls must stay paired.
        EventBus.getDefault().register(this);
        mList = new ArrayList<>();
        mOrderListAdapter = new OrderListAdapter(getActivity(), mList);
        mOrderRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderRecycler.setAdapter(mOrderListAdapter);
        mOrderListAdapter.setOnItemClickListener(new IBaseAdapter.OnItemClickListener<UOrderListEntity.RowsBean>() {
            @Override
            public void onItemClick(UOrderListEntity.RowsBean item, View view, int position) {
                // A logged-out tap opens the login screen instead of the order detail.
                if (!UserLogin.get().getLoginState()) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                // The detail screen receives the order's id under "order_id".
                bundle.putSerializable("order_id", item.id);
                UIUtils.startActivity(getActivity(), OrderDetailActivity.class, bundle);
            }
        });

        mOrderListAdapter.setOnOrderItemViewClickListener(new OrderListAdapter.OnOrderItemClickListener() {
            @Override
            public void call2Merchant(UOrderListEntity.RowsBean item, int position) {
                // Dials the shop phone number stored in the tapped row.
                CallPhoneUtils.doCall(getActivity(), item.shopPhone);
            }

            @Override
            public void leftOrderOperation(UOrderListEntity.RowsBean item, int position) {
                if (!UserLogin.get().getLoginState()) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                // Picks the left-button action by integrationStatus: 0 cancels, 1 requests a
                // refund, and 3, 99, -1 and -2 delete. Any other value does nothing.
                if (item.integrationStatus == 0) {
                    cancelOrder(item.id);
                } else if (item.integrationStatus == 1) {
                    refundOrder(item.id);
                } else if (item.integrationStatus == 3) {
                    deleteOrder(item);
                } else if (item.integrationStatus == 99) {
                    deleteOrder(item);
                } else if (item.integrationStatus == -1) {
                    deleteOrder(item);
                } else if (item.integrationStatus == -2) {
                    deleteOrder(item);
                }
            }

            @Override
            public void rightOrderOperation(UOrderListEntity.RowsBean item, int position) {
                if (!UserLogin.get().getLoginState()) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                    return;
                }

                // Picks the right-button action: 0 opens payment, 2 asks to finish the order, and
                // 3 opens the comment screen. Other values do nothing.
                if (item.integrationStatus == 0) {
                    Bundle bundle = new Bundle();
                    // Unlike the detail screen, the payment screen gets the trade number under
                    // "order_id", together with the amount.
                    bundle.putString("order_id", item.tradeNo);
                    bundle.putInt("order_amount", item.amount);
                    UIUtils.startActivity(getActivity(), OrderPaymentActivity.class, bundle);
                } else if (item.integrationStatus == 2) {
                    configFinish(item.id);
                } else if (item.integrationStatus == 3) {
                    Bundle bundle = new Bundle();
                    // The whole row is passed as a Serializable, so RowsBean must stay
                    // serializable.
                    bundle.putSerializable("order_info", item);
                    UIUtils.startActivity(getActivity(), CommentActivity.class, bundle);
                }
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; for example, after pages 1 and 2 this requests page 3
                // and appends it. A network error steps the counter back.
                mPagerNum = mPagerNum + 1;
                getOrderList();
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the response replaces the list and
                // updates the empty view.
                mPagerNum = 1;
                getOrderList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which also performs the first load, since onActivityCreated
        // requests nothing. mPagerNum is reset here, so the list is reloaded from page 1.
        mPagerNum = 1;
        getOrderList();
    }

    /**
     * Runs on the main thread because getOrderList's callback updates views. Each of the three
     * event handlers resets to page 1 before reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateOrderEvent orderList) {
        try {
            mPagerNum = 1;
            getOrderList();
        } catch (Exception e) {
        }
    }

    /**
     * Reloads without resetting mPagerNum. If mPagerNum is 3, page 3 is fetched and appended to
     * the list already shown.
     */
    public void update() {
        getOrderList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(OrderStateEntity entity) {
        mPagerNum = 1;
        getOrderList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backPressUpdate(OrderDetailEvent entity) {
        mPagerNum = 1;
        getOrderList();
    }

    final void getOrderList() {
        // Nothing is requested while logged out, so the current list stays on screen.
        if (!UserLogin.get().getLoginState()) {
            return;
        }
        NetWorkClient.get().getOrderList(mPagerNum, null,
                bindToLifecycle(), new Callback.EmptyCallback<UOrderListEntity>() {
                    @Override
                    public void onSuccess(UOrderListEntity uOrderListEntity) {
                        // A 200 reply updates the list, 401 opens the login screen, and any other
                        // code shows the server's message. Only a 200 reply changes the list.
                        if (uOrderListEntity.code == 200) {
                            if (mPagerNum == 1) {
                                // Null rows become an empty list, so the size check below and
                                // later appends always have a list.
                                mList = uOrderListEntity.rows != null ? uOrderListEntity.rows : new ArrayList<>();
                                // The empty view follows page 1 only; later pages leave it as it
                                // was set.
                                if (mList == null || mList.size() == 0) {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                } else {
                                    mEmptyView.setVisibility(View.GONE);
                                }
                            } else {
                                // A page with null rows appends nothing.
                                if (uOrderListEntity.rows != null) {
                                    mList.addAll(uOrderListEntity.rows);
                                }
                            }
                            mOrderListAdapter.setList(mList);
                            mOrderListAdapter.notifyDataSetChanged();
                        } else if (uOrderListEntity.code == 401) {
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), uOrderListEntity.msg);
                        }
                    }

                    @Override
                    public void onError(SystemException software) {
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                        // Undoes load-more's increment so the same page is asked for again; for
                        // example, a failed page 3 leaves mPagerNum at 2.
                        if (mPagerNum > 1) {
                            mPagerNum = mPagerNum - 1;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // One callback serves both refresh and load-more, so both indicators are
                        // stopped. The null check covers fields that unbind in onDestroyView has
                        // already cleared.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Asks for confirmation through DialogUtil, then deletes by the row's id; only the id is used
     * from the row.
     */
    private void deleteOrder(UOrderListEntity.RowsBean order) {
        DialogUtil.showDialog(getContext(), "确定删除该订单吗？", "取消", "确定",
                () -> {
                    // The cast requires the host activity to be an AppCompatActivity.
                    WaitDialog.show((AppCompatActivity) getActivity(), "");
                    NetWorkClient.get().deleteOrder(order.id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                        @Override
                        public void onSuccess(CommonEntity entity) {
                            // Only delete shows a success toast before reloading from page 1;
                            // cancel, refund and finish reload without one.
                            if (entity.code == 200) {
                                UIUtils.showToast(getApplicationContext(), "删除成功");
                                mPagerNum = 1;
                                getOrderList();
                            } else if (entity.code == 401) {
                                UIUtils.startActivity(getActivity(), LoginActivity.class);
                            } else {
                                UIUtils.showToast(getApplicationContext(), entity.msg);
                            }
                            // The wait dialog is dismissed for every reply code, and also in
                            // onError.
                            WaitDialog.dismiss();
                        }

                        @Override
                        public void onError(SystemException software) {
                            UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                            WaitDialog.dismiss();
                        }
                    });
                 });
    }

    /**
     * Same confirm, wait, request and reload-from-page-1 flow as deleteOrder, sending a cancel
     * request for the given id.
     */
    private void cancelOrder(String id) {
        DialogUtil.showDialog(getContext(), "确定取消该订单吗？", "取消", "确定",
                () -> {
                    WaitDialog.show((AppCompatActivity) getActivity(), "");
                    NetWorkClient.get().cancelOrder(id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                        @Override
                        public void onSuccess(CommonEntity entity) {
                            if (entity == null) {
                                return;
                            }
                            if (entity.code == 200) {
                                mPagerNum = 1;
                                getOrderList();
                            } else if (entity.code == 401) {
                                UIUtils.startActivity(getActivity(), LoginActivity.class);
                            } else {
                                UIUtils.showToast(getApplicationContext(), entity.msg);
                            }
                            WaitDialog.dismiss();
                        }

                        @Override
                        public void onError(SystemException software) {
                            UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                            WaitDialog.dismiss();
                        }
                    });
                }
        );
    }


    /**
     * Same flow again, sending a refund request for the given id.
     */
    private void refundOrder(String id) {
        DialogUtil.showDialog(getContext(), "确认退款？", "取消", "确定",
                () -> {
                    WaitDialog.show((AppCompatActivity) getActivity(), "");
                    NetWorkClient.get().refundOrder(id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                        @Override
                        public void onSuccess(CommonEntity entity) {
                            if (entity == null) {
                                return;
                            }
                            if (entity.code == 200) {
                                mPagerNum = 1;
                                getOrderList();
                            } else if (entity.code == 401) {
                                UIUtils.startActivity(getActivity(), LoginActivity.class);
                            } else {
                                UIUtils.showToast(getApplicationContext(), entity.msg);
                            }
                            WaitDialog.dismiss();
                        }

                        @Override
                        public void onError(SystemException software) {
                            UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                            WaitDialog.dismiss();
                        }
                    });
                }
        );
    }

    /**
     * Same flow again, sending the id through commitOrder.
     */
    private void configFinish(String id) {
        DialogUtil.showDialog(getContext(), "确定完成该订单吗？", "取消", "确定", () -> {
                    WaitDialog.show((AppCompatActivity) getActivity(), "");
                    NetWorkClient.get().commitOrder(id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                        @Override
                        public void onSuccess(CommonEntity entity) {
                            if (entity == null) {
                                return;
                            }
                            if (entity.code == 200) {
                                mPagerNum = 1;
                                getOrderList();
                            } else if (entity.code == 401) {
                                UIUtils.startActivity(getActivity(), LoginActivity.class);
                            } else {
                                UIUtils.showToast(getApplicationContext(), entity.msg);
                            }
                            WaitDialog.dismiss();
                        }

                        @Override
                        public void onError(SystemException software) {
                            UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                            WaitDialog.dismiss();
                        }
                    });
                }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran, so it is checked before unbinding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Stops event delivery once the views are gone, since every handler reloads into them.
        EventBus.getDefault().unregister(this);
    }
}
