/*
 * Pages through the technicians for one service item, using the user's city and position, and
 * returns a tapped row as the result. pageNumber is shared between the listeners and the response:
 * refresh sets it to 1, load-more adds 1, and the reply replaces the list on page 1 and appends on
 * later pages. A failed later page, by error or by a non-200 code, steps pageNumber back so the
 * next load-more asks for it again.
 */
package com.cyvitra.technician.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.cyvitra.technician.adapter.TechnicianListAdapter;
import com.cyvitra.technician.data.model.home.TechnicianListInfoEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.entity.MyAMapLocation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the technicians who offer the service item of the "service_id" extra, nearest first; a tap
 * returns the row as "selected_technician".
 */
public class SelectTechnicianActivity extends BaseActivity {

    /**
     * These fields are set by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.technician_recycler)
    RecyclerView mTechnicianRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view_layout)
    RelativeLayout mEmptyLayout;

    private TechnicianListAdapter mAdapter;
    /**
     * Rows shown so far; page 1 swaps in a new list object, later pages append, and the adapter is
     * given the current object after each load.
     */
    private List<TechnicianListInfoEntity.RowsBean> mList = new ArrayList<>();
    /**
     * Service item id from the intent, sent unchanged with every page; null if the extra is
     * absent.
     */
    private String mServiceId;
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_technician);
        // Must run after setContentView, since the views are looked up in the content just set.
        ButterKnife.bind(this);
        setTitle("选择技师");
        mServiceId = getIntent().getStringExtra("service_id");

        mAdapter = new TechnicianListAdapter(this, mList);
        mTechnicianRecycler.setLayoutManager(new LinearLayoutManager(this));
        mTechnicianRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((item, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("selected_technician", item);
            setResult(RESULT_OK, intent);
            finish();
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            getTechnicianList();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber = pageNumber + 1;
            getTechnicianList();
        });
        mRefreshLayout.autoRefresh();
    }

    /**
     * Same query as ManTechnicianActivity, narrowed to the service item and open to both sexes.
     */
    private void getTechnicianList() {
        MyAMapLocation location = UserLogin.getLocation();
        // The city comes from the last location, but a non-empty city stored with the login data
        // takes precedence; with neither, an empty string is sent.
        String city = location != null ? location.city : "";
        if (!TextUtils.isEmpty(UserLogin.get().getCity())) {
            city = UserLogin.get().getCity();
        }
        // Without a location both coordinates are sent as 0.
        double latitude = location != null ? location.latitude : 0;
        double longitude = location != null ? location.longitude : 0;
        // The fixed arguments 1, false, false and null are the same for every page; only
        // pageNumber changes between calls.
        NetWorkClient.get().getTechnicianList(city, latitude, longitude, 1, pageNumber,
                false, false, null, mServiceId, bindToLifecycle(), new Callback.EmptyCallback<TechnicianListInfoEntity>() {
                    @Override
                    public void onSuccess(TechnicianListInfoEntity data) {
                        if (data.code == 200) {
                            if (pageNumber == 1) {
                                // Null rows on page 1 become an empty list, so the empty view
                                // shows and later pages can append.
                                mList = data.rows != null ? data.rows : new ArrayList<>();
                                mEmptyLayout.setVisibility(mList == null || mList.size() == 0 ? View.VISIBLE : View.GONE);
                            } else if (data.rows != null) {
                                mList.addAll(data.rows);
                            }
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A non-200 reply on a later page undoes the increment, e.g. page 4
                            // refused sets pageNumber back to 3, so the next load-more asks for 4
                            // again.
                            if (pageNumber > 1) pageNumber--;
                            UIUtils.showToast(getApplicationContext(), data.msg);
                        }
                    }

                    @Override
                    public void onError(SystemException ex) {
                        if (pageNumber > 1) pageNumber--;
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    }

                    @Override
                    public void onFinish() {
                        // Both indicators are ended for every outcome; the null check skips this
                        // when the refresh layout field is unset.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadMore();
                            mRefreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
