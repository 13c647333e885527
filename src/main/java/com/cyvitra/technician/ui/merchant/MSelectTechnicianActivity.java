/*
 * Lists the technicians for one service page by page and lets the user bind or unbind each one to
 * that service by toggling it in the list. The service id comes from the "service_id" intent extra
 * and is sent with every list, bind and unbind request. Pull-to-refresh resets pageNum to 1,
 * load-more increments it, and the search box sets nickname as a name filter after a one-second
 * pause. All three paths call getTechnicianList, which either replaces or extends mList and shows
 * the empty view when page 1 has no rows. pageNum and nickname are shared fields that each path
 * sets before the request reads them.
 */
package com.cyvitra.technician.ui.merchant;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.InputMethodUtils;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.MTechnicianBandAdapter;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.merchant.MTechnicianListEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MSelectTechnicianActivity extends BaseActivity {

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.technician_recycler)
    RecyclerView technicianRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view_layout)
    RelativeLayout emptyLayout;

    /**
     * Read once in onCreate from the intent and passed unchanged to every request; it is null if
     * the extra is absent.
     */
    private String service_id;
    private MTechnicianBandAdapter mAdapter;
    /**
     * Page to request next, starting at 1. Callers set or change it before calling
     * getTechnicianList, onError steps back a failed increment, and onSuccess reads it when the
     * response arrives to decide between replacing and appending.
     */
    private Integer pageNum = 1;
    /**
     * List shown by the adapter. A page-1 response swaps in a new list, and later pages append to
     * whichever list is current at that moment.
     */
    private List<MTechnicianListEntity.RowsBean> mList = new ArrayList<>();
    /**
     * Mirrors the search box focus so that text changes made while the box is unfocused send no
     * request.
     */
    private boolean isHasFocus = false;
    /**
     * Name filter sent with each list request; null means no filter. sendSearchText sets it, and
     * clearing the box while it is focused resets it to null.
     */
    private String nickname = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_select_technician);
        ButterKnife.bind(this);
        setTitle("服务技师");

        service_id = getIntent().getStringExtra("service_id");

        // The adapter starts with the empty initial list; getTechnicianList later hands it the
        // current mList through setList.
        mAdapter = new MTechnicianBandAdapter(getActivity(), mList);
        technicianRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        technicianRecycler.setAdapter(mAdapter);
        mAdapter.setOnBandClickListener(new MTechnicianBandAdapter.OnBandClickListener() {
            @Override
            public void bandTechnic(MTechnicianListEntity.RowsBean item, int position, boolean check) {
                // check gives the new toggle state: true binds the technician to service_id and
                // false unbinds it. Neither path reloads the list.
                if(check){
                    bandTech(item.id);
                }else {
                    unbandTech(item.id);
                }
            }
        });
        // Starts the first load with the refresh indicator showing.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getTechnicianList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before the request. If the request fails, onError steps
                // the page back so the next load-more asks for the same page again.
                pageNum++;
                getTechnicianList();
            }
        });

        search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isHasFocus = hasFocus;
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String src = s.toString();
                // Non-empty text typed while focused is debounced: each change cancels the pending
                // sendSearchText and reposts it 1000 ms later. Typing "abc" quickly therefore
                // sends one search, after the last key. Emptying the box while it is focused drops
                // the filter and reloads page 1 at once.
                if(!TextUtils.isEmpty(src) && isHasFocus){
                    handler.removeCallbacks(sendSearchText);
                    handler.postDelayed(sendSearchText, 1000);
                }else if(isHasFocus){
                    pageNum = 1;
                    nickname = null;
                    WaitDialog.show(getActivity(), "");
                    getTechnicianList();
                }
            }
        });
    }

    private void bandTech(String id){
        NetWorkClient.get().bindTechnician(id, service_id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                // Only non-200 codes need handling: 401 opens the login screen, and any other code
                // shows the server's msg.
                if(entity.code != 200){
                    if(entity.code == 401){
                        UIUtils.startActivity(getActivity(), LoginActivity.class);
                    }else{
                        UIUtils.showToast(getApplicationContext(), entity.msg);
                    }
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }

    /**
     * Same flow as bandTech, but calls the unbind endpoint with the technician id and service_id.
     */
    private void unbandTech(String id){
        NetWorkClient.get().unbindTechnicianWithService(id, service_id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                if(entity.code != 200){
                    if(entity.code == 401){
                        UIUtils.startActivity(getActivity(), LoginActivity.class);
                    }else{
                        UIUtils.showToast(getApplicationContext(), entity.msg);
                    }
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }

    /**
     * Created on the main thread when the activity is constructed, so sendSearchText runs on the
     * UI thread once the delay expires.
     */
    private Handler handler = new Handler();
    private Runnable sendSearchText = new Runnable() {
        @Override
        public void run() {
            String src = search.getText().toString();
            // Reads the box again when the delay expires, so the search uses the latest text. If
            // the box was emptied in the meantime, nothing is sent from here.
            if(!TextUtils.isEmpty(src)){
                nickname = src;
                pageNum = 1;
                WaitDialog.show(getActivity(), "");
                getTechnicianList();
            }
        }
    };

    private void getTechnicianList(){
        // Hides the keyboard before every request, including refresh and load-more.
        InputMethodUtils.hideSoftInput(getActivity());
        // pageNum and nickname are read when the request is built. The callbacks below read
        // pageNum again when the response arrives.
        NetWorkClient.get().getMTechnicianList(pageNum, service_id, nickname, bindToLifecycle(), new Callback.EmptyCallback<MTechnicianListEntity>() {
            @Override
            public void onSuccess(MTechnicianListEntity entity) {
                if(entity.code == 200){

                    // Page 1 replaces mList with the response rows, or an empty list when none came
                    // back. A later page with no rows appends nothing.
                    if(pageNum == 1){
                        // A page-1 response makes the response list itself the new mList. Later
                        // pages append into it.
                        mList = entity.rows != null ? entity.rows : new ArrayList<MTechnicianListEntity.RowsBean>();
                        if(mList == null || mList.size() == 0){
                            emptyLayout.setVisibility(View.VISIBLE);
                        }else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }else {
                        if(entity.rows != null){
                            mList.addAll(entity.rows);
                        }
                    }

                    // Passes the current mList reference, because a page-1 response may have
                    // replaced the list the adapter held.
                    mAdapter.setList(mList);
                    mAdapter.notifyDataSetChanged();
                }else {
                    // On a failure code the list and pageNum stay as they were: 401 opens the
                    // login screen, and other codes show the server's msg.
                    if(entity.code == 401){
                        UIUtils.startActivity(getActivity(), LoginActivity.class);
                    }else{
                        UIUtils.showToast(getApplicationContext(), entity.msg);
                    }
                }

            }

            @Override
            public void onError(SystemException e) {
                // Undoes the load-more increment so pageNum names the last page that loaded. For
                // example, failing on page 3 leaves 2, and the next load-more asks for 3 again.
                // Page 1 is never stepped below 1.
                if(pageNum > 1){
                    pageNum--;
                }
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }

            @Override
            public void onFinish() {
                // Stops both indicators and closes the wait dialog, whichever of refresh,
                // load-more or search started the request. The null check covers a refreshLayout
                // already cleared by unbind.
                super.onFinish();
                if(refreshLayout != null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                WaitDialog.dismiss();
            }
        });
    }
}
