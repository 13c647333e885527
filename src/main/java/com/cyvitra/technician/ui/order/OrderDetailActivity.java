/*
 * Shows the full details of one order, loaded from the server by its order id and query type.
 * afterCreate binds the views, reads the extras, wires the click targets and then calls Get().
 * Get() posts the request, parses the reply into detail and fills the text views, images and a
 * list of order log rows. Click handlers close the screen, open the after-sales screen with the
 * loaded detail, copy the shown address, or dial the shown customer phone. Two helpers check which
 * installed map app is present and open a route to a destination in it.
 */
package com.cyvitra.technician.ui.order;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.melsavo.mylibrary.widgets.RecycleViewScrollView;
import com.melsavo.mylibrary.widgets.XCRoundRectImageView;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.OrderDetail;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private TextView order_id;
    private CircleImageView mechanicAvatar;
    private TextView mechanicName;
    private XCRoundRectImageView image;
    private TextView name;
    private TextView serviceTime;
    private TextView onlinePrice;
    private RelativeLayout layout2;
    private TextView fare;
    private TextView amount;
    private TextView orderName;
    private TextView orderTime;
    private TextView mechanicName2;
    private TextView mechanicPhone;
    private TextView tv1;
    private TextView mechanicAddress;
    private RecycleViewScrollView recyclerView;
    private TextView shouhou_tv;
    /**
     * Read from the intent and sent as the orderId parameter of the detail request.
     */
    private String orderId;
    private TextView orderAddress;
    private TextView customerPhone;
    private View shopPhone_layout;
    private TextView shopPhone;
    private View copy;
    /**
     * Stays null until a reply is parsed in Get(). The after-sales click checks it before use.
     */
    private OrderDetail detail;
    /**
     * Sent unchanged as the queryType parameter. The one-argument start() passes "1".
     */
    private String queryType;
    private boolean is_show_phone = false;

    /**
     * Convenience entry that passes false for the phone flag and "1" as the query type.
     */
    public static void start(Context context, String orderId) {
        start(context, orderId, false,"1");
    }

    /**
     * The extra keys must match those read in afterCreate.
     */
    public static void start(Context context, String orderId, boolean is_show_phone,String queryType) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("is_show_phone", is_show_phone);
        intent.putExtra("queryType", queryType);
        context.startActivity(intent);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // initView has to come before the listeners below, which use the view fields.
        initView();
        orderId = getIntent().getStringExtra("orderId");
        queryType = getIntent().getStringExtra("queryType");
        is_show_phone = getIntent().getBooleanExtra("is_show_phone", false);
        back_iv.setOnClickListener(this);
        shouhou_tv.setOnClickListener(this);
        customerPhone.setOnClickListener(this);
        orderAddress.setOnClickListener(this);
        copy.setOnClickListener(this);
        // The request is sent last, after every listener is in place.
        Get();
    }

    /**
     * Fetches the order and fills the screen. Everything from parsing to adapter setup sits in one
     * try, so a failure partway through leaves the remaining views at their layout defaults.
     */
    private void Get() {
        HttpManager.post("/app/order/detail", HttpManager.getMap(
                "orderId",orderId,
                "queryType",queryType
        ), new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String msg) {
                try {
                    // Assigning detail here makes the after-sales button usable, even if a later
                    // line in this block fails.
                    detail = JsonManager.parseJson(result, OrderDetail.class);

                    order_id.setText("订单编号：" + detail.getData().getId());

                    ImageLoadUtils.display(mContext, mechanicAvatar, detail.getData().getMechanicAvatar());
                    mechanicName.setText(detail.getData().getMechanicName());
                    ImageLoadUtils.display(mContext, image, detail.getData().getServiceItem().getImage());
                    name.setText(detail.getData().getServiceItem().getName());
                    serviceTime.setText("时长：" + detail.getData().getServiceItem().getServiceTime() + "分钟");
                    // Money values are in hundredths and divided by 100f. For example, a fare of
                    // 500 shows as "￥ 5.0".
                    onlinePrice.setText("￥ " + detail.getData().getServiceItem().getOnlinePrice() / 100f);
                    fare.setText("￥ " + detail.getData().getFare() / 100f);
                    amount.setText("￥ " + detail.getData().getAmount() / 100f);
                    orderName.setText(detail.getData().getOrderName());
                    orderTime.setText(detail.getData().getOrderTime());
                    mechanicName2.setText(detail.getData().getMechanicName());
                    // This is the address text that the copy handlers read back from the view.
                    String order = detail.getData().getOrderAddress();
                    orderAddress.setText(order);
                    shopPhone.setText(detail.getData().getShopPhone());
                    customerPhone.setText(detail.getData().getOrderPhone());
                    mechanicPhone.setText(detail.getData().getMechanicPhone());
                    mechanicAddress.setText(detail.getData().getMechanicAddress());

                    // The list is rebuilt on every successful reply. It shows one row per order
                    // log, with the log text and its update time.
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerView.setAdapter(new CommonAdapter<OrderDetail.DataBean.OrderLogsBean>(mContext, R.layout.order_detail_list_item, detail.getData().getOrderLogs()) {
                        @Override
                        public void convert(ViewHolder holder, OrderDetail.DataBean.OrderLogsBean dataBean) {
                            holder.setText(R.id.log, dataBean.getLog());
                            holder.setText(R.id.updateTime, dataBean.getUpdateTime());
                        }
                    });

                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String errorMsg) {
            }
        });
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        order_id = (TextView) findViewById(R.id.order_id);
        mechanicAvatar = (CircleImageView) findViewById(R.id.mechanicAvatar);
        mechanicName = (TextView) findViewById(R.id.mechanicName);
        image = (XCRoundRectImageView) findViewById(R.id.image);
        name = (TextView) findViewById(R.id.name);
        serviceTime = (TextView) findViewById(R.id.serviceTime);
        onlinePrice = (TextView) findViewById(R.id.onlinePrice);
        layout2 = (RelativeLayout) findViewById(R.id.layout2);
        fare = (TextView) findViewById(R.id.fare);
        amount = (TextView) findViewById(R.id.amount);
        orderName = (TextView) findViewById(R.id.orderName);
        orderTime = (TextView) findViewById(R.id.orderTime);
        mechanicName2 = (TextView) findViewById(R.id.mechanicName2);
        mechanicPhone = (TextView) findViewById(R.id.mechanicPhone);
        tv1 = (TextView) findViewById(R.id.tv1);
        mechanicAddress = (TextView) findViewById(R.id.mechanicAddress);
        recyclerView = (RecycleViewScrollView) findViewById(R.id.recyclerView);
        shouhou_tv = (TextView) findViewById(R.id.shouhou_tv);
        orderAddress = (TextView) findViewById(R.id.orderAddress);
        copy = findViewById(R.id.copy);
        customerPhone = (TextView) findViewById(R.id.customerPhone);
        shopPhone = (TextView) findViewById(R.id.shopPhone);
        shopPhone_layout = findViewById(R.id.shopPhone_layout);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Routes clicks by view id. Both the address text and the copy button copy the address.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.shouhou_tv:
                // Before the detail request has succeeded, detail is null and the tap does
                // nothing.
                if (detail != null) {
                    ShouHouActivity.start(mContext, detail);
                }
                break;
            case R.id.orderAddress:
                onClickCopy(orderAddress.getText().toString());
                break;
            case R.id.copy:
                onClickCopy(orderAddress.getText().toString());
                break;
            case R.id.customerPhone:
                callPhone();
                break;

        }
    }

    /**
     * Puts the given text on the system clipboard and confirms with a toast.
     */
    public void onClickCopy(String str) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setText(str);
        Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();
    }

    /**
     * Dials the customer number exactly as displayed.
     */
    public void callPhone() {
        String phone = customerPhone.getText().toString();
        // An empty number or a masked one containing "*" is not dialled. For example,
        // "138****0000" shows the toast instead.
        if (!TextUtils.isEmpty(phone) && !phone.contains("*")) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        } else {
            Toast.makeText(mContext, "接单后可拨打", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 导航
     *
     * @param activity
     * @param to
     */
    public void goGaodeMap(Activity activity, String to) {
        // The first package is preferred. The second is tried only when the first is not
        // installed.
        if (isNavigationApk(activity, "com.autonavi.minimap")) {
            // The destination is put into the route-planning URI as given, and the start point is
            // the user's current location.
            String uri = "amapuri://route/plan/?sname=我的位置&dname=" + to + "&dev=0&t=0";//路线规划；

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setPackage("com.autonavi.minimap");
            activity.startActivity(intent);

        } else if (isNavigationApk(activity, "com.baidu.BaiduMap")) {
            //百度
            Intent intent = new Intent();
            // Asks for a driving route to the destination and passes this app's package name as
            // src.
            intent.setData(Uri.parse("baidumap://map/direction?destination=" + to + "&mode=driving&src=" + activity.getPackageName()));
            activity.startActivity(intent); // 启动调用
        } else {
            // Neither package was found, so a toast is shown and nothing is launched.
            Toast.makeText(activity, "您尚未安装高德或百度地图", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 判断是否有百度或高德APP
     *
     * @param activity
     * @return
     */
    public boolean isNavigationApk(Activity activity, String apkName) {
        // Stays false when the installed list is empty or has no exact match.
        boolean isInstallByread = false;

        /**
         * PackageManager这个类呢，是apk文件安装信息的管理类，如果你想要获取到关于当前apk或者手机上安装的
         * apk的信息的话，那么就调用context.getPackageManager() 来获取这个管理类实例。
         */
        PackageManager packageManager = activity.getPackageManager();


        /**
         * PackageInfo的创建就是是要把apk的安装信息给封装为一个类，可以把PackageInfo当做是AndroidManifest.xml的实现类， 封装了标签中的信息
         * 我们可以根据packagemanager的getInstalledPackages()的这个方法的返回值知道
         * 它返回的是关于该包名的整个apk文件中的AndroidMainfest.xml文件的信息
         */
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        // The loop compares full package names with equals, so a partial or differently cased name
        // does not match.
        for (int i = 0; i < packageInfoList.size(); i++) {
            if (packageInfoList.get(i).packageName.equals(apkName)) {
                isInstallByread = true;
                // Stops at the first match, so true is the final result.
                break;
            } else {
                // Resetting the flag here does not change the outcome, because the loop only
                // continues while no match has been found.
                isInstallByread = false;
            }
        }
        return isInstallByread;

    }
}
