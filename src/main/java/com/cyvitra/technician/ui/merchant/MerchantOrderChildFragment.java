/*
 * Shows one paged, pull-to-refresh list of merchant orders, filtered by the type given to
 * newInstance. The page number mPagerNum is shared by every path that loads data: refresh,
 * load-more, both EventBus events and the accept and refuse actions. All of them reset it or step
 * it, then call getOrderList. getOrderList replaces the list for page 1 and appends rows for later
 * pages. Accepting or refusing an order needs a login, a confirmation dialog and a server call,
 * after which the list reloads from page 1. EventBus registration in onCreateView is paired with
 * unregistration in onDestroyView.
 */
package com.cyvitra.technician.ui.merchant;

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
import com.cyvitra.technician.adapter.MOrderListAdapter;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.merchant.MOrderListQueryEntity;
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

public class MerchantOrderChildFragment extends BaseFragment {
    @BindView(R.id.order_recycler)
    RecyclerView mOrderRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;
    private MOrderListAdapter mOrderListAdapter;
    private List<MOrderListQueryEntity.RowsBean> mList;

    /**
     * The 1-based page to request next; page 1 means the list is replaced instead of extended.
     */
    private int mPagerNum = 1;

    Unbinder unbinder;
    /**
     * Boxed so that it can hold null, which is the value sent for the unfiltered tab.
     */
    private Integer type;

    public static MerchantOrderChildFragment newInstance(int type) {
        MerchantOrderChildFragment fragment = new MerchantOrderChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        type = getArguments().getInt("extra_type");
        // A type of 0 becomes null, so the request for this tab carries no type value instead of
        // 0.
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
        // Registering here and unregistering in onDestroyView keeps the subscription tied to the
        // view's lifetime, so events arriving after the view is gone are not delivered.
        EventBus.getDefault().register(this);
        mList = new ArrayList<>();
        mOrderListAdapter = new MOrderListAdapter(getActivity(), mList);
        mOrderRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderRecycler.setAdapter(mOrderListAdapter);
        mOrderListAdapter.setOnItemClickListener(new IBaseAdapter.OnItemClickListener<MOrderListQueryEntity.RowsBean>() {
            @Override
            public void onItemClick(MOrderListQueryEntity.RowsBean rowsBean, View view, int position) {
                // Every list action checks the login state again at click time, because the user
                // may have logged out after the list loaded.
                if (!UserLogin.get().getLoginState()) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                // The order's id is passed to MOrderDetailActivity under "order_id".
                bundle.putSerializable("order_id", rowsBean.id);
                UIUtils.startActivity(getActivity(), MOrderDetailActivity.class, bundle);
            }
        });
        mOrderListAdapter.setOnOrderItemViewClickListener(new MOrderListAdapter.OnMOrderItemClickListener() {
            @Override
            public void leftOrderOperation(MOrderListQueryEntity.RowsBean item, int position) {
                // Both buttons act only when integrationStatus is 1: left refuses the order and
                // right accepts it. Any other status makes a tap do nothing.
                if (!UserLogin.get().getLoginState()) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                //拒绝接单
                if (item.integrationStatus == 1) {
                    refuseOrder(item.id);
                }
            }

            @Override
            public void rightOrderOperation(MOrderListQueryEntity.RowsBean item, int position) {
                if (!UserLogin.get().getLoginState()) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                //接单
                if (item.integrationStatus == 1) {
                    receiveOrder(item.id);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number rises before the request and is stepped back if the request
                // fails, so the next load asks for the same page again.
                mPagerNum++;
                getOrderList();
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPagerNum = 1;
                getOrderList();
            }
        });
    }

    /**
     * Any order state event reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(OrderStateEntity event) {
        // Reloading from page 1 drops any later pages already appended, so the list shows only the
        // first page after an order changes state.
        mPagerNum = 1;
        getOrderList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backPressUpdate(OrderDetailEvent event) {
        // The detail screen's event triggers the same page-1 reload as a state change.
        mPagerNum = 1;
        getOrderList();
    }

    /**
     * 获取商家订单列表
     */
    private void getOrderList() {
        // When logged out, no request is sent, so none of the callbacks below run.
        if (!UserLogin.get().getLoginState()) {
            return;
        }
        NetWorkClient.get().getMOrderList(mPagerNum, type, bindToLifecycle(), new Callback.EmptyCallback<MOrderListQueryEntity>() {
            @Override
            public void onSuccess(MOrderListQueryEntity bean) {
                if (bean.code == 200) {
                    if (mPagerNum == 1) {
                        // Page 1 replaces the list with the server rows, or an empty list when
                        // none are returned; the empty view follows only this page.
                        mList = bean.rows != null ? bean.rows : new ArrayList<>();
                        if (mList == null || mList.size() == 0) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }
                    } else if (bean.rows != null) {
                        // Later pages are appended to the current rows. For example, 10 rows on
                        // screen plus 10 from page 2 gives 20 rows. A null rows field leaves the
                        // list as it was.
                        mList.addAll(bean.rows);
                    }

                    // The adapter is handed mList again because a page-1 load replaces the list
                    // object, not just its contents.
                    mOrderListAdapter.setList(mList);
                    mOrderListAdapter.notifyDataSetChanged();
                } else if (bean.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), bean.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                // Example: a load-more raises the page from 2 to 3, the request fails, and the
                // page is set back to 2. Page 1 is never decreased.
                if (mPagerNum > 1) {
                    mPagerNum--;
                }
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }

            @Override
            public void onFinish() {
                // The null check covers a response that arrives after onDestroyView has unbound
                // the views. Both finish calls run whether the request was a refresh or a
                // load-more.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    //接单
    private void receiveOrder(String id) {
        DialogUtil.showDialog(getActivity(), "确认接单？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                // The wait dialog is shown on the host activity, which must be an
                // AppCompatActivity for this cast to work.
                WaitDialog.show((AppCompatActivity) getActivity(), "");

                NetWorkClient.get().receiveOrder(id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity bean) {
                        if (bean.code == 200) {
                            // A successful accept reloads from page 1 so the order's new state
                            // replaces the old row.
                            mPagerNum = 1;
                            getOrderList();
                        } else if (bean.code == 401) {
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), bean.msg);
                        }
                        // The wait dialog is closed on every success outcome and also in onError,
                        // so it never stays open after the call returns.
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(SystemException e) {
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                        WaitDialog.dismiss();
                    }
                });
            }
        });
    }

    //拒绝接单
    private void refuseOrder(String id) {
        DialogUtil.showDialog(getActivity(), "确认拒绝接单？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                WaitDialog.show((AppCompatActivity) getActivity(), "");

                NetWorkClient.get().mRefuseOrder(id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity bean) {
                        if (bean.code == 200) {
                            // A refused order is reloaded the same way as an accepted one,
                            // starting again from page 1.
                            mPagerNum = 1;
                            getOrderList();
                        } else if (bean.code == 401) {
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), bean.msg);
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(SystemException e) {
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                        WaitDialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Unregistering here balances the register call in onCreateView; each view creation
        // registers once and each view destruction removes it.
        EventBus.getDefault().unregister(this);
    }
}
