/*
 * Builds a checkout screen for booking one service item of a technician. afterCreate reads the
 * technician detail and service list from the intent, picks the item whose tag is 1, fills the
 * views, and asks the server for a usable coupon. Values chosen elsewhere (time, address, coupon)
 * arrive as EventBus events through the onEvent overloads. These update shared fields such as
 * select_address_bean, the four coordinates, distance, fare and select_coupon. Post validates the
 * form, sends those fields to create an order, and on success opens PayActivity; the EventBus
 * registration made in afterCreate is removed in onDestroy.
 */
package com.cyvitra.technician.ui.js;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.entity.ParentDoamin;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.melsavo.mylibrary.widgets.RecycleViewScrollView;
import com.melsavo.mylibrary.widgets.XCRoundRectImageView;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.GDDC;
import com.cyvitra.technician.entity.JSDetail;
import com.cyvitra.technician.entity.MyAddress;
import com.cyvitra.technician.entity.MyCoupon;
import com.cyvitra.technician.entity.OrderPay;
import com.cyvitra.technician.entity.OrderPaySelectTime;
import com.cyvitra.technician.ui.my.MyAddressActivity;
import com.cyvitra.technician.utils.LocationUtil;
import com.cyvitra.technician.utils.SkipUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private TextView post_tv;


    /**
     * Packs the detail and list under the keys "detail" and "serviceList", the same keys
     * afterCreate reads back with getSerializableExtra, so both values travel as Serializable
     * extras.
     */
    public static void start(Context context, JSDetail data, ArrayList<JSDetail.DataBean.ServiceItemsBean> serviceList) {
        Intent starter = new Intent(context, OrderPayActivity.class);
        starter.putExtra("detail", data);
        starter.putExtra("serviceList", serviceList);
        context.startActivity(starter);
    }

    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }

    private JSDetail detail;
    private ArrayList<JSDetail.DataBean.ServiceItemsBean> serviceList;
    /**
     * Source of every price, coupon and order field on this screen; afterCreate dereferences it
     * immediately, so the list passed to start must contain an item with tag 1.
     */
    private JSDetail.DataBean.ServiceItemsBean select_item_bean;

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        detail = (JSDetail) getIntent().getSerializableExtra("detail");
        serviceList = (ArrayList<JSDetail.DataBean.ServiceItemsBean>) getIntent().getSerializableExtra("serviceList");

        // The first item with tag 1 wins; later items with tag 1 are ignored because of the break.
        for (JSDetail.DataBean.ServiceItemsBean bean : serviceList) {
            if (bean.tag == 1) {
                select_item_bean = bean;
                break;
            }
        }
        ImageLoadUtils.display(mContext, image, select_item_bean.getImage());
        name.setText(select_item_bean.getName());
        // Level L hides stars L+1 to 5: level 2 hides xing_3 to xing_5 and leaves two visible,
        // level 0 or below hides all five, and level 5 or more hides none.
        if (select_item_bean.getLevel() <= 0) {
            xing_1.setVisibility(View.INVISIBLE);
            xing_2.setVisibility(View.INVISIBLE);
            xing_3.setVisibility(View.INVISIBLE);
            xing_4.setVisibility(View.INVISIBLE);
            xing_5.setVisibility(View.INVISIBLE);
        } else if (select_item_bean.getLevel() <= 1) {
            xing_2.setVisibility(View.INVISIBLE);
            xing_3.setVisibility(View.INVISIBLE);
            xing_4.setVisibility(View.INVISIBLE);
            xing_5.setVisibility(View.INVISIBLE);
        } else if (select_item_bean.getLevel() <= 2) {
            xing_3.setVisibility(View.INVISIBLE);
            xing_4.setVisibility(View.INVISIBLE);
            xing_5.setVisibility(View.INVISIBLE);
        } else if (select_item_bean.getLevel() <= 3) {
            xing_4.setVisibility(View.INVISIBLE);
            xing_5.setVisibility(View.INVISIBLE);
        } else if (select_item_bean.getLevel() <= 4) {
            xing_5.setVisibility(View.INVISIBLE);
        }
        // Prices are integer fen; dividing the Float by 100 gives yuan, e.g. 9950 shows as 99.5
        // followed by the per-visit suffix.
        onlinePrice.setText(new Float(select_item_bean.getOnlinePrice()) / 100 + "元\\次");
        serviceTime.setText(select_item_bean.getServiceTime() + "分钟");
        orderCount.setText(select_item_bean.getOrderCount() + "人选择");

        ImageLoadUtils.display(mContext, avatar, detail.getData().getAvatar());
        tag_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Comma-separated parts become tags in a four-column grid; an empty part string still
        // yields one empty tag, because splitting "" returns a single element.
        String[] part_s = select_item_bean.getPart().split(",");
        List<String> part = new ArrayList<>();
        for (String s : part_s) {
            part.add(s);
        }
        tag_recyclerView.setAdapter(new CommonAdapter<String>(mContext, R.layout.js_detail_service_list_item_tag_item, part) {
            @Override
            public void convert(ViewHolder holder, String s) {
                holder.setText(R.id.text, s);
            }
        });
        // Both lines start at the full price; total_money is replaced only when a coupon passes
        // the server check in onEvent(MyCoupon.DataBean).
        onlinePrice_2.setText("￥" + new Float(select_item_bean.getOnlinePrice()) / 100);
        total_money.setText("￥" + new Float(select_item_bean.getOnlinePrice()) / 100);
        address.setText(detail.getData().getAddress());

        select_time_layout.setOnClickListener(this);
        back_iv.setOnClickListener(this);
        select_address_layout.setOnClickListener(this);
        youhuijuan_layout.setOnClickListener(this);
        post_tv.setOnClickListener(this);
        // Registration must precede GetCoupon, whose response is delivered to this activity as an
        // EventBus post.
        EventBus.getDefault().register(this);

        GetCoupon();

        // Prefills contact fields from the stored user info; any failure is swallowed and leaves
        // the EditTexts empty for manual entry.
        try {
            my_name_tv.setText(SkipUtils.getUserInfo().getData().getNickName());
            my_phone_tv.setText(SkipUtils.getUserInfo().getData().getPhone());
        } catch (Exception e) {

        }

    }

    /**
     * Sends the item price in fen, takes only the first returned coupon and posts it on EventBus,
     * so it goes through the same server check as a manually chosen one; an empty list or a parse
     * failure leaves no coupon selected.
     */
    private void GetCoupon() {
        Map<String, String> map = HttpManager.getMap("price", select_item_bean.getOnlinePrice() + "");
        HttpManager.post("/app/coupon/listUsableCoupon", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String msg) {
                try {
                    MyCoupon entity = JsonManager.parseJson(response, MyCoupon.class);
                    if (entity != null && entity.getData() != null && entity.getData().size() > 0) {
                        MyCoupon.DataBean bean = entity.getData().get(0);
                        EventBus.getDefault().post(bean);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String msg) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered guard avoids unregistering when afterCreate failed before reaching
        // register.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    /**
     * The time text shown here is what Post later sends, with ":00" appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final OrderPaySelectTime event) {
        try {
            select_time.setText(event.getTime());
        } catch (Exception e) {
        }
    }

    private MyAddress.DataBean select_address_bean;
    /**
     * s_ values are the technician's coordinate and e_ values the order address, each parsed from
     * a "first,second" string into lo then la; Post sends them back in the same lo,la order.
     */
    double s_lo;
    double s_la;
    double e_lo;
    double e_la;
    float distance;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MyAddress.DataBean event) {
        try {
            select_address_bean = event;
            select_address.setText(select_address_bean.getAddress() + select_address_bean.getHouseNumber());
            // A stored coordinate is used directly; otherwise the displayed text (address plus
            // house number) is geocoded, and distance is computed only when the callback fires.
            if (!TextUtils.isEmpty(select_address_bean.getCoordinate())) {
                String[] split = select_address_bean.getCoordinate().split(",");

                String[] split2 = detail.getData().getCoordinate().split(",");
                s_lo = new Double(split2[0]);
                s_la = new Double(split2[1]);
                e_lo = new Double(split[0]);
                e_la = new Double(split[1]);
                chefei();
            } else {
                // The callback hands latitude before longitude, so the two are assigned crosswise
                // into e_la and e_lo.
                LocationUtil.getLocationString(mContext, select_address.getText().toString().trim(), new LocationUtil.GeocodeSearched() {
                    @Override
                    public void getLocationString(double latitude, double longitude) {
                        String[] split2 = detail.getData().getCoordinate().split(",");
                        s_lo = new Double(split2[0]);
                        s_la = new Double(split2[1]);
                        e_lo = longitude;
                        e_la = latitude;
                        chefei();
                    }
                });
            }

        } catch (Exception e) {
        }
    }

    /**
     * Computes the metre distance from the four coordinate fields, shows it in km cut to two
     * decimals, then sets fare by distance band.
     */
    private void chefei() {
        distance = LocationUtil.getDistance(s_lo, s_la, e_lo, e_la);//距离多少米
        try {
            // Truncates rather than rounds, via the string digits: 2345.6 m gives "2.3456", shown
            // as "2.34km"; 1500 m gives "1.5", shown as "1.5km". A failure here is swallowed and
            // leaves the previous text.
            String[] split = (distance / 1000 + "").split("[.]");
            String s = "";
            if (split[1].length() > 2) {
                s = split[0] + "." + split[1].substring(0, 2);
            } else {
                s = split[0] + "." + split[1];
            }
            distance_tv.setText(s + "km");
        } catch (Exception e) {
        }

        Log.e("----------", "距离：" + distance);

        // Up to 1000 m the fare is zero. Between 1000 and 3000 m the current fare field is
        // redisplayed unchanged. Beyond 3000 m a route cost is requested.
        if (distance <= 1000) {
            fare = 0;
            fare_money.setText("￥" + new Float(fare / 100));
        } else if (distance <= 3000) {
            fare_money.setText("￥" + new Float(fare / 100));
        } else {
            HttpManager.getDC(s_lo, s_la, e_lo, e_la, select_address.getText().toString().trim(), address.getText().toString().trim(), new HttpManager.Responses() {
                @Override
                public void onResponse(String response, String msg) {
                    try {
                        GDDC gddc = JsonManager.parseJson(response, GDDC.class);
                        if (gddc.getInfo().equals("OK")) {
                            // Taxi cost in yuan becomes fen (×100) and is doubled: a cost of
                            // "23.5" gives fare 4700 and displays as ￥47.0. Since fare is a float,
                            // fare / 100 keeps the fraction.
                            fare = new Float(gddc.getRoute().getTaxi_cost()) * 100 * 2;
                            fare_money.setText("￥" + new Float(fare / 100));
                        } else {
                            Toast.makeText(mContext, "高德打车费用计算错误", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onErrorResponse(ApiException e, String msg) {

                }
            });
        }
    }


    /**
     * Set only after the server accepts the coupon with code 200; Post reads it for couponId and
     * the discounted amount.
     */
    private MyCoupon.DataBean select_coupon;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MyCoupon.DataBean event) {
        try {
            // Checks the coupon against the item price in fen. On code 200 it adopts the coupon
            // and shows total = price − value, e.g. 9950 − 1000 = 8950, shown as ￥89.5; the fare
            // is not included. Any other code shows the server message and keeps the earlier
            // coupon.
            Map<String, String> map = HttpManager.getMap("couponId", event.getId(), "price", String.valueOf(select_item_bean.getOnlinePrice()));
            HttpManager.post("/app/order/checkCoupon", map, new HttpManager.Responses() {
                @Override
                public void onResponse(String response, String msg) {
                    ParentDoamin doamin = JsonManager.parseJson(response, ParentDoamin.class);
                    if (doamin.getCode() == 200) {
                        select_coupon = event;
                        youhuijuan_tv.setText("￥" + select_coupon.getValue() / 100.0f);
                        total_money.setText("￥" + new Float(select_item_bean.getOnlinePrice() - select_coupon.getValue()) / 100);
                    } else {
                        Toast.makeText(mContext, doamin.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onErrorResponse(ApiException e, String msg) {

                }
            });

        } catch (Exception e) {
        }
    }

    private ImageView xing_1;
    private ImageView xing_2;
    private ImageView xing_3;
    private ImageView xing_4;
    private ImageView xing_5;

    private XCRoundRectImageView image;
    private TextView name;
    private TextView onlinePrice;
    private TextView serviceTime;
    private RecycleViewScrollView tag_recyclerView;
    private TextView orderCount;
    private CircleImageView avatar;

    private TextView select_time;
    private TextView select_address;
    private TextView address;
    private TextView onlinePrice_2;
    private TextView youhuijuan_tv;
    private TextView total_money;
    private EditText my_name_tv;
    private EditText my_phone_tv;

    private View select_time_layout;
    private View select_address_layout;
    private View youhuijuan_layout;
    private TextView fare_money;
    private TextView distance_tv;

    /**
     * Binds every view field; afterCreate calls it first because every later setText and listener
     * depends on these references.
     */
    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        post_tv = (TextView) findViewById(R.id.post_tv);
        image = (XCRoundRectImageView) findViewById(R.id.image);
        name = (TextView) findViewById(R.id.name);
        xing_1 = (ImageView) findViewById(R.id.xing_1);
        xing_2 = (ImageView) findViewById(R.id.xing_2);
        xing_3 = (ImageView) findViewById(R.id.xing_3);
        xing_4 = (ImageView) findViewById(R.id.xing_4);
        xing_5 = (ImageView) findViewById(R.id.xing_5);
        onlinePrice = (TextView) findViewById(R.id.onlinePrice);
        serviceTime = (TextView) findViewById(R.id.serviceTime);
        tag_recyclerView = (RecycleViewScrollView) findViewById(R.id.tag_recyclerView);
        orderCount = (TextView) findViewById(R.id.orderCount);
        avatar = (CircleImageView) findViewById(R.id.avatar);
        select_time = (TextView) findViewById(R.id.select_time);
        select_address = (TextView) findViewById(R.id.select_address);
        address = (TextView) findViewById(R.id.address);
        onlinePrice_2 = (TextView) findViewById(R.id.onlinePrice_2);
        youhuijuan_tv = (TextView) findViewById(R.id.youhuijuan_tv);
        total_money = (TextView) findViewById(R.id.total_money);
        my_name_tv = (EditText) findViewById(R.id.my_name_tv);
        my_phone_tv = (EditText) findViewById(R.id.my_phone_tv);
        select_time_layout = findViewById(R.id.select_time_layout);
        select_address_layout = findViewById(R.id.select_address_layout);
        youhuijuan_layout = findViewById(R.id.youhuijuan_layout);
        fare_money = (TextView) findViewById(R.id.fare_money);
        distance_tv = (TextView) findViewById(R.id.distance_tv);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    float fare;

    /**
     * Address, time and coupon values reach this class only through the onEvent overloads for
     * their types, not through this method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.post_tv:
                Post();
                break;
            case R.id.select_address_layout:
                MyAddressActivity.start(mContext, true);
                break;
            case R.id.select_time_layout:
                // The time screen is given the technician detail, so it is opened only when detail
                // is present.
                if (detail != null)
                    OrderPaySelectTimeActivity.start(mContext, detail);
                break;
            case R.id.youhuijuan_layout:
                UsableCouponActivity.start(mContext, select_item_bean.getOnlinePrice());
                break;
        }
    }

    /**
     * Validates in order: address, time, name, phone, then the address bean. It stops at the first
     * failure with a toast; "请选择" is the placeholder text meaning nothing was chosen yet.
     */
    private void Post() {
        String adress = select_address.getText().toString().trim();
        if (adress.equals("请选择")) {
            Toast.makeText(mContext, "请选择地址", Toast.LENGTH_LONG).show();
            return;
        }

        String time = select_time.getText().toString().trim();
        if (time.equals("请选择")) {
            Toast.makeText(mContext, "请选择时间", Toast.LENGTH_LONG).show();
            return;
        }

        String name = my_name_tv.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(mContext, "请输入联系人姓名", Toast.LENGTH_LONG).show();
            return;
        }

        String phone = my_phone_tv.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mContext, "请输入联系人手机号码", Toast.LENGTH_LONG).show();
            return;
        }

        // The displayed address alone is not enough, because the coordinates and the address bean
        // come from the address event.
        if (select_address_bean == null) {
            Toast.makeText(mContext, "请选择地址", Toast.LENGTH_LONG).show();
            return;
        }

        // The amount is the item price in fen minus any accepted coupon value; the fare shown on
        // screen is not added, and distance is sent separately as metres.
        Map<String, Object> map = new HashMap<>();
        if (select_coupon != null) {
            map.put("couponId", select_coupon.getId());
            // Amount is in fen.
            map.put("amount", select_item_bean.getOnlinePrice() - select_coupon.getValue());
        } else {
            map.put("amount", select_item_bean.getOnlinePrice());
        }
        map.put("itemId", select_item_bean.getId());
        map.put("mechanicAddress", detail.getData().getAddress());
        // If geocoding has not answered yet, the coordinate fields and distance still hold their
        // earlier values (0.0 before any address event).
        map.put("mechanicAddressC", s_lo + "," + s_la);
        map.put("mechanicId", detail.getData().getId());
        map.put("orderAddress", adress);
        map.put("orderName", name);
        map.put("orderPhone", phone);
        // the selected time has no seconds part
        map.put("orderTime", time + ":00");
        map.put("distance", String.valueOf(distance));
        map.put("orderAddressC", e_lo + "," + e_la);

        // On code 200 it opens PayActivity with the new order id and the amount converted to a
        // yuan string, e.g. 8950 becomes "89.5"; other codes, parse failures and error responses
        // produce no feedback.
        HttpManager.postJson("/app/order/createService", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String msg) {
                try {
                    OrderPay entity = JsonManager.parseJson(response, OrderPay.class);
                    if (entity != null) {
                        if (entity.getCode() == 200) {
                            PayActivity.start(mContext, entity.getData().getId(), entity.getData().getAmount() / 100.0f + "");
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String msg) {

            }
        });
    }
}
