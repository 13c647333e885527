/*
 * Shows the user's appraisal list in pages, with pull-to-refresh and load-more. onCreate binds the
 * views and requests page 1. It then sets up the adapter over mList and adds refresh and load-more
 * listeners. Each listener changes the shared pageNum and calls getAppraiseList. The response
 * callback reads pageNum when the response arrives, not when the request was sent: page 1 replaces
 * the list, later pages append to it. onFinish stops both the refresh and the load-more
 * indicators.
 */
package com.cyvitra.technician.ui.merchant;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.cyvitra.technician.adapter.AppraiseAdapter;
import com.cyvitra.technician.data.model.AppraiseListEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 评价中心
 */
public class AppraiseCenterActivity extends BaseActivity {

    /**
     * These four fields are written directly by AppraiseCenterActivity_ViewBinding, so they must
     * stay non-private. Their ids must exist in activity_appraise_center, or binding fails.
     */
    @BindView(R.id.appraise_center_recycler)
    RecyclerView appraiseCenterRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_view_layout)
    RelativeLayout emptyViewLayout;

    /**
     * 1-based page index, shared between the listeners, which move it, and the callback, which
     * reads it and rolls it back.
     */
    private Integer pageNum = 1;
    /**
     * The accumulated rows. On page 1 this is replaced with a new list reference; on later pages
     * rows are appended to it.
     */
    private List<AppraiseListEntity.RowsBean> mList = new ArrayList<>();
    private AppraiseAdapter appraiseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraise_center);
        ButterKnife.bind(this);
        setTitle("评价中心");

        //获取数据
        getAppraiseList();

        //设置列表
        appraiseAdapter = new AppraiseAdapter(getActivity(), mList);
        // The adapter is created over the initial empty list; later data reaches it through
        // setList in the callback.
        appraiseCenterRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        appraiseCenterRecycler.setAdapter(appraiseAdapter);

        // 刷新加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next response replace mList instead of appending to it.
                pageNum = 1;
                getAppraiseList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request and rolled back on error or a non-200 code, so a
                // failed load-more retries that page on the next attempt.
                pageNum ++;
                getAppraiseList();
            }
        });
    }

    /**
     * 获取评价列表
     */
    private void getAppraiseList() {

        // The request carries whatever pageNum holds at this moment. Concurrent refresh and
        // load-more calls both read and write the same field.
        NetWorkClient.get().getMAppraiseList(pageNum, bindToLifecycle(),
                new Callback.EmptyCallback<AppraiseListEntity>(){
                    @Override
                    public void onSuccess(AppraiseListEntity entity) {
                        // For example, if page 3 returns code 500, pageNum drops to 2 and a toast
                        // shows entity.msg. A non-200 response on page 1 leaves pageNum at 1.
                        if (entity.code != 200 && pageNum > 1) {
                            pageNum--;
                        }
                        if(entity.code == 200) {
                            if (pageNum == 1) {
                                // Null rows on the first page become an empty list, which then
                                // shows the empty view.
                                mList = entity.rows != null ? entity.rows : new ArrayList<>();
                                // The empty view is toggled only on page 1, so an empty later page
                                // leaves the current list and view as they are.
                                if(mList == null || mList.size() == 0) {
                                    emptyViewLayout.setVisibility(View.VISIBLE);
                                } else {
                                    emptyViewLayout.setVisibility(View.GONE);
                                }
                            } else {
                                // Null rows on a later page add nothing.
                                if (entity.rows != null) {
                                    mList.addAll(entity.rows);
                                }
                            }
                            // setList is needed because a page-1 response replaces mList with a
                            // new reference that the adapter does not yet hold.
                            appraiseAdapter.setList(mList);
                            appraiseAdapter.notifyDataSetChanged();
                        } else if (entity.code == 401) {
                            // Opens the login screen without finishing this activity.
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), entity.msg);
                        }
                    }

                    @Override
                    public void onError(SystemException e) {
                        // Only pages above 1 are rolled back, so pageNum never goes below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    }

                    @Override
                    public void onFinish() {
                        // unbind in the binding class sets refreshLayout to null; the check covers
                        // a response that arrives after that.
                        if(refreshLayout != null) {
                            // Both indicators are finished whichever action started the request,
                            // because the callback does not know which one did.
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
