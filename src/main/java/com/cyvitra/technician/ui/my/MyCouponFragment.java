/*
 * Shows the coupons for one status in a list, fetched from the server with the status passed in
 * through newInstance. onCreateView binds the views, and onActivityCreated then reads the status,
 * builds the adapter and sends the request, so the response always finds the views in place. A
 * reload clears and refills the list that backs the adapter. Tapping any coupon sends the user to
 * MainActivity with index 0.
 */
package com.cyvitra.technician.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.interfaces.CommonItemClickListener;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.MyCoupon;
import com.cyvitra.technician.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCouponFragment extends Fragment implements CommonItemClickListener<MyCoupon.DataBean> {
    private RecyclerView recyclerView;
    private CommonAdapter<MyCoupon.DataBean> adapter;
    private List<MyCoupon.DataBean> list = new ArrayList<>();
    private View no_data;
    /**
     * The status code sent as the request's status parameter; MyCouponActivity uses 1, 2 and 0.
     */
    private int type;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_coupon_fragment_layout, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments exist only when the fragment came from newInstance; a fragment constructed
        // directly has null arguments and fails here.
        type = getArguments().getInt("extra_type");
        setAdapter();
        Get();
    }

    private void setAdapter() {
        adapter = new CommonAdapter<MyCoupon.DataBean>(getContext(), R.layout.my_coupon_list_item, list) {

            @Override
            public void convert(ViewHolder holder, MyCoupon.DataBean t) {
                ImageView image = (ImageView) holder.getView(R.id.image);
                // mContext resolves to the adapter's own field, since the fragment declares none.
                ImageLoadUtils.display(mContext, image, t.getImage());
                holder.setText(R.id.name, t.getName());
                holder.setText(R.id.note, t.getNote());
                // Start and end times are shown as received, joined by two dashes.
                holder.setText(R.id.time_tv, t.getTimeStart() + "--" + t.getTimeEnd());
                // The value is divided by 100 as a float, so for example 1250 shows as 12.5 and
                // 1000 as 10.0.
                holder.setText(R.id.value, "" + t.getValue() / 100f);
                // The threshold is divided by 100 before it is placed in the text; with integer
                // amounts the remainder is dropped, so 1999 shows as 19.
                holder.setText(R.id.useCondition, "满" + (t.getUseCondition() / 100) + "元可用");
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void Get() {
        // The status is sent as a string parameter in the map built by HttpManager.getMap.
        HttpManager.post("/app/coupon/listMyCoupons", HttpManager.getMap("status", String.valueOf(type)), new HttpManager.Responses() {
            @Override
            public void onResponse(String data, String message) {
                try {
                    MyCoupon myCoupon = JsonManager.parseJson(data, MyCoupon.class);
                    // Clearing and then adding keeps the adapter's list instance and avoids
                    // duplicates on a repeat load.
                    list.clear();
                    list.addAll(myCoupon.getData());
                    adapter.notifyDataSetChanged();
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

    private void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        no_data = view.findViewById(R.id.no_data);
    }

    /**
     * Keeping the status in the arguments bundle rather than only in a field lets it survive the
     * system recreating the fragment.
     */
    public static MyCouponFragment newInstance(int type) {

        MyCouponFragment fragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, MyCoupon.DataBean data, int position) {
        // Every coupon opens MainActivity with _index 0, whichever coupon was tapped.
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("_index", 0);
        startActivity(intent);
    }
}
