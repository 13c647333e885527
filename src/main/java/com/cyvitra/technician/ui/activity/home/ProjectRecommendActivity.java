/*
 * Shows a paged list of recommended projects for the user's city. onCreate sets up the adapter,
 * loads the first page, and connects pull-to-refresh (back to page 1) and load-more (next page) to
 * getRecommendList. In the response callback, code 200 replaces the list on page 1 and appends
 * rows on later pages. A 401 opens the login screen, while other codes and network errors step
 * pageNum back and show a toast. onFinish stops both refresh indicators after every request.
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
import com.cyvitra.technician.adapter.ProjectRecommendAdapter;
import com.cyvitra.technician.data.model.ProjectRecommendListEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.entity.MyAMapLocation;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目推荐列表
 */
public class ProjectRecommendActivity extends BaseActivity {


    @BindView(R.id.empty_view_layout)
    RelativeLayout emptyLayout;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;



    /**
     * A 1-based page index; it is read again in the callback to decide between replacing and
     * appending.
     */
    private int pageNum = 1;
    private ProjectRecommendAdapter mAdapter;
    /**
     * Created in onCreate before the adapter is built, and replaced with a new list whenever page
     * 1 loads.
     */
    private List<ProjectRecommendListEntity.RowsBean> mLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_recommend);
        ButterKnife.bind(this);

        setTitle(getResources().getString(R.string.title_project_recommend));

        mLists = new ArrayList<>();
        mAdapter = new ProjectRecommendAdapter(getActivity(), mLists);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        // The initial request runs with pageNum 1.
        getRecommendList();
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; lowered again if it fails, except on a 401.
                pageNum += 1;
                getRecommendList();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next response replace the list rather than extend it.
                pageNum = 1;
                getRecommendList();
            }
        });
    }

    private void getRecommendList(){
        // Without a stored location the city is empty. A non-empty profile city overrides whatever
        // city the location gave.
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
        NetWorkClient.get().getRecommendServiceList(city, pageNum, this.<ProjectRecommendListEntity>bindToLifecycle(), new Callback.EmptyCallback<ProjectRecommendListEntity>() {
            @Override
            public void onSuccess(ProjectRecommendListEntity entity) {
                // Only 200 counts as success. A 401 and any other code are handled separately
                // below.
                if (entity.code == 200) {
                    if (pageNum == 1) {
                        // Replaced by the server rows, or by an empty list when none are returned.
                        mLists = entity.rows != null ? entity.rows : new ArrayList<ProjectRecommendListEntity.RowsBean>();
                        // The empty view only changes on page 1, so an empty later page leaves it
                        // as it was.
                        if (mLists == null || mLists.size() == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                    } else if (entity.rows != null) {
                        mLists.addAll(entity.rows);
                    }
                    // setList is required because mLists may have been replaced by a new object.
                    mAdapter.setList(mLists);
                    mAdapter.notifyDataSetChanged();
                }else if (entity.code == 401) {
                    // Opens the login screen without showing a toast and without changing pageNum.
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    // For example, a failed request for page 2 sets pageNum back to 1, so the next
                    // load-more asks for page 2 again.
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException ex) {
                // A network error rolls the page back in the same way as a server error code.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }

            @Override
            public void onFinish() {
                // Both indicators are finished whichever gesture triggered the request. The null
                // check covers a view field that has been cleared.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }
}
