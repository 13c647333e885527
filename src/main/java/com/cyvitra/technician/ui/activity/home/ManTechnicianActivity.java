/*
 * Shows a paged list of technicians fetched from the server for the user's city and location.
 * onCreate binds the views, attaches the adapter, loads the first page, and wires pull-to-refresh
 * and load-more to the same getTechnicianList request. The fields pageNumber and mList are shared
 * between the listeners and the response callback. The callback reads pageNumber to decide whether
 * the rows replace the list (page 1) or are appended to it (later pages). Failed requests step the
 * page back, and onFinish stops both the refresh and the load-more indicators.
 */
package com.cyvitra.technician.ui.activity.home;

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
import com.cyvitra.technician.ui.activity.technician.TechnicianDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ManTechnicianActivity extends BaseActivity {

    @BindView(R.id.technician_recycler)
    RecyclerView mTechnicianRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view_layout)
    RelativeLayout mEmptyView;

    private TechnicianListAdapter mTechnicianListAdapter;

    /**
     * A 1-based page index; it is sent with each request and read again in the callback to choose
     * between replacing and appending.
     */
    private int pageNumber = 1;

    /**
     * The adapter starts with this list, but page 1 reassigns it, so every update is handed over
     * through setList.
     */
    private List<TechnicianListInfoEntity.RowsBean> mList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_technician);
        // Binding must follow setContentView, because the generated binding looks the views up in
        // the inflated layout and throws if any is missing.
        ButterKnife.bind(this);

        setTitle("男技师");

        mTechnicianListAdapter = new TechnicianListAdapter(this, mList);
        mTechnicianRecycler.setLayoutManager(new LinearLayoutManager(this));
        mTechnicianRecycler.setAdapter(mTechnicianListAdapter);
        // Passes the clicked row's entity, serialized under the key "technician_info", to the
        // detail screen.
        mTechnicianListAdapter.setOnItemClickListener((item, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("technician_info", item);
            UIUtils.startActivity(getActivity(), TechnicianDetailActivity.class, bundle);
        });
        // The first load uses pageNumber 1, so it replaces the list and sets the empty view.
        getTechnicianList();

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, and rolled back if the request fails, so a
                // failed load-more asks for that page again next time.
                pageNumber = pageNumber + 1;
                getTechnicianList();
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the whole list instead of appending to
                // it.
                pageNumber = 1;
                getTechnicianList();
            }
        });
    }

    private void getTechnicianList() {
        // Without a stored location, the city is empty and both coordinates are 0. A non-empty
        // city in the user's profile then overrides the located city, while the coordinates still
        // come from the location.
        MyAMapLocation myAMapLocation = UserLogin.getLocation();
        String city = "";
        double longitude = 0;
        double latitude = 0;
        if (myAMapLocation != null) {
            city = myAMapLocation.city;
            longitude = myAMapLocation.longitude;
            latitude = myAMapLocation.latitude;
        }
        if (!TextUtils.isEmpty(UserLogin.get().getCity())) {
            city = UserLogin.get().getCity();
        }

        NetWorkClient.get().getTechnicianList(city, latitude, longitude, 1, pageNumber,
                false, false, 0, null, this.bindToLifecycle(), new Callback.EmptyCallback<TechnicianListInfoEntity>() {
                    @Override
                    public void onSuccess(TechnicianListInfoEntity data) {
                        // Only code 200 is treated as success; any other code is reported with the
                        // server's message.
                        if (data.code == 200) {
                            if (pageNumber == 1) {
                                // The list is replaced by the server's rows, or by an empty list
                                // when they are null.
                                mList = data.rows != null ? data.rows : new ArrayList<>();
                                // The empty view is only updated on page 1, so an empty later page
                                // leaves its visibility unchanged.
                                if (mList == null || mList.size() == 0) {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                } else {
                                    mEmptyView.setVisibility(View.GONE);
                                }
                            } else {
                                // A null data.rows adds nothing.
                                if (data.rows != null) {
                                    mList.addAll(data.rows);
                                }
                            }
                            // Needed because mList may now be a different object from the one the
                            // adapter holds.
                            mTechnicianListAdapter.setList(mList);
                            mTechnicianListAdapter.notifyDataSetChanged();
                        } else {
                            // For example, a failed load of page 3 sets pageNumber back to 2, so
                            // the next load-more asks for page 3 again. Page 1 is never lowered.
                            if (pageNumber > 1) pageNumber--;
                            UIUtils.showToast(getApplicationContext(), data.msg);
                        }
                    }

                    @Override
                    public void onError(SystemException ex) {
                        // A network failure rolls the page back in the same way as a server error.
                        if (pageNumber > 1) pageNumber--;
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    }

                    @Override
                    public void onFinish() {
                        // Both indicators are finished whichever gesture started the request. The
                        // null check covers view fields that have been cleared by unbinding.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadMore();
                            mRefreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
