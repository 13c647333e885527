/*
 * Shows the user's followed entries as a paged list with pull-to-refresh and load-more, and lets
 * each entry be unfollowed. Refresh, load-more and unfollow all go through getAttentionList, which
 * requests the page held in mCurrentPage. Page 1 replaces the list and load-more pages are
 * appended to it. After a successful unfollow, the list is reloaded from page 1 so the removed
 * entry disappears. Failed requests roll the page number back. onFinish closes whichever refresh
 * or load-more indicator is running.
 */
package com.cyvitra.technician.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.CustomerAttentionAdapter;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.user.CustomerAttentionEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 我的关注
 */

public class CustomerAttentionActivity extends BaseActivity {
    @BindView(R.id.attention_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.attention_recycler)
    RecyclerView mAttentionRecycler;
    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;

    private CustomerAttentionAdapter mAdapter;
    /**
     * This is the page sent with the next list request. Refresh and a successful unfollow reset it
     * to 1, and load-more raises it. Failures lower it again but never below 1.
     */
    private int mCurrentPage = 1;
    /**
     * This list holds page 1 as it came from the server, and later pages are appended to it. If
     * page 1 came back null, the first non-null later page becomes the list.
     */
    private List<CustomerAttentionEntity.RowsBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_attention);
        ButterKnife.bind(this);
        setTitle("我的关注");
        mAdapter = new CustomerAttentionAdapter(getActivity());
        mAttentionRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAttentionRecycler.setAdapter(mAdapter);

        // The listener passes the clicked row, and only its id is used. The position argument is
        // ignored because the whole list is reloaded afterwards.
        mAdapter.setOnCustomerCancelAttention(new CustomerAttentionAdapter.CustomerCancelAttentionListener() {
            @Override
            public void onCancelAttention(CustomerAttentionEntity.RowsBean item, int position) {
                cancelAttention(item.id);
            }
        });

        // This starts the first refresh. The page-1 request itself is sent from the refresh
        // listener registered just below.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response replace the list instead of appending to
                // it.
                mCurrentPage = 1;
                getAttentionList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent, and is taken back if the
                // request then fails.
                mCurrentPage += 1;
                getAttentionList();
            }
        });
    }

    // 取消关注
    private void cancelAttention(String id) {
        // The wait dialog is dismissed in both onSuccess and onError. On success, it closes as
        // soon as the reload has been started, without waiting for that reload to finish.
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().cancelLike(id, this.bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                if (entity.code == 200) {
                    mCurrentPage = 1;
                    getAttentionList();
                } else if (entity.code == 401) {
                    // A 401 response opens the login screen without a toast, and the list is left
                    // as it was.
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
    }

    // 获取关注列表
    private void getAttentionList() {
        NetWorkClient.get().getUserLikeTechnician(mCurrentPage, this.bindToLifecycle(), new Callback.EmptyCallback<CustomerAttentionEntity>
                () {

            @Override
            public void onSuccess(CustomerAttentionEntity result) {
                if (result.code == 200) {
                    // Page 1 replaces the list with the server rows, which may be null. The empty
                    // view shows for null or empty rows, and the null check skips this when the
                    // views are no longer bound.
                    if (mCurrentPage == 1) {
                        mList = result.rows;
                        if (mEmptyView != null) {
                            if (mList == null || mList.size() == 0) {
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                        }
                    } else if (result.rows != null) {
                        if (mList == null) {
                            mList = result.rows;
                        } else {
                            mList.addAll(result.rows);
                        }
                    }
                    // The adapter receives the same list object each time, which may be null after
                    // an empty page 1.
                    mAdapter.setList(mList);
                    mAdapter.notifyDataSetChanged();
                } else if (result.code == 401) {
                    // The increment made by load-more is undone so that the next load-more asks
                    // for the same page again. For example, a failed request for page 3 sets the
                    // page back to 2, and the next load-more requests 3.
                    if (mCurrentPage > 1) mCurrentPage -= 1;
                    UIUtils.showToast(getApplicationContext(), "状态错误，请重新登录");
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    if (mCurrentPage > 1) mCurrentPage -= 1;
                    UIUtils.showToast(getApplicationContext(), "获取数据失败");
                }
            }

            @Override
            public void onError(SystemException e) {
                if (mCurrentPage > 1) mCurrentPage -= 1;
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }

            @Override
            public void onFinish() {
                // Both indicators are finished because it is not tracked which one started this
                // request.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }
}
