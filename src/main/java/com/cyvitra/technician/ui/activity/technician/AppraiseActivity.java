/*
 * Shows a paged list of reviews for one technician inside a pull-to-refresh layout, filtered by
 * rating through a radio group. The technician id comes from the launching intent. Choosing a
 * filter sets goodStatus and starts a refresh; a refresh resets the page to 1, and load-more moves
 * to the next page. Both paths call getAppraiseList, which sends the current id, page and filter
 * together, so those fields must be set before it runs. Page 1 replaces the shared list and shows
 * or hides the empty view, later pages append, and the adapter is then given the list and redrawn.
 */
package com.cyvitra.technician.ui.activity.technician;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AppraiseActivity extends BaseActivity {
    @BindView(R.id.all_appraise)
    RadioButton mAllAppraise;
    @BindView(R.id.good_appraise)
    RadioButton mGoodAppraise;
    @BindView(R.id.center_appraise)
    RadioButton mCenterAppraise;
    @BindView(R.id.bad_appraise)
    RadioButton mBadAppraise;
    @BindView(R.id.appraise_recycler)
    RecyclerView mAppraiseRecycler;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.empty_view_layout)
    RelativeLayout mEmptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private AppraiseAdapter appraiseAdapter;
    /**
     * Page requested next, set by the refresh and load-more listeners before each request. A value
     * of 1 means the response replaces the list, and larger values append to it.
     */
    private int mPageNum = 1;
    private String mTechnicianId;
    /**
     * Rating filter sent with every request: null for all, and 1, 2 or 3 for the good, middle and
     * bad buttons. It starts at 0 and keeps that value only if the filter listener is never
     * attached.
     */
    private Integer goodStatus = 0;
    /**
     * Backing list shared with the adapter. Page 1 replaces this reference, so the adapter is
     * handed the list again after each load.
     */
    private List<AppraiseListEntity.RowsBean> mList  =new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraise);
        ButterKnife.bind(this);
        setTitle("对他/她的评价");
        mTechnicianId = getIntent().getStringExtra("technician_id");
        appraiseAdapter  = new AppraiseAdapter(getActivity(),mList);
        mAppraiseRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAppraiseRecycler.setAdapter(appraiseAdapter);
        // The filter listener is attached only when a technician id was passed, so without an id
        // the buttons change nothing and goodStatus stays 0.
        if (!TextUtils.isEmpty(mTechnicianId)){
            mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i){
                        case R.id.all_appraise:
                            goodStatus  = null;
                            break;
                        case R.id.good_appraise:
                            goodStatus  = 1;
                            break;
                        case R.id.center_appraise:
                            goodStatus  = 2;
                            break;
                        case R.id.bad_appraise:
                            goodStatus  = 3;
                            break;
                    }
                    refreshLayout.autoRefresh();
                }
            });
        }
        // When the listener is attached, checking the all button fires it, which clears the filter
        // to null and starts a refresh.
        mAllAppraise.setChecked(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so its result replaces the list instead
                // of appending to it.
                mPageNum = 1;
                getAppraiseList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current filter and asks for the next page, for example page
                // 2 after the first refresh. The counter stays advanced even if that request
                // fails.
                mPageNum = mPageNum +1;
                getAppraiseList();
            }
        });
    }

    private void getAppraiseList(){
        NetWorkClient.get().getAppraiseList(mTechnicianId, mPageNum, goodStatus,
                bindToLifecycle(),new Callback.EmptyCallback<AppraiseListEntity>(){
                    @Override
                    public void onSuccess(AppraiseListEntity entity) {
                        // Any code other than 200 leaves the list untouched and shows the server's
                        // message.
                        if (entity.code==200){
                            if (mPageNum==1){
                                // A null rows field becomes an empty list, so the empty view shows
                                // and later pages have a list to append to.
                                mList = entity.rows != null ? entity.rows : new ArrayList<AppraiseListEntity.RowsBean>();
                                if (mList ==null || mList.size()==0){
                                    mEmptyView.setVisibility(View.VISIBLE);
                                }else {
                                    mEmptyView.setVisibility(View.GONE);
                                }
                            }else {
                                // A later page with no rows adds nothing, which leaves the list
                                // and the empty view as they were.
                                if (entity.rows != null) mList.addAll(entity.rows);
                            }
                            // The adapter is given the list again because page 1 may have swapped
                            // in a new list object.
                            appraiseAdapter.setList(mList);
                            appraiseAdapter.notifyDataSetChanged();
                        }else {
                            UIUtils.showToast(getApplicationContext(),entity.msg);
                        }
                    }

                    @Override
                    public void onError(SystemException e) {
                        UIUtils.showToast(getApplicationContext(),"网络异常，请检查网络");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both the refresh and the load-more indicators are stopped, since this
                        // one callback serves both kinds of load. The null check covers the view
                        // field having been cleared.
                        if (refreshLayout!=null){
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
