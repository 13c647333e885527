/*
 * Shows the logged-in user's orders as a paged list in a RecyclerView, loaded through
 * NetWorkClient.getOrderList and reloaded on pull-to-refresh, load-more, resume and three EventBus
 * events. mPagerNum and mList are shared state: every reload path except update() sets mPagerNum
 * to 1 before calling getOrderList, which replaces the list on page 1 and appends on later pages.
 * Row buttons branch on integrationStatus to cancel, refund, delete, finish, pay or comment. Each
 * server action first shows a confirmation dialog, then a WaitDialog, and reloads page 1 on
 * success. Views and the EventBus subscription are set up in onCreateView and released in
 * onDestroyView.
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

public class OrderUnpaidFragment extends BaseFragment {

    @BindView(R.id.order_list)
    RecyclerView mOrderRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView unbinds it only when non-null.
     */
    Unbinder unbinder;
    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;
    /**
     * One-based number of the last requested page. For example, after two load-mores it is 3; if
     * that request fails, onError sets it back to 2, so the next load-more asks for page 3 again.
     */
    int mPagerNum = 1;

    /**
     * Backing rows for the adapter. A page-1 response replaces this reference and later pages
     * append to it, so the adapter is handed the list again through setList after each successful
     * load.
     */
    private List<UOrderListEntity.RowsBean> mList;

    /**
     * Attaches an empty argument bundle; no arguments are read back in this class.
     */
    public static OrderUnpaidFragment newInstance() {
        OrderUnpaidFragment fragment = new OrderUnpaidFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private OrderListAdapter mOrderListAdapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_oder_list);
        unbinder = ButterKnife.bind(this, getContentView());
        mList = new ArrayList<>();
        // Paired with the unregister in onDestroyView, so the subscription lasts only as long as
        // the view.
        EventBus.getDefault().register(this);
        // The adapter starts over the still-empty list; rows arrive only after the first
        // getOrderList succeeds.
        mOrderListAdapter = new OrderListAdapter(getActivity(), mList);
        mOrderRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderRecycler.setAdapter(mOrderListAdapter);
        mOrderListAdapter.setOnItemClickListener(new IBaseAdapter.OnItemClickListener<UOrderListEntity.RowsBean>() {
            @Override
            public void onItemClick(UOrderListEntity.RowsBean item, View view, int position) {
                // Logged-out users are sent to LoginActivity instead of the detail screen.
                if (!UserLogin.get().getLoginState()) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                // The detail screen gets the row id as a Serializable under "order_id". The
                // payment screen gets tradeNo as a String under the same key.
                bundle.putSerializable("order_id", item.id);
                UIUtils.startActivity(getActivity(), OrderDetailActivity.class, bundle);
            }
        });

        mOrderListAdapter.setOnOrderItemViewClickListener(new OrderListAdapter.OnOrderItemClickListener() {
            @Override
            public void call2Merchant(UOrderListEntity.RowsBean item, int position) {
                CallPhoneUtils.doCall(getActivity(), item.shopPhone);
            }

            @Override
            public void leftOrderOperation(UOrderListEntity.RowsBean item, int position) {
                if (!UserLogin.get().getLoginState()) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                // Left button by status: 0 asks to cancel, 1 asks to refund, 2 does nothing, and
                // 3, 99, -1 and -2 all ask to delete. Any other value falls through with no
                // action.
                if (item.integrationStatus == 0) {
                    cancelOrder(item.id);
                } else if (item.integrationStatus == 1) {
                    refundOrder(item.id);
                } else if (item.integrationStatus == 2) {
                    // no left-hand action in this state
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
                // Right button by status: 0 opens payment with tradeNo and amount, 2 asks to
                // finish the order, and 3 opens CommentActivity with the whole row. Statuses 1,
                // 99, -1, -2 and any others do nothing here.
                if (item.integrationStatus == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", item.tradeNo);
                    bundle.putInt("order_amount", item.amount);
                    UIUtils.startActivity(getActivity(), OrderPaymentActivity.class, bundle);
                } else if (item.integrationStatus == 2) {
                    configFinish(item.id);
                } else if (item.integrationStatus == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order_info", item);
                    UIUtils.startActivity(getActivity(), CommentActivity.class, bundle);
                }
            }
        });
        // The page is advanced before fetching, so getOrderList sees the next page number and
        // takes the append branch.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPagerNum += 1;
                getOrderList();

            }
        });
        // Resetting to page 1 makes the response replace the list rather than append to it.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPagerNum = 1;
                getOrderList();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the fragment resumes.
        mPagerNum = 1;
        // onResume also runs after the view is first created, so this call performs the initial
        // load as well.
        getOrderList();
    }

    /**
     * Re-requests whatever page mPagerNum currently holds, without resetting it. On page 1 the
     * list is replaced; on a later page the returned rows are appended.
     */
    public void update() {
        getOrderList();
    }

    /**
     * ThreadMode.MAIN delivers these three events on the main thread, which lets getOrderList's
     * callbacks touch views. Each handler does the same page-1 reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateOrderEvent orderList) {
        try {
            mPagerNum = 1;
            getOrderList();
        } catch (Exception e) {
        }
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
        // When logged out, no request is made and none of the callbacks below run.
        if (!UserLogin.get().getLoginState()) {
            return;
        }
        NetWorkClient.get().getOrderList(mPagerNum, 0, bindToLifecycle(), new Callback.EmptyCallback<UOrderListEntity>() {
            @Override
            public void onSuccess(UOrderListEntity uOrderListEntity) {

                if (uOrderListEntity.code == 200) {

                    // Only a page-1 response updates the empty view. Null rows become an empty
                    // list, so the empty view shows, for example, when the server returns no rows.
                    if (mPagerNum == 1) {
                        mList = uOrderListEntity.rows != null ? uOrderListEntity.rows : new ArrayList<>();
                        if (mList == null || mList.size() == 0) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }
                    } else if (uOrderListEntity.rows != null) {
                        mList.addAll(uOrderListEntity.rows);
                    }
                    // setList is needed because a page-1 load swaps the mList reference that the
                    // adapter was given.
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
                // Undoes the load-more increment so that a retry asks for the same page. Page 1 is
                // never reduced below 1.
                if (mPagerNum > 1) {
                    mPagerNum -= 1;
                }
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }

            @Override
            public void onFinish() {
                // Both indicators are stopped, because the same request serves refresh and
                // load-more. The null check covers a layout that is not bound.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void deleteOrder(UOrderListEntity.RowsBean order) {
        // The network call sits inside the dialog's action lambda, so nothing is sent until
        // DialogUtil invokes it.
        DialogUtil.showDialog(getContext(), "确定删除该订单吗？", "取消", "确定", () -> {
            // The cast requires the host activity to be an AppCompatActivity.
            WaitDialog.show((AppCompatActivity) getActivity(), "");
            NetWorkClient.get().deleteOrder(order.id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                @Override
                public void onSuccess(CommonEntity entity) {
                    // On success the page is reset and the list reloaded, so the deleted row drops
                    // out. The WaitDialog is dismissed after every branch.
                    if (entity.code == 200) {
                        UIUtils.showToast(getApplicationContext(), "删除成功");
                        mPagerNum = 1;
                        getOrderList();
                    } else if (entity.code == 401) {
                        UIUtils.startActivity(getActivity(), LoginActivity.class);
                    } else {
                        UIUtils.showToast(getApplicationContext(), entity.msg);
                    }
                    // Runs after the reload request is issued; the reload itself shows no wait
                    // dialog.
                    WaitDialog.dismiss();
                }

                @Override
                public void onError(SystemException e) {
                    // On a network failure the list is left unchanged and only the toast is shown.
                    UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    WaitDialog.dismiss();
                }
            });
        });
    }

    /**
     * Follows the same confirm, wait, call and reload pattern as deleteOrder, using cancelOrder
     * with the row id. Success reloads without a toast.
     */
    private void cancelOrder(String id) {
        DialogUtil.showDialog(getContext(), "确定取消该订单吗？", "取消", "确定", () -> {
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
                        // A 401 from the server routes to login, the same way the list load does.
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
     * Follows the same confirm, wait, call and reload pattern, using refundOrder. It is reached
     * from the left button when the status is 1.
     */
    private void refundOrder(String id) {
        DialogUtil.showDialog(getContext(), "确认退款？", "取消", "确定", () -> {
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
                public void onError(SystemException e) {
                    UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    WaitDialog.dismiss();
                }
            });
        });
    }

    /**
     * Confirms and then calls commitOrder for the row; it is reached from the right button when
     * the status is 2. Success reloads page 1.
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
                public void onError(SystemException e) {
                    UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    WaitDialog.dismiss();
                }
            });
        });
    }

    /**
     * Unbinding views and unregistering together means no event can trigger getOrderList after the
     * bound views are released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }


}
