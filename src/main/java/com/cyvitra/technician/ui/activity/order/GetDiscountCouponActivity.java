/*
 * Fetches the user's usable coupons on each refresh and lets a tap pick one, returning it to the
 * caller as the activity result. The optional amount from the launch intent is passed with every
 * request, as null when the extra is absent. The adapter holds the list, and each successful load
 * replaces it whole.
 */
package com.cyvitra.technician.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.SelectCouponListAdapter;
import com.cyvitra.technician.data.model.user.UserCanUseCouponListEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 选择优惠券: the user's coupons usable for the "service_amount" extra (fen; all unused coupons when
 * absent); a tap returns the coupon as "coupon_info".
 */
public class GetDiscountCouponActivity extends BaseActivity {

    private SmartRefreshLayout mRefreshLayout;
    private RelativeLayout mEmptyView;
    private SelectCouponListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_coupon);
        setTitle("选择优惠券");
        RecyclerView recycler = findViewById(R.id.coupon_recycler);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mEmptyView = findViewById(R.id.empty_view_layout);
        // The adapter gets no backing list here; each load hands it the server's list through
        // setList.
        mAdapter = new SelectCouponListAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((item, view, position) -> {
            Intent intent = new Intent();
            // The tapped row goes into the intent as it is, and the caller reads it back under
            // coupon_info.
            intent.putExtra("coupon_info", item);
            setResult(RESULT_OK, intent);
            finish();
        });
        // One unpaged list, so only pull-to-refresh reloads it.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getCouponList());
        // Fires the refresh listener for the first load and shows the refresh indicator.
        mRefreshLayout.autoRefresh();
    }

    private void getCouponList() {
        // hasExtra tells an absent amount from a zero one: no extra sends null, while an extra of
        // 0 sends 0.
        Integer amount = getIntent().hasExtra("service_amount") ? getIntent().getIntExtra("service_amount", 0) : null;
        NetWorkClient.get().getCanUseCouponList(amount, bindToLifecycle(), new Callback.EmptyCallback<UserCanUseCouponListEntity>() {
            @Override
            public void onSuccess(UserCanUseCouponListEntity entity) {
                if (entity.code == 200) {
                    // The empty view shows for a null or empty list; the adapter still receives
                    // that list.
                    mEmptyView.setVisibility(entity.data == null || entity.data.size() == 0 ? View.VISIBLE : View.GONE);
                    mAdapter.setList(entity.data);
                    mAdapter.notifyDataSetChanged();
                } else if (entity.code == 401) {
                    // A 401 reply opens login and leaves the current list as it was.
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }

            @Override
            public void onFinish() {
                // Only the refresh indicator is ended, as no load-more listener is set here.
                mRefreshLayout.finishRefresh();
            }
        });
    }
}
