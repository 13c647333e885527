/*
 * Lists the user's saved addresses fetched from the server and lets them either pick one or open
 * it for editing. A boolean extra set through start() switches between the two modes. In select
 * mode a tap posts the chosen entry on the EventBus and closes; otherwise a tap or long press
 * opens EditAddressActivity. The list loads on creation and reloads whenever an AddAddress event
 * arrives, so the activity stays registered on the EventBus from afterCreate until onDestroy.
 */
package com.cyvitra.technician.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.interfaces.CommonItemClickListener;
import com.melsavo.mylibrary.interfaces.CommonItemLongClickListener;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.AddAddress;
import com.cyvitra.technician.entity.MyAddress;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAddressActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener, View.OnClickListener, CommonItemClickListener<MyAddress.DataBean>, CommonItemLongClickListener<MyAddress.DataBean> {
    private ImageView back_iv;
    private TextView title_tv, add_tv;
    private RelativeLayout title_layout;
    private RecyclerView recyclerView;
    private SmartRefreshLayout srl;
    private View no_data;

    private CommonAdapter<MyAddress.DataBean> adapter;
    /**
     * The adapter holds this same instance, so reloads must clear and refill it in place;
     * assigning a new list to the field would leave the adapter showing the old data.
     */
    private List<MyAddress.DataBean> list = new ArrayList<>();
    /**
     * True when a caller wants an address returned rather than edited; it defaults to false when
     * the extra is absent.
     */
    private boolean isSelect;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        // Read before setAdapter and the first load, so the mode is known before any click
        // callback can arrive.
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        setAdapter();
        srl.setOnRefreshListener(this);
        // Paging is switched off; Get loads the whole list with one request that carries no page
        // arguments.
        srl.setEnableLoadmore(false);
        srl.setOnLoadmoreListener(this);
        back_iv.setOnClickListener(this);
        add_tv.setOnClickListener(this);
        Get();
        // Once registered, each AddAddress event triggers a fresh Get, so a newly added address
        // appears without reopening the screen.
        EventBus.getDefault().register(this);
    }

    /**
     * Callers passing true receive the tapped address as a MyAddress.DataBean event, so they must
     * be subscribed to that type before calling.
     */
    public static void start(Context context, boolean isSelect) {
        Intent starter = new Intent(context, MyAddressActivity.class);
        starter.putExtra("isSelect", isSelect);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids an error from unregistering when registration never happened, for
        // instance if afterCreate did not reach its last line.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the reload is started from the UI thread just like the
     * initial load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddAddress address) {
        try {
            Get();
        } catch (Exception e) {
        }
    }

    private void setAdapter() {
        adapter = new CommonAdapter<MyAddress.DataBean>(mContext, R.layout.my_address_list_item, list) {

            @Override
            public void convert(ViewHolder holder, MyAddress.DataBean t) {
                holder.setText(R.id.name, t.getName());
                holder.setText(R.id.phone, t.getPhone());
                // Street address and house number are joined with no separator, e.g. "Main Rd 5"
                // and "Unit 2" show as "Main Rd 5Unit 2".
                holder.setText(R.id.address, t.getAddress() + t.getHouseNumber());
                // The default marker is visible only on the entry whose isBeDefault flag is true.
                holder.setVisible(R.id.moren_iv, t.isBeDefault());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
    }

    private void Get() {
        // Posts an empty parameter map; the response's data list replaces whatever is shown.
        HttpManager.post(mContext, "/app/order/myAddress", new HashMap(), new HttpManager.Responses() {
            @Override
            public void onResponse(String data, String message) {
                try {
                    MyAddress myAddress = JsonManager.parseJson(data, MyAddress.class);
                    // Clearing before adding replaces the previous contents, so repeated reloads
                    // do not duplicate entries.
                    list.clear();
                    list.addAll(myAddress.getData());
                    adapter.notifyDataSetChanged();
                    // The placeholder is updated only on the success path; if parsing fails before
                    // the clear, both the list and the placeholder keep their previous state.
                    if (list.size() <= 0) {
                        no_data.setVisibility(View.VISIBLE);
                    } else {
                        no_data.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String message) {

            }
        });
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        add_tv = (TextView) findViewById(R.id.add_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        srl = (SmartRefreshLayout) findViewById(R.id.srl);
        no_data = findViewById(R.id.no_data);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh only closes its indicator; it does not call Get.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.add_tv:
                startActivity(new Intent(mContext, AddAddressActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, MyAddress.DataBean data, int position) {
        // In select mode the tapped entry is posted as the result and the screen closes, so the
        // caller receives it through its own EventBus subscription.
        if (isSelect) {
            EventBus.getDefault().post(data);
            finish();
        } else {
            EditAddressActivity.start(mContext, data);
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, MyAddress.DataBean data, int position) {
        // A long press opens the editor in both modes, which gives select-mode users a way to edit
        // an entry.
        EditAddressActivity.start(mContext, data);
        return false;
    }
}
