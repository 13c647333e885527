/*
 * Shows a two-column grid of technicians, fetched page by page from NetWorkClient for the current
 * city and the user's stored location, with pull-to-refresh, load-more and an empty-state view.
 * onCreateView binds the views, wires the adapter and the refresh listeners, and requests page 1
 * straight away. update(city) swaps the city and reloads page 1. Every fetch goes through
 * getTechnicianList: its callback replaces mList on page 1 and appends to it on later pages, and
 * it shares mPagerNum with the gesture handlers. Tapping a cell opens TechnicianDetailActivity
 * with the row as a serializable extra.
 */
package com.cyvitra.technician.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midavia.ehospital.common.core.IBaseAdapter;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseFragment;
import com.midavia.ehospital.common.utils.DisplayUtils;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.TechnicianListAdapter;
import com.cyvitra.technician.data.model.home.TechnicianListInfoEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.entity.MyAMapLocation;
import com.cyvitra.technician.ui.activity.technician.TechnicianDetailActivity;
import com.cyvitra.technician.view.DividerGridItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DistanceRecommendFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(2922)
    RecyclerView mDistanceRecycler;
    @BindView(R.id.view_empty)
    RelativeLayout mEmptyView;
    @BindView(R.id.smart_recommend_trouser)
    SmartRefreshLayout mRefreshLayout;

    /**
     * On page 1 this is replaced by the server's rows, or by an empty list when a response
     * carries no rows.
     */
    private List<TechnicianListInfoEntity.RowsBean> mList;
    private TechnicianListAdapter mAdapter;
    /**
     * Page index sent with each request. It starts at 1, load-more raises it, and refresh and
     * update reset it to 1.
     */
    private int mPagerNum = 1;
    /**
     * City filter passed to every request; it stays empty until update supplies a name.
     */
    String city = "";

    /**
     * Creates the fragment with an empty argument Bundle; nothing in this class reads arguments
     * back.
     */
    public static DistanceRecommendFragment newInstance() {
        DistanceRecommendFragment fragment = new DistanceRecommendFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_distance_recommend);
        // Binding must follow setContentView so ButterKnife finds the views in the inflated
        // layout; the unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, getContentView());
        mList = new ArrayList<>();
        // The adapter starts on the empty list; each successful response hands the current mList
        // back through setList.
        mAdapter = new TechnicianListAdapter(getActivity(), mList);
        // A 15 dp gap, converted to pixels for the grid divider.
        mDistanceRecycler.addItemDecoration(new DividerGridItemDecoration(0,
                DisplayUtils.dp2px(getActivity(), 15), false));
        mDistanceRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mDistanceRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new IBaseAdapter.OnItemClickListener<TechnicianListInfoEntity.RowsBean>() {
            @Override
            public void onItemClick(TechnicianListInfoEntity.RowsBean item, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row travels to the detail screen as a Serializable extra under the
                // key technician_info.
                bundle.putSerializable("technician_info", item);
                UIUtils.startActivity(getActivity(), TechnicianDetailActivity.class, bundle);
            }
        });

        // Page 1 is fetched as soon as the view is built, using whatever city is set at that
        // moment.
        getTechnicianList();

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so it asks for the next page, e.g. 1
                // becomes 2; onError steps it back if that request fails.
                mPagerNum++;
                getTechnicianList();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess replace the list instead of appending to it.
                mPagerNum = 1;
                getTechnicianList();
            }
        });
    }

    /**
     * Switches the city filter and reloads from page 1, so the grid's rows are replaced rather
     * than extended.
     */
    public void update(String cityName) {
        this.city = cityName;
        mPagerNum = 1;
        getTechnicianList();
    }

    private void getTechnicianList() {
        double longitude = 0;
        double latitude = 0;
        // Without a stored location both coordinates stay 0, so the request goes out with latitude
        // 0 and longitude 0.
        MyAMapLocation location = UserLogin.getLocation();
        if (location != null) {
            longitude = location.longitude;
            latitude = location.latitude;
        }
        // The fixed arguments are passed unchanged on every page: 1 before the page number and
        // four nulls after it. Only city, coordinates and mPagerNum vary.
        NetWorkClient.get().getTechnicianList(city, latitude, longitude, 1, mPagerNum, null, null, null, null, bindToLifecycle(), new Callback.EmptyCallback<TechnicianListInfoEntity>() {
            @Override
            public void onSuccess(TechnicianListInfoEntity result) {
                // mPagerNum is read when the response arrives. Page 1 replaces the whole list;
                // later pages append to it.
                if (mPagerNum == 1) {
                    mList = result.rows;
                    if (mList == null) {
                        mList = new ArrayList<>();
                    }
                    // The empty view is null-checked because ButterKnife's unbind clears bound
                    // fields.
                    if (mEmptyView != null) {
                        if (mList == null || mList.size() == 0) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }
                    }
                } else if (result.rows != null) {
                    mList.addAll(result.rows);

                }
                // Points the adapter at mList, which on page 1 may be a new list object, then
                // redraws the whole grid.
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                // Only pages past the first are rolled back. A failed page 3 sets mPagerNum to 2,
                // so the next load-more asks for page 3 again; a failed page 1 stays at 1.
                if (mPagerNum > 1) {
                    mPagerNum--;
                }
            }

            @Override
            public void onFinish() {
                // Both spinners are stopped whichever gesture started the request; the null check
                // covers a view that is already unbound.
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
        // Releases the ButterKnife bindings when the view is torn down.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
