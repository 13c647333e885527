/*
 * Shows a two-column grid of technicians, fetched page by page from NetWorkClient for a city and
 * the user's stored location, with pull-to-refresh, load-more and an empty-state view.
 * onCreateView only binds the views and wires the adapter and listeners. No request is made until
 * update(city), a refresh or a load-more calls getTechnicianList. Its callback replaces mList on
 * page 1 and appends on later pages, but only when the response code is 200. mPagerNum is shared
 * between the gesture handlers and that callback.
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

public class HotRecommendFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(3043)
    RecyclerView mHotRecycler;
    @BindView(R.id.view_empty)
    RelativeLayout mEmptyView;
    @BindView(R.id.smart_recommend_trouser)
    SmartRefreshLayout mRefreshLayout;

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
     * Creates the fragment with an empty argument Bundle; nothing here reads it back.
     */
    public static HotRecommendFragment newInstance() {
        HotRecommendFragment fragment = new HotRecommendFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_hot_recommend);
        // Binding must follow setContentView so the views exist; the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, getContentView());
        mList = new ArrayList<>();
        // The adapter starts on the empty list; successful page loads hand mList back through
        // setList.
        mAdapter = new TechnicianListAdapter(getActivity(), mList);
        // A 15 dp gap, converted to pixels for the grid divider.
        mHotRecycler.addItemDecoration(new DividerGridItemDecoration(0,
                DisplayUtils.dp2px(getActivity(), 15), false));
        mHotRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mHotRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new IBaseAdapter.OnItemClickListener<TechnicianListInfoEntity.RowsBean>() {
            @Override
            public void onItemClick(TechnicianListInfoEntity.RowsBean item, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row is passed to TechnicianDetailActivity as a Serializable extra
                // under technician_info.
                bundle.putSerializable("technician_info", item);
                UIUtils.startActivity(getActivity(), TechnicianDetailActivity.class, bundle);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, e.g. 1 becomes 2; onError steps it back
                // if the request fails.
                mPagerNum++;
                getTechnicianList();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes a successful response replace the list instead of
                // extending it.
                mPagerNum = 1;
                getTechnicianList();
            }
        });
    }

    /**
     * Sets the city and reloads page 1; this is one of the calls that can trigger the first load.
     */
    public void update(String cityName){
        this.city = cityName;
        mPagerNum = 1;
        getTechnicianList();
    }

    private void getTechnicianList() {

        double longitude = 0;
        double latitude = 0;
        // Without a stored location both coordinates stay 0 in the request.
        MyAMapLocation location = UserLogin.getLocation();
        if (location != null) {
            longitude = location.longitude;
            latitude = location.latitude;
        }
        // The fixed arguments are null before the page number, then true and false, then two
        // nulls. Only city, coordinates and mPagerNum change between calls.
        NetWorkClient.get().getTechnicianList(city, latitude, longitude, null, mPagerNum, true, false, null, null, bindToLifecycle(), new Callback.EmptyCallback<TechnicianListInfoEntity>() {
            @Override
            public void onSuccess(TechnicianListInfoEntity result) {
                // Only code 200 updates the grid. Any other code shows the server's msg as a toast
                // and leaves the list and the empty view as they were.
                if(result.code == 200) {
                    if (mPagerNum == 1) {
                        // Null rows become an empty list, so the empty view shows and later
                        // appends have a list to add to.
                        mList = result.rows != null ? result.rows
                                : new ArrayList<TechnicianListInfoEntity.RowsBean>();
                        if (mList == null || mList.size() == 0) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }
                    } else {
                        // A later page with null rows adds nothing and keeps the rows already
                        // shown.
                        if (result.rows != null) {
                            mList.addAll(result.rows);
                        }

                    }
                    // Re-points the adapter at mList, which may be a new object after page 1, and
                    // redraws the whole grid.
                    mAdapter.setList(mList);
                    mAdapter.notifyDataSetChanged();
                }else {
                    UIUtils.showToast(getApplicationContext(), result.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                // A failed page past the first is rolled back, e.g. a failed page 2 returns
                // mPagerNum to 1 so the next load-more retries page 2.
                if (mPagerNum > 1) {
                    mPagerNum--;
                }
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }

            @Override
            public void onFinish() {
                // Both spinners are stopped whichever gesture started the request; the null check
                // covers an unbound view.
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
