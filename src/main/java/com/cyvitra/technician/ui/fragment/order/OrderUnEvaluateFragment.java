/*
 * Shows a paged list of the user's orders in a RecyclerView with pull-to-refresh and load-more.
 * mPagerNum is the shared paging state: resume, both EventBus events, a pull and a successful
 * delete reset it to 1 before calling getOrderList, load-more increments it, and onError rolls an
 * increment back. EventBus registration in onCreateView and unregistration in onDestroyView must
 * stay paired. Taps go through checkLogin, which opens LoginActivity for a logged-out user.
 */
package com.cyvitra.technician.ui.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialog.v3.WaitDialog;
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
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.order.OrderDetailActivity;
import com.cyvitra.technician.ui.activity.user.CommentActivity;
import com.cyvitra.technician.utils.CallPhoneUtils;
import com.cyvitra.technician.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待评价订单列表: the orders in state 3; the row's left button deletes, the right one opens the
 * comment screen. Reloads after a comment (OrderStateEntity) or a return from the detail screen.
 */
public class OrderUnEvaluateFragment extends BaseFragment {

    private RecyclerView mOrderRecycler;
    private SmartRefreshLayout mRefreshLayout;
    private RelativeLayout mEmptyView;
    private OrderListAdapter mOrderListAdapter;
    /**
     * Replaced, not cleared, on page 1, so the adapter is handed the current list through setList
     * on every success.
     */
    private List<UOrderListEntity.RowsBean> mList = new ArrayList<>();
    /**
     * 1-based page sent to the server; it never drops below 1, because onError only steps it back
     * from above 1.
     */
    private int mPagerNum = 1;

    public static OrderUnEvaluateFragment newInstance() {
        OrderUnEvaluateFragment fragment = new OrderUnEvaluateFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_oder_list);
        // These ids are looked up by hand; one missing from fragment_oder_list gives null and
        // fails at the first use below.
        mOrderRecycler = getContentView().findViewById(R.id.order_list);
        mRefreshLayout = getContentView().findViewById(R.id.refreshLayout);
        mEmptyView = getContentView().findViewById(R.id.empty_view);
        // EventBus throws when the same subscriber registers twice, so this must stay matched with
        // the unregister in onDestroyView across view recreation.
        EventBus.getDefault().register(this);
        mOrderListAdapter = new OrderListAdapter(getActivity(), mList);
        mOrderRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderRecycler.setAdapter(mOrderListAdapter);
        mOrderListAdapter.setOnItemClickListener((item, view, position) -> {
            if (checkLogin()) {
                Bundle bundle = new Bundle();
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
                if (checkLogin()) {
                    deleteOrder(item);
                }
            }

            @Override
            public void rightOrderOperation(UOrderListEntity.RowsBean item, int position) {
                // Rows whose integrationStatus is not 3 ignore the right button; otherwise the
                // whole row goes to CommentActivity as order_info.
                if (checkLogin() && item.integrationStatus == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order_info", item);
                    UIUtils.startActivity(getActivity(), CommentActivity.class, bundle);
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1, which makes getOrderList replace the list.
            mPagerNum = 1;
            getOrderList();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, and onError undoes it so the next load-more retries
            // the same page; for example page 2 fails, mPagerNum returns to 1, and the next
            // pull-up asks for 2 again.
            mPagerNum += 1;
            getOrderList();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so pages loaded earlier are dropped when the fragment
        // returns.
        mPagerNum = 1;
        getOrderList();
    }

    /**
     * Delivered on the main thread because the reload touches views.
     */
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

    private boolean checkLogin() {
        if (!UserLogin.get().getLoginState()) {
            UIUtils.startActivity(getActivity(), LoginActivity.class);
            return false;
        }
        return true;
    }

    /**
     * Page 1 replaces the list and decides the empty view; later pages are appended.
     */
    private void getOrderList() {
        // Without a login no request is sent, and the list and the refresh state are left as they
        // are.
        if (!UserLogin.get().getLoginState()) {
            return;
        }
        // mPagerNum is read when the reply arrives, not when it was sent, so a reset in between
        // decides whether this reply replaces or appends.
        NetWorkClient.get().getOrderList(mPagerNum, 3, bindToLifecycle(), new Callback.EmptyCallback<UOrderListEntity>() {
            @Override
            public void onSuccess(UOrderListEntity entity) {
                if (entity.code == 200) {
                    if (mPagerNum == 1) {
                        // A null rows on page 1 becomes an empty list, so the empty view shows and
                        // later appends have a list to add to.
                        mList = entity.rows != null ? entity.rows : new ArrayList<>();
                        mEmptyView.setVisibility(mList == null || mList.size() == 0 ? View.VISIBLE : View.GONE);
                    } else if (entity.rows != null) {
                        // A null later page leaves the list unchanged; the adapter is still
                        // notified.
                        mList.addAll(entity.rows);
                    }
                    mOrderListAdapter.setList(mList);
                    mOrderListAdapter.notifyDataSetChanged();
                } else if (entity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                // Only load-more is rolled back; a failed page 1 stays at 1 and the earlier list
                // stays on screen.
                if (mPagerNum > 1) {
                    mPagerNum -= 1;
                }
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }

            @Override
            public void onFinish() {
                // onFinish can run after onDestroyView has nulled mRefreshLayout; both finish
                // calls are made because the same request serves refresh and load-more.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void deleteOrder(UOrderListEntity.RowsBean order) {
        DialogUtil.showDialog(getContext(), "确定删除该订单吗？", "取消", "确定", () -> {
            // The host must be an AppCompatActivity for this cast; the dialog is dismissed on both
            // the success and error paths.
            WaitDialog.show((AppCompatActivity) getActivity(), "");
            NetWorkClient.get().deleteOrder(order.id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                @Override
                public void onSuccess(CommonEntity entity) {
                    if (entity.code == 200) {
                        UIUtils.showToast(getApplicationContext(), "删除成功");
                        // After a delete the list reloads from page 1 instead of removing the row
                        // locally, so paging restarts.
                        mPagerNum = 1;
                        getOrderList();
                    } else if (entity.code == 401) {
                        UIUtils.startActivity(getActivity(), LoginActivity.class);
                    } else {
                        UIUtils.showToast(getApplicationContext(), entity.msg);
                    }
                    // Dismissed after the 200 branch has started the reload, which does not wait
                    // for the new list.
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
        super.onDestroyView();
        // Nulled so a late onFinish skips the refresh calls; the other views are left set and are
        // not used by onFinish.
        mRefreshLayout = null;
        EventBus.getDefault().unregister(this);
    }
}
