/*
 * Loads the coupons on offer a page at a time into a list with pull-to-refresh and load-more, and
 * lets the user claim one. pageNum is shared state: refresh sets it to 1, load-more raises it
 * before the request, and getCouponList reads it to build the request and again, when the answer
 * comes, to decide whether to replace the list or append to it. Claiming goes through getCoupon,
 * which sends a logged-out user to login and, after a successful claim, resets to page 1 and
 * reloads the whole list.
 */
package com.cyvitra.technician.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.CouponListAdapter;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.other.CouponListEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.requestbody.GetCouponRequest;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心: the coupons on offer, 20 a page; a logged-in user takes one with its claim button, and the
 * list reloads to show it as taken.
 */
public class CouponCenterActivity extends BaseActivity {

    private SmartRefreshLayout mRefreshLayout;
    private RelativeLayout mEmptyView;
    private CouponListAdapter mAdapter;
    /**
     * The list the adapter shows; page 1 replaces it with the server's rows, later pages append to
     * it, and after each load the current object is handed to the adapter with setList.
     */
    private List<CouponListEntity.RowsBean> mList = new ArrayList<>();
    /**
     * Page of the latest request, 1-based; the success handler reads it to choose between
     * replacing and appending.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_coupon);
        setTitle("领券中心");
        RecyclerView recycler = findViewById(R.id.coupon_recycler);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mEmptyView = findViewById(R.id.empty_view_layout);
        mAdapter = new CouponListAdapter(this, mList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnGetCouponClick(this::getCoupon);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getCouponList();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            getCouponList();
        });
        // autoRefresh fires the refresh listener, so the first load takes the same page-1 path as
        // a pull.
        mRefreshLayout.autoRefresh();
    }

    private void getCouponList() {
        NetWorkClient.get().getCouponList(null, pageNum, bindToLifecycle(), new Callback.EmptyCallback<CouponListEntity>() {
            @Override
            public void onSuccess(CouponListEntity entity) {
                if (entity.code == 200) {
                    if (pageNum == 1) {
                        // Page 1 swaps in a new list object rather than clearing the old one, so
                        // the adapter must be given it again below; null rows become an empty list
                        // so later pages can append.
                        mList = entity.rows != null ? entity.rows : new ArrayList<>();
                        mEmptyView.setVisibility(mList == null || mList.size() == 0 ? View.VISIBLE : View.GONE);
                    } else if (entity.rows != null) {
                        // A later page with null rows adds nothing and leaves the list as it was.
                        mList.addAll(entity.rows);
                    }
                    mAdapter.setList(mList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                // A failed load-more steps pageNum back, e.g. a request for page 3 fails and
                // pageNum returns to 2, so the next load-more asks for 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }

            @Override
            public void onFinish() {
                // Both indicators are ended whichever request ran, so neither keeps spinning after
                // success or error.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    private void getCoupon(CouponListEntity.RowsBean item) {
        // Claiming needs a login; a logged-out user goes to the login screen and no request is
        // sent.
        if (!UserLogin.get().getLoginState()) {
            UIUtils.startActivity(getActivity(), LoginActivity.class);
            return;
        }
        GetCouponRequest request = new GetCouponRequest();
        request.couponId = item.id;
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().getCoupon(request, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                WaitDialog.dismiss();
                if (entity.code == 200) {
                    UIUtils.showToast(getApplicationContext(), "领取成功");
                    // Reloading from page 1 shows the taken coupon in its new state; any further
                    // pages loaded before are replaced by the first page.
                    pageNum = 1;
                    getCouponList();
                } else if (entity.code == 401) {
                    // A 401 reply also sends the user to login, with no message shown.
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                WaitDialog.dismiss();
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }
}
