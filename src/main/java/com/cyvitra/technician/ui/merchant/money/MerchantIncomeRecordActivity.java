/*
 * Shows a paged, pull-to-refresh list of records fetched through NetWorkClient.withDrawRecord.
 * onCreate sets refresh to reset pageNum to 1 and load-more to increment it, and both then call
 * getRecordList. autoRefresh triggers the first load. On a 200, page 1 replaces mList and shows or
 * hides the empty view, while later pages append their rows. The adapter is then pointed at the
 * list. A 401 opens LoginActivity and other codes toast the server message. pageNum is the state
 * shared between the listeners and the response callback.
 */
package com.cyvitra.technician.ui.merchant.money;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.MerchantIncomingRecordAdapter;
import com.cyvitra.technician.data.model.merchant.MWithDrawRecordEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MerchantIncomeRecordActivity extends BaseActivity {


    @BindView(R.id.deposit_recycler)
    RecyclerView depositRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view_layout)
    RelativeLayout emptyViewLayout;
    private MerchantIncomingRecordAdapter mAdapter;
    /**
     * Replaced by the response list on page 1, or by an empty list when the server returns no
     * rows.
     */
    private List<MWithDrawRecordEntity.RowsBean> mList = new ArrayList<>();
    /**
     * The 1-based page number for each request. It is reset by refresh, raised by load-more, and
     * lowered after a network error so the failed page is requested again.
     */
    private Integer pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_income_record);
        ButterKnife.bind(this);
        setTitle("提现记录");
        // mList is replaced on every page-1 success, so the list passed here only lasts until the
        // first response. The setList call in the callback keeps the adapter on the current list.
        mAdapter = new MerchantIncomingRecordAdapter(getActivity(), mList);
        depositRecycler.setLayoutManager(new LinearLayoutManager(this));
        depositRecycler.setAdapter(mAdapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back if the request
                // fails.
                pageNum++;
                getRecordList();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getRecordList();
            }
        });
        // autoRefresh invokes the refresh listener above, which performs the initial page-1 load.
        refreshLayout.autoRefresh();
    }


    private void getRecordList() {
        NetWorkClient.get().withDrawRecord(pageNum, bindToLifecycle(), new Callback.EmptyCallback<MWithDrawRecordEntity>() {
            @Override
            public void onSuccess(MWithDrawRecordEntity entity) {
                if (entity.code == 200) {
                    // Example: refresh gives pageNum 1, and rows [x] become mList with the empty
                    // view hidden. Load-more then gives pageNum 2, and rows [y, z] make [x, y, z].
                    if (pageNum == 1) {
                        mList = entity.rows != null ? entity.rows : new ArrayList<MWithDrawRecordEntity.RowsBean>();
                        if (mList == null || mList.size() == 0) {
                            emptyViewLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyViewLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // Appending needs a list left by an earlier page-1 success; a null
                        // entity.rows adds nothing.
                        if (entity.rows != null) {
                            mList.addAll(entity.rows);
                        }
                    }
                    mAdapter.setList(mList);
                    mAdapter.notifyDataSetChanged();
                } else if (entity.code == 401) {
                    // A 401 redirects to login and leaves the displayed list unchanged.
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                // Page 1 is never decremented. Only a failed load-more moves back, for example
                // from 3 to 2.
                if (pageNum > 1) {
                    pageNum--;
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The null check covers views nulled by unbind. Both indicators are stopped
                // because the callback cannot tell which gesture started the request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
