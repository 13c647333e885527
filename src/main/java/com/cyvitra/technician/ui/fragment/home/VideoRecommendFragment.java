/*
 * Shows a two-column grid of technicians, fetched page by page from NetWorkClient for a city and
 * the user's stored location, with pull-to-refresh, load-more and an empty-state view.
 * onCreateView binds the views and wires the adapter, then starts a refresh in code, so the first
 * page comes through the onRefresh listener. update(city) and the gestures all call
 * getTechnicianList. Its callback replaces mList on page 1 and appends on later pages, and it
 * shares mPagerNum with the handlers. Tapping a cell opens TechnicianDetailActivity with the row
 * as a serializable extra.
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

public class VideoRecommendFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(3675)
    RecyclerView mVideoRecycler;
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
     * City filter for requests; it stays empty until update supplies a name.
     */
    String city = "";

    /**
     * Creates the fragment with an empty argument Bundle that nothing here reads.
     */
    public static VideoRecommendFragment newInstance() {
        VideoRecommendFragment fragment = new VideoRecommendFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_video_recommend);
        // Binding must follow setContentView so ButterKnife can find the views.
        unbinder = ButterKnife.bind(this, getContentView());

        mList = new ArrayList<>();
        // The adapter starts on the empty list; each response hands mList back through setList.
        mAdapter = new TechnicianListAdapter(getActivity(), mList);
        // A 15 dp gap, converted to pixels for the grid divider.
        mVideoRecycler.addItemDecoration(new DividerGridItemDecoration(0,
                DisplayUtils.dp2px(getActivity(), 15), false));
        mVideoRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mVideoRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new IBaseAdapter.OnItemClickListener<TechnicianListInfoEntity.RowsBean>() {
            @Override
            public void onItemClick(TechnicianListInfoEntity.RowsBean item, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row travels as a Serializable extra under the key technician_info.
                bundle.putSerializable("technician_info", item);
                UIUtils.startActivity(getActivity(), TechnicianDetailActivity.class, bundle);
            }
        });
        // Starts a refresh programmatically instead of calling getTechnicianList directly. The
        // first load runs through the onRefresh listener registered below, with mPagerNum at 1.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, e.g. 1 becomes 2; onError steps it back
                // on failure.
                mPagerNum++;
                getTechnicianList();

            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess replace the list rather than append to it.
                mPagerNum = 1;
                getTechnicianList();
            }
        });
    }

    /**
     * Sets the city and reloads page 1, replacing the rows shown.
     */
    public void update(String cityName){
        this.city = cityName;
        mPagerNum = 1;
        getTechnicianList();
    }

    private void getTechnicianList() {

        double longitude = 0;
        double latitude = 0;
        // Without a stored location the request carries latitude 0 and longitude 0.
        MyAMapLocation location = UserLogin.getLocation();
        if (location != null) {
            longitude = location.longitude;
            latitude = location.latitude;
        }
        // The fixed arguments are null before the page number, then null and true, then two nulls;
        // only city, coordinates and mPagerNum vary.
        NetWorkClient.get().getTechnicianList(city, latitude, longitude, null, mPagerNum, null, true, null, null, bindToLifecycle(), new Callback.EmptyCallback<TechnicianListInfoEntity>() {
            @Override
            public void onSuccess(TechnicianListInfoEntity result) {
                if (mPagerNum == 1) {
                    // Null rows become an empty list, so the empty view shows and later appends
                    // have a list to add to.
                    mList = result.rows != null ? result.rows : new ArrayList<TechnicianListInfoEntity.RowsBean>();
                    if (mList == null||mList.size()==0) {
                        // The empty view is null-checked because ButterKnife's unbind clears bound
                        // fields.
                        if (mEmptyView!=null)
                            mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        if (mEmptyView!=null)
                            mEmptyView.setVisibility(View.GONE);
                    }
                } else {
                    // A later page with null rows leaves the current rows untouched.
                    if (result.rows != null)
                        mList.addAll(result.rows);

                }
                // Re-points the adapter at mList, possibly a new object after page 1, and redraws
                // the whole grid.
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(SystemException e) {
                // Only pages past the first are rolled back: a failed page 3 sets mPagerNum to 2,
                // so load-more retries page 3.
                if (mPagerNum > 1)
                    mPagerNum--;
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
