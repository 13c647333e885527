/*
 * Lists a merchant's service items and acts on them. onCreate wires the list, the add button and
 * pull-to-refresh, then starts a refresh that loads the list. Delete and recommend send a request
 * behind a wait dialog, and on success they reload the list through operation(). Add and edit open
 * MAddServiceActivity with an action_state of "add" or "edit". An AddServiceEvent from the event
 * bus reloads the list, so the activity stays registered from onCreate to onDestroy. Server code
 * 200 counts as success, 401 sends the user to login, and any other code shows the server's msg.
 */
package com.cyvitra.technician.ui.merchant.technicservice;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.merchant.MMerchantAllServiceEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.madapter.MServiceProjectAdapter;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.merchant.MSelectTechnicianActivity;
import com.cyvitra.technician.ui.merchant.event.AddServiceEvent;
import com.cyvitra.technician.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务项目: the shop's service items, with add and edit (MAddServiceActivity), delete, recommend and
 * the technicians who serve an item (MSelectTechnicianActivity). Reloads on AddServiceEvent.
 */
public class MerchantServiceProjectActivity extends BaseActivity {

    /**
     * Its refresh animation is stopped in getServiceList's onFinish.
     */
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Shown only when a successful load returns no items.
     */
    private RelativeLayout mEmptyView;
    /**
     * One adapter for the activity's life; each reload replaces its list.
     */
    private MServiceProjectAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_service_project);
        setTitle("服务项目");
        // Registered before any list load, so an AddServiceEvent can reload at any time until
        // onDestroy.
        EventBus.getDefault().register(this);
        RecyclerView recycler = findViewById(R.id.service_recycler);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mEmptyView = findViewById(R.id.empty_view_layout);
        mAdapter = new MServiceProjectAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnServiceProjectClickListener(new MServiceProjectAdapter.OnServiceProjectClickListener() {
            @Override
            public void delete(MMerchantAllServiceEntity.DataBean dataBean, int position) {
                // The wait dialog and the request start only after the user confirms; cancelling
                // sends nothing.
                DialogUtil.showDialog(getActivity(), "确定删除该服务项目吗？", "取消", "确定", () -> {
                    WaitDialog.show(getActivity(), "");
                    // The item is identified only by its id; operation() handles the reply.
                    NetWorkClient.get().deleteService(dataBean.id, bindToLifecycle(), operation());
                });
            }

            @Override
            public void selectTechnician(MMerchantAllServiceEntity.DataBean dataBean, int position) {
                Bundle bundle = new Bundle();
                // MSelectTechnicianActivity receives only the service id under "service_id".
                bundle.putString("service_id", dataBean.id);
                UIUtils.startActivity(getActivity(), MSelectTechnicianActivity.class, bundle);
            }

            @Override
            public void modifyService(MMerchantAllServiceEntity.DataBean dataBean, int position) {
                Bundle bundle = new Bundle();
                // Edit mode passes the whole item, so the data bean must stay Serializable.
                bundle.putString("action_state", "edit");
                bundle.putSerializable("service_project", dataBean);
                UIUtils.startActivity(getActivity(), MAddServiceActivity.class, bundle);
            }

            @Override
            public void setRecommend(MMerchantAllServiceEntity.DataBean dataBean, int position) {
                WaitDialog.show(getActivity(), "");
                // Sends the opposite of the current flag. Boolean.TRUE.equals treats null as
                // false, so a null or false recommend sends true and a true one sends false.
                NetWorkClient.get().recommendService(dataBean.id, !Boolean.TRUE.equals(dataBean.recommend), bindToLifecycle(), operation());
            }
        });
        findViewById(R.id.add_service).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Add mode sends no item, only the action_state.
            bundle.putString("action_state", "add");
            UIUtils.startActivity(getActivity(), MAddServiceActivity.class, bundle);
        });
        // The items come in one unpaged list, so only pull-to-refresh reloads it.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getServiceList());
        // Starts the refresh, which runs the listener above and loads the list the first time.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Runs on the main thread, because the handler touches views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddServiceEvent event) {
        getServiceList();
    }

    private void getServiceList() {
        // Goes through the lifecycle-bound request helper, the same as the delete and recommend
        // calls.
        NetWorkClient.get().getAllServices(bindToLifecycle(), new Callback.EmptyCallback<MMerchantAllServiceEntity>() {
            @Override
            public void onSuccess(MMerchantAllServiceEntity entity) {
                // code is checked for null before comparing with 200, so a reply without a code
                // falls to the toast branch.
                if (entity.code != null && entity.code == 200) {
                    // Either null data or zero items shows the empty view; for example, three
                    // items hide it.
                    mEmptyView.setVisibility(entity.data == null || entity.data.size() == 0 ? View.VISIBLE : View.GONE);
                    // The adapter is told to redraw after its list is replaced.
                    mAdapter.setList(entity.data);
                    mAdapter.notifyDataSetChanged();
                } else if (entity.code != null && entity.code == 401) {
                    // A 401 leaves the list as it was and opens login.
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }

            @Override
            public void onFinish() {
                // Ends the pull-to-refresh animation for both the success and error paths.
                mRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Result of a delete or recommend: the list reloads on success.
     */
    private Callback<CommonEntity> operation() {
        // A new callback is built for each request; it shares the list reload with getServiceList.
        return new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                // The wait dialog is dismissed before the code is checked, so it closes on every
                // reply.
                WaitDialog.dismiss();
                if (entity.code == 200) {
                    // A successful change reloads the whole list instead of editing the single
                    // row.
                    getServiceList();
                } else if (entity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                // Network failure also closes the dialog and leaves the list unchanged.
                WaitDialog.dismiss();
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
