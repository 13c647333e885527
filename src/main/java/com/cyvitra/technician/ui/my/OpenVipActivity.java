/*
 * Lets the signed-in user pick a VIP membership plan and start paying for it. The header shows the
 * stored user's avatar and nickname, falling back to the phone number. Get() fills the plan list
 * from the server. Each plan carries a tag field that marks it as selected, and onItemClick keeps
 * at most one plan tagged. post() requires the agreement checkbox and a tagged plan before it
 * creates a VIP order. The returned order id and amount are passed to PayActivity. The two
 * agreement links open the service and privacy texts from the cached config.
 */
package com.cyvitra.technician.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.adapter.CommonExtendAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.interfaces.CommonItemClickListener;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.melsavo.mylibrary.widgets.RecycleViewScrollView;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.MyUserInfo;
import com.cyvitra.technician.entity.OpenVipList;
import com.cyvitra.technician.entity.OrderPay;
import com.cyvitra.technician.merchant.YinXiZhengCeActivity;
import com.cyvitra.technician.ui.js.PayActivity;
import com.cyvitra.technician.utils.SkipUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开通会员
 */
public class OpenVipActivity extends BaseActivity implements View.OnClickListener, CommonItemClickListener<OpenVipList.DataBean> {
    private ImageView back_iv;
    private TextView title_tv;
    private CircleImageView avatar;
    private TextView name;
    private RecycleViewScrollView recyclerView;
    private Button post_bt;
    private CheckBox checkbox;
    private TextView vip_xy_tv;
    private TextView ys_tv;

    private CommonExtendAdapter<OpenVipList.DataBean> adapter;
    /**
     * This is the adapter's backing list, refilled in place; each bean's tag field (1 = selected)
     * is the only selection state on the screen.
     */
    private List<OpenVipList.DataBean> list = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }

    /**
     * initView() must run first, because both the header code and setAdapter() use the views it
     * looks up.
     */
    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        // A missing user info object or missing data makes the header step stop silently, leaving
        // the views as the layout defines them.
        try {
            MyUserInfo info = SkipUtils.getUserInfo();
            ImageLoadUtils.display(this, avatar, info.getData().getAvatar());
            if (!TextUtils.isEmpty(info.getData().getNickName())) {
                name.setText(info.getData().getNickName());
            } else {
                name.setText(info.getData().getPhone());
            }
        } catch (Exception e) {

        }


        setAdapter();
        back_iv.setOnClickListener(this);
        post_bt.setOnClickListener(this);
        vip_xy_tv.setOnClickListener(this);
        post_bt.setOnClickListener(this);
        ys_tv.setOnClickListener(this);
        Get();
    }

    private void setAdapter() {
        adapter = new CommonExtendAdapter<OpenVipList.DataBean>(this, R.layout.open_vip_list_item, list) {
            @Override
            public void convert(ViewHolder holder, OpenVipList.DataBean dataBean) {
                // The price is divided by 100 before display, treating it as hundredths of a yuan;
                // for example, 9900 is shown after the ￥ sign as 99.
                holder.setText(R.id.price, "￥" + dataBean.getPrice() / 100);
                int month = dataBean.getMonth();
                switch (month) {
                    case 1:
                        holder.setText(R.id.kind, "VIP月卡");
                        // The day count is computed as months × 30, so the 1-month plan reads 30
                        // days and the 3-month plan reads 90 days.
                        holder.setText(R.id.month, "有效期限：" + dataBean.getMonth() * 30 + "天");
                        break;
                    case 3:
                        holder.setText(R.id.kind, "VIP季卡");
                        holder.setText(R.id.month, "有效期限：" + dataBean.getMonth() * 30 + "天");
                        break;
                    case 12:
                        holder.setText(R.id.kind, "VIP年卡");
                        // The 12-month plan shows a fixed 365 days instead of 12 × 30 = 360; plans
                        // of any other length set neither label.
                        holder.setText(R.id.month, "有效期限：" + 365 + "天");
                        break;
                }

                ImageView cb_iv = holder.getView(R.id.cb_iv);
                // The check icon reflects tag, so redrawing the list after onItemClick moves the
                // mark to the newly chosen plan.
                if (dataBean.tag == 1) {
                    cb_iv.setImageResource(R.drawable.ic_check_circle_black_24dp);
                } else {
                    cb_iv.setImageResource(R.drawable.ic_panorama_fish_eye_black_24dp);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Replaces the plan list with the server response and redraws it; on any failure the old list
     * remains.
     */
    private void Get() {
        Map map = HttpManager.getMap();
        HttpManager.post("/app/order/vipKindList", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String id) {
                try {
                    OpenVipList openVipList = JsonManager.parseJson(result, OpenVipList.class);
                    list.clear();
                    list.addAll(openVipList.getData());
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException ex, String id) {

            }
        });
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        avatar = (CircleImageView) findViewById(R.id.avatar);
        name = (TextView) findViewById(R.id.name);
        recyclerView = (RecycleViewScrollView) findViewById(R.id.recyclerView);
        post_bt = (Button) findViewById(R.id.post_bt);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        vip_xy_tv = (TextView) findViewById(R.id.vip_xy_tv);
        ys_tv = (TextView) findViewById(R.id.ys_tv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.post_bt:
                post();
                break;
            case R.id.vip_xy_tv:
                // Without cached config neither agreement link does anything; with config, the
                // agreement text itself is passed to the viewer along with a title.
                if (SkipUtils.getConfig() != null) {
                    String context = SkipUtils.getConfig().getData().getServiceAgreement();
                    YinXiZhengCeActivity.start(mContext, context, "会员服务协议");
                }
                break;
            case R.id.ys_tv:
                if (SkipUtils.getConfig() != null) {
                    String text = SkipUtils.getConfig().getData().getPrivacyAgreement();
                    YinXiZhengCeActivity.start(mContext, text, "隐私协议");
                }
                break;
        }
    }

    /**
     * Checks happen in a fixed order: agreement consent first, then plan selection, each with its
     * own toast. Only when both pass is the order request sent.
     */
    private void post() {
        if (!checkbox.isChecked()) {
            Toast.makeText(this, "请勾选同意协议", Toast.LENGTH_LONG).show();
            return;
        }
        // Takes the first plan with tag 1; onItemClick ensures there is at most one.
        OpenVipList.DataBean selectVip = null;
        for (OpenVipList.DataBean info : list) {
            if (info.tag == 1) {
                selectVip = info;
                break;
            }
        }

        if (selectVip == null) {
            Toast.makeText(this, "请选择会员充值类型", Toast.LENGTH_LONG).show();
            return;
        }

        Map map = new HashMap();
        // The plan id is concatenated with an empty string to send it as a string value.
        map.put("vipKindId", selectVip.getId() + "");
        HttpManager.post("/app/order/createVip", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String id) {
                try {
                    OrderPay orderPay = JsonManager.parseJson(result, OrderPay.class);
                    if (orderPay != null) {
                        // The amount is converted from hundredths to a decimal string, for example
                        // 1990 becomes "19.9", and passed with the order id to the payment screen.
                        PayActivity.start(mContext, orderPay.getData().getId(), String.valueOf((float) orderPay.getData().getAmount() / 100));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException ex, String id) {

            }
        });
    }

    /**
     * Acts as a single-choice selection: it clears every tag, then marks the row at the clicked
     * position and redraws the whole list.
     */
    @Override
    public void onItemClick(ViewGroup parent, View view, OpenVipList.DataBean dataBean, int position) {
        for (OpenVipList.DataBean info : list) {
            info.tag = 0;
        }
        list.get(position).tag = 1;
        adapter.notifyDataSetChanged();
    }
}
