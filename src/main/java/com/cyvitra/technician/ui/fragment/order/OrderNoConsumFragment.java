/*
 * Shows a paged, pull-to-refresh list of the logged-in user's orders, always requested with list
 * type 2, and lets each row act on its own order. onCreateView binds the views, registers with
 * EventBus, wires the adapter's row and button callbacks, and starts an automatic refresh. Every
 * load goes through getOrderList, which reads the shared page counter mPagerNum to either replace
 * the list (page 1) or append to it (higher pages). Row buttons open confirm dialogs for the
 * cancel, refund, complete or delete requests, and each of these reloads from page 1 when it
 * succeeds. onDestroyView undoes the view binding and the EventBus registration made in
 * onCreateView.
 */
package com.cyvitra.technician.ui.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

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
 * 未消费订单列表
 */
public class OrderNoConsumFragment extends BaseFragment {

    /**
     * ButterKnife fills these views in onCreateView, so they are null until that bind call runs.
     */
    @BindView(R.id.rv_order_list)
    RecyclerView mOrderRecycler;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_default)
    RelativeLayout mEmptyView;

    /**
     * The arguments bundle is empty, and the fragment reads no arguments.
     */
    public static OrderNoConsumFragment newInstance() {
        OrderNoConsumFragment fragment = new OrderNoConsumFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept so that onDestroyView can release the view bindings.
     */
    Unbinder unbinder;

    private OrderListAdapter mOrderListAdapter;
    /**
     * Page number sent to the server. At 1 the response replaces the list, and above 1 it is
     * appended. Refresh, load-more, the event handlers and the action callbacks all write to it.
     */
    int mPagerNum = 1;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_oder_list);
        unbinder = ButterKnife.bind(this, getContentView());
        // mList must exist before the adapter is built, because the adapter receives this list
        // when it is constructed.
        mList = new ArrayList<>();
        // Registration here pairs with the unregister call in onDestroyView, so events arrive only
        // while the view exists.
        EventBus.getDefault().register(this);
        mOrderListAdapter = new OrderListAdapter(getActivity(), mList);
        mOrderRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderRecycler.setAdapter(mOrderListAdapter);
        mOrderListAdapter.setOnItemClickListener(new IBaseAdapter.OnItemClickListener<UOrderListEntity.RowsBean>() {
            @Override
            public void onItemClick(UOrderListEntity.RowsBean item, View v, int position) {
                // A logged-out user is sent to the login screen instead of the order detail
                // screen.
                if (!UserLogin.get().getLoginState()) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                // The detail screen receives the order's id under the key "order_id".
                bundle.putSerializable("order_id", item.id);
                UIUtils.startActivity(getActivity(), OrderDetailActivity.class, bundle);
            }
        });
        mOrderListAdapter.setOnOrderItemViewClickListener(new OrderListAdapter.OnOrderItemClickListener() {
            @Override
            public void call2Merchant(UOrderListEntity.RowsBean bean, int position) {
                // Dials the row's shop phone number, with no login check first, unlike the other
                // row actions.
                CallPhoneUtils.doCall(getActivity(), bean.shopPhone);
            }

            @Override
            public void leftOrderOperation(UOrderListEntity.RowsBean bean, int position) {
                if (!UserLogin.get().getLoginState()) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                    return;
                }

                // The left button depends on integrationStatus: 0 cancels, 1 asks for a refund, 2
                // does nothing, and 3, 99, -1 and -2 delete. Any other value does nothing.
                if (bean.integrationStatus == 0) {
                    cancelOrder(bean.id);
                } else if (bean.integrationStatus == 1) {
                    refundOrder(bean.id);
                } else if (bean.integrationStatus == 2) {
                    // 状态 2 没有左侧操作
                } else if (bean.integrationStatus == 3) {
                    deleteOrder(bean);
                } else if (bean.integrationStatus == 99) {
                    deleteOrder(bean);
                } else if (bean.integrationStatus == -1) {
                    deleteOrder(bean);
                } else if (bean.integrationStatus == -2) {
                    deleteOrder(bean);
                }
            }

            @Override
            public void rightOrderOperation(UOrderListEntity.RowsBean bean, int position) {
                if (!UserLogin.get().getLoginState()) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                    return;
                }

                // The right button handles three statuses: 0 opens payment, 2 asks to confirm
                // completion, and 3 opens the comment screen. Every other status does nothing.
                if (bean.integrationStatus == 0) {
                    Bundle bundle = new Bundle();
                    // Here "order_id" carries tradeNo, while the detail screen gets item.id under
                    // the same key.
                    bundle.putString("order_id", bean.tradeNo);
                    bundle.putInt("order_amount", bean.amount);
                    // The amount is passed as an int under "order_amount".
                    UIUtils.startActivity(getActivity(), OrderPaymentActivity.class, bundle);
                } else if (bean.integrationStatus == 2) {
                    configFinish(bean.id);
                } else if (bean.integrationStatus == 3) {
                    Bundle bundle = new Bundle();
                    // The whole row is passed as a Serializable under "order_info".
                    bundle.putSerializable("order_info", bean);
                    UIUtils.startActivity(getActivity(), CommentActivity.class, bundle);
                }
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter goes up before the request is sent. A load-more that fails on the
                // network lowers it again, so the next load-more asks for that page again.
                mPagerNum = mPagerNum + 1;
                getOrderList();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from the first page, so its result replaces the
                // list.
                mPagerNum = 1;
                getOrderList();
            }
        });

        // autoRefresh fires the refresh listener above, and that listener performs the first load.
        mRefreshLayout.autoRefresh();
    }

    /**
     * After any order update event, the list reloads from page 1.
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
     * Reloads with the current mPagerNum and does not reset it, so the result is appended whenever
     * the counter is above 1. For example, after two load-mores mPagerNum is 3, and update()
     * fetches page 3 again and appends it.
     */
    public void update() {
        getOrderList();
    }

    /**
     * A change in order state reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(OrderStateEntity entity) {
        mPagerNum = 1;
        getOrderList();
    }

    /**
     * An order detail event reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backPressUpdate(OrderDetailEvent entity) {
        mPagerNum = 1;
        getOrderList();
    }

    /**
     * Backing list for the adapter. A page-1 load replaces it, and later pages add to it.
     */
    private List<UOrderListEntity.RowsBean> mList;

    final void getOrderList() {
        // A logged-out user gets no request, and the list keeps its current contents.
        if (!UserLogin.get().getLoginState()) {
            return;
        }
        NetWorkClient.get().getOrderList(mPagerNum, 2, bindToLifecycle(), new Callback.EmptyCallback<UOrderListEntity>() {
            @Override
            public void onSuccess(UOrderListEntity uOrderListEntity) {
                // Only code 200 changes the list. Code 401 sends the user to login, and any other
                // code shows the server's msg and leaves the list as it is.
                if (uOrderListEntity.code == 200) {
                    if (mPagerNum == 1) {
                        // A null rows on page 1 becomes an empty list, so the empty view shows and
                        // later appends still have a list to add to.
                        mList = uOrderListEntity.rows != null ? uOrderListEntity.rows : new ArrayList<>();
                        // The empty view is set only on page 1, so an empty later page leaves it
                        // as it was.
                        if (mList == null || mList.size() == 0) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }
                    } else {
                        if (uOrderListEntity.rows != null) {
                            // A null rows on a later page adds nothing, yet the adapter is still
                            // refreshed below.
                            mList.addAll(uOrderListEntity.rows);
                        }
                    }
                    // The list reference is handed to the adapter again because a page-1 load
                    // swaps mList for a new object.
                    mOrderListAdapter.setList(mList);
                    mOrderListAdapter.notifyDataSetChanged();
                } else if (uOrderListEntity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), uOrderListEntity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                // Only load-more pages are stepped back, so a failure on page 1 keeps the counter
                // at 1. Example: load-more raises the counter from 2 to 3, the request fails, and
                // the counter goes back to 2.
                if (mPagerNum > 1) mPagerNum--;
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }

            @Override
            public void onFinish() {
                // Both the refresh and the load-more indicators are closed, whichever one started
                // the request. The null check covers a view that has already been unbound.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void deleteOrder(final UOrderListEntity.RowsBean order) {
        // The delete request is sent only after the user confirms in the dialog.
        DialogUtil.showDialog(getContext(), "确定删除该订单吗？", "取消", "确定", () -> {
            //删除订单
            WaitDialog.show((AppCompatActivity) getActivity(), "");
            // The wait dialog opened just above is dismissed in both onSuccess and onError.
            NetWorkClient.get().deleteOrder(order.id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                @Override
                public void onSuccess(CommonEntity entity) {
                    if (entity.code == 200) {
                        UIUtils.showToast(getApplicationContext(), "删除成功");
                        // After a delete the list reloads from page 1, so the deleted row
                        // disappears and paging starts over.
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
                public void onError(SystemException e) {
                    UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    WaitDialog.dismiss();
                }
            });
        });
    }

    /**
     * Follows the same flow as deleteOrder but takes only the order id.
     */
    private void cancelOrder(final String id) {
        DialogUtil.showDialog(getContext(), "确定取消该订单吗？", "取消", "确定", () -> {
            //取消订单
            WaitDialog.show((AppCompatActivity) getActivity(), "");
            NetWorkClient.get().cancelOrder(id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                @Override
                public void onSuccess(CommonEntity entity) {
                    // A null response is ignored.
                    if (entity == null) return;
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
                public void onError(SystemException e) {
                    UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    WaitDialog.dismiss();
                }
            });
        });
    }

    /**
     * Follows the cancel flow but sends the order id to the refund request.
     */
    private void refundOrder(final String id) {
        DialogUtil.showDialog(getContext(), "确认退款？", "取消", "确定", () -> {
            //退款
            WaitDialog.show((AppCompatActivity) getActivity(), "");
            NetWorkClient.get().refundOrder(id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                @Override
                public void onSuccess(CommonEntity entity) {
                    if (entity == null) return;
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
                public void onError(SystemException e) {
                    UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    WaitDialog.dismiss();
                }
            });
        });
    }

    /**
     * Reached from the right button for status 2. It sends commitOrder and, on code 200, reloads
     * from page 1.
     */
    private void configFinish(final String id) {
        DialogUtil.showDialog(getContext(), "确定完成该订单吗？", "取消", "确定", () -> {
            //完成订单
            WaitDialog.show((AppCompatActivity) getActivity(), "");
            NetWorkClient.get().commitOrder(id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                @Override
                public void onSuccess(CommonEntity entity) {
                    if (entity == null) return;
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
                public void onError(SystemException e) {
                    UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    WaitDialog.dismiss();
                }
            });
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding releases the ButterKnife view fields, and unregistering ends event delivery to
        // match the register call in onCreateView.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

}
