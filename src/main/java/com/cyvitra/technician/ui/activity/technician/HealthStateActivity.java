/*
 * Loads one page of a technician's health records for the id passed in the intent and shows them
 * in a list, with an empty view when there are none. onCreate binds the views, attaches the
 * adapter to the shared list, then calls getHealthInfo. That method shows a wait dialog for the
 * request and dismisses it on both success and error. The page number stays at 1 in this class, so
 * each call replaces the list. The refresh layout is bound but given no listeners here.
 */
package com.cyvitra.technician.ui.activity.technician;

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
import com.cyvitra.technician.adapter.TechnicianHealthInfoAdapter;
import com.cyvitra.technician.data.model.TechnicianHealthInfoEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HealthStateActivity extends BaseActivity {
    @BindView(R.id.health_info_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.empty_view_layout)
    RelativeLayout emptyLayout;
    private TechnicianHealthInfoAdapter mAdapter;
    private String technician_id;
    /**
     * Compared with the int 1 below, so it is unboxed there and must not be null.
     */
    Integer pageNum = 1;

    /**
     * Shared with the adapter. Page 1 replaces this reference, which is why the adapter is given
     * the list again after each load.
     */
    private List<TechnicianHealthInfoEntity.RowsBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_state);
        ButterKnife.bind(this);
        setTitle("健康状态");
        technician_id = getIntent().getStringExtra("technician_id");
        mAdapter = new TechnicianHealthInfoAdapter(getActivity(), mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        getHealthInfo();
    }



    public void getHealthInfo() {
        // The blocking dialog stays up until one of the two callbacks below dismisses it.
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().getTechnicianHealth(technician_id, pageNum, bindToLifecycle(),
                new Callback.EmptyCallback<TechnicianHealthInfoEntity>() {
                    @Override
                    public void onSuccess(TechnicianHealthInfoEntity entity) {
                        if (entity.code == 200) {
                            if (pageNum == 1) {
                                // Rows are taken as sent, so a null rows field counts as empty and
                                // shows the empty view.
                                mList = entity.rows;
                                if (mList == null || mList.size() == 0) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    emptyLayout.setVisibility(View.GONE);
                                }
                            } else {
                                // Runs only for pages after the first, adding the new rows after
                                // the earlier ones.
                                mList.addAll(entity.rows);
                            }
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A non-200 code keeps the current list and shows the server's
                            // message.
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
}
