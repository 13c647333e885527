/*
 * Shows a paged list of the user's coupons for one coupon type, with pull-to-refresh and
 * load-more. newInstance stores the type in the arguments, and onActivityCreated reads it and
 * makes the first request. The refresh and load-more listeners change the shared pageNum before
 * each call to getCouponList. getCouponList replaces the list when pageNum is 1 and appends
 * otherwise, steps pageNum back when a later page fails, and sends a 401 reply to the login
 * screen.
 */
package com.cyvitra.technician.ui.fragment.mycoupon;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseFragment;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.UserCouponListAdapter;
import com.cyvitra.technician.data.model.user.UserCouponListEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCouponFragment extends BaseFragment {

    @BindView(R.id.coupon_recycler)
    RecyclerView couponRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view_layout)
    RelativeLayout mEmptyView;

    /**
     * Built over mList. A page-1 response replaces mList with a new list object, so each
     * successful response hands the current list back through setList.
     */
    private UserCouponListAdapter mAdapter;

    /**
     * One-based page counter shared by both listeners and the callback. A value of 1 means the
     * response replaces the list; anything higher means it is appended.
     */
    private Integer pageNum = 1;

    private List<UserCouponListEntity.RowsBean> mList = new ArrayList<>();
    /**
     * Coupon type sent with every request. It is 0 until onActivityCreated reads it from the
     * arguments.
     */
    private int type;

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_my_coupon);
        ButterKnife.bind(this, getContentView());
        mAdapter = new UserCouponListAdapter(getActivity(), mList);
        couponRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponRecycler.setAdapter(mAdapter);
        mAdapter.setOnGetCouponClick(new UserCouponListAdapter.OnGetCouponClickListener() {
            @Override
            public void onClick(UserCouponListEntity.RowsBean item) {
                // Every coupon's button opens MainActivity; the clicked item is not used.
                UIUtils.startActivity(getActivity(), MainActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getCouponList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request so the callback sees the page that was asked for;
                // for example, after pages 1 and 2 this asks for page 3.
                pageNum = pageNum + 1;
                getCouponList();
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() returns null unless the fragment was made through newInstance. The type
        // is read here, before the first getCouponList call, because that request sends it.
        type = getArguments().getInt("extra_type");
        getCouponList();
    }


    public static MyCouponFragment newInstance(int type) {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void getCouponList() {
        NetWorkClient.get().getUserCouponList(pageNum, type, bindToLifecycle(),
                new Callback.EmptyCallback<UserCouponListEntity>() {
                    @Override
                    public void onSuccess(UserCouponListEntity entity) {
                        // A non-200 reply for a later page undoes the increment. For example, a
                        // failed page 3 sets pageNum back to 2, so the next load-more asks for
                        // page 3 again; page 1 never drops below 1.
                        if (entity.code != 200 && pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                        if (entity.code == 200) {
                            if (pageNum == 1) {
                                // A null rows field becomes an empty list, so the size check and
                                // later addAll calls always have a list to work on.
                                mList = entity.rows != null ? entity.rows
                                        : new ArrayList<UserCouponListEntity.RowsBean>();
                                // The empty view is updated only on page 1; appended pages leave
                                // it as it was.
                                if (mList == null || mList.size() == 0) {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                } else {
                                    mEmptyView.setVisibility(View.GONE);
                                }
                            } else {
                                // A page without rows adds nothing.
                                if (entity.rows != null) {
                                    mList.addAll(entity.rows);
                                }
                            }
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                        } else if (entity.code == 401) {
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), entity.msg);
                        }
                    }

                    @Override
                    public void onError(SystemException software) {
                        // Same rollback as for a non-200 reply, so the failed page is requested
                        // again on the next load-more.
                        if (pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    }

                    @Override
                    public void onFinish() {
                        // One callback serves both refresh and load-more, so both indicators are
                        // stopped. The null check skips this when the bound view field has been
                        // cleared.
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
