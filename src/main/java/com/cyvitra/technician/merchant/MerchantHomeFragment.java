/*
 * Shows the merchant home summary: avatar, name, technician count and order count, all taken from
 * one post to the switchMerchant endpoint. The fetch runs on every resume and every hidden-state
 * change, so the figures are refreshed whenever the fragment returns. onCreateView binds the views
 * through initView, and onActivityCreated then sets this fragment as the click listener on four
 * entries. Each entry opens its own list activity.
 */
package com.cyvitra.technician.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.MyShopInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class MerchantHomeFragment extends Fragment implements View.OnClickListener {

    private LinearLayout title_layout;
    private CircleImageView avatar;
    private TextView name;
    private RelativeLayout layout2;
    private ImageView caiwujilu;
    private TextView fuwuxingmu;
    private TextView jishirenyuan;
    private TextView pinjiazhongxin;
    private TextView mechanicCount;
    private TextView orderCount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mer_home_fragment_layout, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        caiwujilu.setOnClickListener(this);
        fuwuxingmu.setOnClickListener(this);
        jishirenyuan.setOnClickListener(this);
        pinjiazhongxin.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so the counts change after returning from one of the opened
        // activities.
        Get();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs on hide as well as on show, so a request is also sent when the fragment is
        // hidden.
        Get();
    }

    private void Get() {
        Map<String, Object> map = new HashMap<>();
        // The request body is an empty map; the merchant is not named in the request.
        HttpManager.post("/app/order/switchMerchant", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String type) {
                // Any exception while parsing or binding, such as null data, is swallowed; the
                // views keep their previous values, and network errors are ignored as well.
                try {
                    MyShopInfo myShopInfo = JsonManager.parseJson(response, MyShopInfo.class);
                    MyShopInfo.DataBean t = myShopInfo.getData();
                    String url = "";
                    // If the avatar is null or empty, the license image URL is loaded in its
                    // place.
                    if (!TextUtils.isEmpty(t.getAvatar())) {
                        url = t.getAvatar();
                    } else {
                        url = t.getLicenseUrl();
                    }
                    ImageLoadUtils.display(getContext(), avatar, url);
                    name.setText(t.getName());
                    // Counts are inserted between fixed labels, e.g. 5 becomes "技师人数：5人".
                    mechanicCount.setText("技师人数：" + t.getMechanicCount() + "人");
                    orderCount.setText("订单数量：" + t.getOrderCount() + "单");
                } catch (Exception e) {

                }

            }

            @Override
            public void onErrorResponse(ApiException exception, String msg) {

            }
        });
    }

    /**
     * Must run before onActivityCreated, which sets listeners on the views bound here.
     */
    private void initView(View view) {
        title_layout = (LinearLayout) view.findViewById(R.id.title_layout);
        avatar = (CircleImageView) view.findViewById(R.id.avatar);
        name = (TextView) view.findViewById(R.id.name);
        layout2 = (RelativeLayout) view.findViewById(R.id.layout2);
        caiwujilu = (ImageView) view.findViewById(R.id.caiwujilu);
        fuwuxingmu = (TextView) view.findViewById(R.id.fuwuxingmu);
        jishirenyuan = (TextView) view.findViewById(R.id.jishirenyuan);
        pinjiazhongxin = (TextView) view.findViewById(R.id.pinjiazhongxin);
        mechanicCount = (TextView) view.findViewById(R.id.mechanicCount);
        orderCount = (TextView) view.findViewById(R.id.orderCount);
    }

    @Override
    public void onClick(View v) {
        // Each id opens its own activity; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.caiwujilu:
                startActivity(new Intent(getContext(), MyCaiWuActivity.class));
                break;
            case R.id.fuwuxingmu:
                startActivity(new Intent(getContext(), ServiceItemListActivity.class));
                break;
            case R.id.jishirenyuan:
                startActivity(new Intent(getContext(), ShopJishiListActivity.class));
                break;
            case R.id.pinjiazhongxin:
                startActivity(new Intent(getContext(), PingJiaListActivity.class));
                break;
        }
    }
}
