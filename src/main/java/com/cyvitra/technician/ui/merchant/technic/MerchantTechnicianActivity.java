/*
 * Shows a paged technician list with pull-to-refresh and load-more, and lets each row open an edit
 * screen or toggle its red-card state. Refresh and a bus event reset pageNum to 1 and reload, and
 * load-more advances it. When a reply arrives, getTechnicianList replaces or appends rows
 * depending on pageNum. A successful call from either toggle reloads from page 1. pageNum, mList
 * and the adapter are shared by all these paths. The activity stays registered on the default
 * EventBus from onCreate until onDestroy.
 */
package com.cyvitra.technician.ui.merchant.technic;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.merchant.MTechnicianListEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.madapter.MTechnicianListAdapter;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.merchant.event.RefreshListEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantTechnicianActivity extends BaseActivity {

    @BindView(R.id.technician_recycler)
    RecyclerView technicianRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    /**
     * Receives mList through setList after every successful load.
     */
    private MTechnicianListAdapter mAdapter;
    private List<MTechnicianListEntity.RowsBean> mList = new ArrayList<>();
    @BindView(R.id.empty_view_layout)
    RelativeLayout emptyViewLayout;
    /**
     * 1-based page for the next list request; the reply callback reads it again to decide between
     * replacing and appending.
     */
    private Integer pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_technician);
        ButterKnife.bind(this);
        setTitle("技师人员");
        // Paired with the unregister in onDestroy, so updateList only receives events while the
        // activity exists.
        EventBus.getDefault().register(this);

        mAdapter = new MTechnicianListAdapter(getActivity(), mList);
        technicianRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        technicianRecycler.setAdapter(mAdapter);
        mAdapter.setOnTechnicianOprateListner(new MTechnicianListAdapter.OnTechnicianOprateListener() {
            @Override
            public void modifyInfo(MTechnicianListEntity.RowsBean item, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("technician_id", item.id);
                UIUtils.startActivity(getActivity(), MModifyTechnicianInfoActivity.class, bundle);
            }

            @Override
            public void serviceProject(MTechnicianListEntity.RowsBean item, int position) {

            }

            @Override
            public void setHot(MTechnicianListEntity.RowsBean item, int position) {
                // redCard 1 marks a row that already holds the red card, so tapping cancels it;
                // any other value sets it.
                if (item.redCard == 1) {
                    cancelHot(item.id);
                } else {
                    setHotTechnician(item.id);
                }

            }
        });

        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request and is rolled back on failure, so a
                // failed load-more asks for that page again next time.
                pageNum++;
                // For example, with pages 1 and 2 shown, pageNum becomes 3; if that call fails,
                // onError sets it back to 2 and the next pull asks for page 3 again.
                getTechnicianList();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum=1;
                getTechnicianList();
            }
        });

        // Fires the refresh listener once, so the first page loads through the same path as a
        // manual pull.
        refreshLayout.autoRefresh();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(RefreshListEvent entity) {
        // Resets to page 1 so the reload replaces the list instead of appending a page again.
        pageNum = 1;
        getTechnicianList();
    }

    //设置红卡
    private void setHotTechnician(String id) {
        // The wait dialog is dismissed in both callbacks, whatever the reply code.
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get()
                .bindHot(id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity entity) {
                        if (entity.code == 200) {
                            // On success the list reloads from page 1, so the row's new red-card
                            // state replaces the old rows.
                            pageNum = 1;
                            getTechnicianList();
                        } else if (entity.code == 401) {
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), entity.msg);
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(SystemException e) {
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                        WaitDialog.dismiss();
                    }

                });
    }

    //取消红卡
    private void cancelHot(String id) {
        // Mirrors setHotTechnician but calls unBindHot, with the same reload, login and toast
        // handling.
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get()
                .unBindHot(id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity entity) {
                        if (entity.code == 200) {
                            pageNum = 1;
                            getTechnicianList();
                        } else if (entity.code == 401) {
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), entity.msg);
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(SystemException e) {
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                        WaitDialog.dismiss();
                    }

                });
    }

    //获取技师列表
    private void getTechnicianList() {
        // Requests pageNum with the other two arguments null. No wait dialog is shown here; the
        // refresh layout's progress is ended in onFinish.
        NetWorkClient.get()
                .getMTechnicianList(pageNum, null, null, bindToLifecycle(), new Callback.EmptyCallback<MTechnicianListEntity>() {
                    @Override
                    public void onSuccess(MTechnicianListEntity entity) {
                        if (entity.code == 200) {
                            if (pageNum == 1) {
                                // A null rows value still shows the empty view; an empty list
                                // is kept so a later append can add to it.
                                mList = entity.rows != null ? entity.rows : new ArrayList<MTechnicianListEntity.RowsBean>();
                                // The empty view is updated only on page-1 replies, so appended
                                // pages leave it as it was.
                                if (mList == null || mList.size() == 0) {
                                    emptyViewLayout.setVisibility(View.VISIBLE);
                                } else {
                                    emptyViewLayout.setVisibility(View.GONE);
                                }
                            } else {
                                // A load-more reply with null rows leaves the list unchanged.
                                if (entity.rows != null) {
                                    mList.addAll(entity.rows);
                                }
                            }
                            // A page-1 reply assigns a new list object, so the adapter is handed
                            // the current one every time.
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                        } else if (entity.code == 401) {
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), entity.msg);
                        }
                    }

                    @Override
                    public void onError(SystemException e) {
                        // Page 1 is never decremented, so pageNum stays at least 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    }

                    @Override
                    public void onFinish() {
                        // Ends both the refresh and the load-more animation, since this method
                        // serves both. refreshLayout is null once the view binding has been
                        // cleared.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus holds no reference to this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
