/*
 * Shows one paged list of technician orders, filtered by the type passed to newInstance, with
 * pull-to-refresh and load-more. getOrderList requests page mPagerNum and either replaces the list
 * (page 1) or appends to it. Accepting or refusing an order, and the OrderStateEntity and
 * OrderDetailEvent events from EventBus, all reset to page 1 and reload. Taps check UserLogin
 * first and send a logged-out user to LoginActivity. The view setup in onCreateView has to be in
 * place before any response arrives, because the callbacks write to the adapter and the empty
 * view.
 */
package com.cyvitra.technician.ui.technician;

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
import com.cyvitra.technician.adapter.TOrderListAdapter;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.technician.TOrderListQueryEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.entity.OrderDetailEvent;
import com.cyvitra.technician.entity.OrderStateEntity;
import com.cyvitra.technician.ui.activity.LoginActivity;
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

public class TOrderChildFragment extends BaseFragment {

    @BindView(R.id.order_recycler)
    RecyclerView mOrderRecycler;
    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;
    @BindView(R.id.order_status_refresh)
    SmartRefreshLayout mRefreshLayout;


    /**
     * One-based page number shared by every request. Load-more raises it, and refresh, the event
     * handlers and a successful accept or refuse set it back to 1.
     */
    private int mPagerNum = 1;
    private TOrderListAdapter mOrderListAdapter;
    /**
     * This reference can be swapped out when page 1 loads, which is why getOrderList passes it to
     * the adapter again after each success.
     */
    private List<TOrderListQueryEntity.RowsBean> mList;
    Unbinder unbinder;
    /**
     * Holds the "extra_type" argument, except that 0 is stored as null; getOrderList passes it to
     * getTOrderList as it is.
     */
    private Integer type;


    public static TOrderChildFragment newInstance(int type) {
        TOrderChildFragment fragment = new TOrderChildFragment();
        Bundle args = new Bundle();
        args.putInt("extra_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        type = getArguments().getInt("extra_type");
        // A type of 0 is turned into null here, so getTOrderList receives null instead of 0.
        if (type == 0) {
            type = null;
        }
        getOrderList();
    }


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_oder_list);
        unbinder = ButterKnife.bind(this, getContentView());
        // Registering here pairs with the unregister in onDestroyView, so the @Subscribe handlers
        // only run while this fragment's views exist.
        EventBus.getDefault().register(this);
        mList = new ArrayList<>();
        mOrderListAdapter = new TOrderListAdapter(getActivity(), mList);
        mOrderRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderRecycler.setAdapter(mOrderListAdapter);

        mOrderListAdapter.setOnItemClickListener(new IBaseAdapter.OnItemClickListener<TOrderListQueryEntity.RowsBean>() {
            @Override
            public void onItemClick(TOrderListQueryEntity.RowsBean item, View view, int position) {
                // Opening details requires a login; the order id goes to TOrderDetailActivity
                // under the key "order_id".
                if (UserLogin.get().getLoginState()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order_id", item.id);
                    UIUtils.startActivity(getActivity(), TOrderDetailActivity.class, bundle);
                } else {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                }
            }
        });

        mOrderListAdapter.setOnOrderItemViewClickListener(new TOrderListAdapter.OnMOrderItemClickListener() {
            @Override
            public void leftOrderOperation(TOrderListQueryEntity.RowsBean item, int position) {
                if (UserLogin.get().getLoginState()) {
                    if (item.integrationStatus == 1) {
                        refuseOrder(item.id);
                    }
                } else {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                }

            }

            @Override
            public void rightOrderOperation(TOrderListQueryEntity.RowsBean item, int position) {
                if (UserLogin.get().getLoginState()) {
                    if (item.integrationStatus == 1) {
                        receiveOrder(item.id);
                    }
                } else {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                }
            }
        });


        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the request and is rolled back when the
                // request fails.
                mPagerNum++;
                getOrderList();
            }
        });


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so the success branch of getOrderList
                // replaces the list instead of appending to it.
                mPagerNum = 1;
                getOrderList();
            }
        });
    }

    /**
     * After confirmation a wait dialog blocks the screen. The dialog is dismissed on success, on a
     * failure code and on a network error. Code 401 opens LoginActivity, and any other non-200
     * code shows the server message.
     */
    private void receiveOrder(String id) {
        DialogUtil.showDialog(getActivity(), "确认接单？", "取消", "确定", () -> {
            WaitDialog.show((AppCompatActivity) getActivity(), "");
            NetWorkClient.get().receiveOrder(id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                @Override
                public void onSuccess(CommonEntity entity) {
                    if (entity.code == 200) {
                        // After a successful accept the list reloads from the first page.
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

    private void refuseOrder(String id) {
        DialogUtil.showDialog(getActivity(), "确认拒绝接单？", "取消", "确定", () -> {
            WaitDialog.show((AppCompatActivity) getActivity(), "");
            // Works like receiveOrder but calls mRefuseOrder; a successful refuse also reloads the
            // list from page 1.
            NetWorkClient.get().mRefuseOrder(id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                @Override
                public void onSuccess(CommonEntity entity) {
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
     * Order state changes posted elsewhere reload the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(OrderStateEntity entity) {
        mPagerNum = 1;
        getOrderList();
    }

    /**
     * A return from the order detail screen, posted as OrderDetailEvent, triggers the same reload
     * from page 1 as an order state change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backPressUpdate(OrderDetailEvent entity) {
        mPagerNum = 1;
        getOrderList();
    }

    private void getOrderList() {
        // Without a login no request is sent, so the list and the page number stay as they are.
        if (!UserLogin.get().getLoginState()) {
            return;
        }
        NetWorkClient.get().getTOrderList(mPagerNum, type, bindToLifecycle(), new Callback.EmptyCallback<TOrderListQueryEntity>() {
            @Override
            public void onSuccess(TOrderListQueryEntity entity) {
                if (entity.code == 200) {
                    // Page 1 replaces the list with the server rows, or an empty list when they
                    // are null; later pages append to it.
                    if (mPagerNum == 1) {
                        mList = entity.rows != null ? entity.rows : new ArrayList<>();
                        // The empty view is only updated when page 1 loads, so an empty later page
                        // leaves the rows that are already shown visible.
                        if (mList == null || mList.size() == 0) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }
                    } else {
                        if (entity.rows != null) {
                            // Later pages add to the list object that page 1 left in place: 10
                            // rows from page 1 plus 10 from page 2 give 20 rows.
                            mList.addAll(entity.rows);
                        }
                    }
                    // setList has to run again because page 1 may have replaced mList with a new
                    // object that the adapter does not hold yet.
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
                // The lower bound keeps the page at 1 or more. If page 3 fails, the page drops
                // back to 2, so the next load-more asks for page 3 again.
                if (mPagerNum > 1) {
                    mPagerNum--;
                }
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }

            @Override
            public void onFinish() {
                // Both the refresh and the load-more indicator are stopped whatever the outcome.
                // The null check covers a response that arrives after unbind has cleared the bound
                // fields.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if onCreateView never ran; unbind clears the bound views that the
        // callbacks check before use.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }
}
