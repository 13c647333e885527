/*
 * Shows an order's after-sales contacts. The order arrives as a serialized extra set by start().
 * afterCreate fills in the id, item name, amount and shop phone. The two call buttons open the
 * dialer with the shop's number or the customer-service number from SkipUtils' config.
 */
package com.cyvitra.technician.ui.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.module.base.BaseActivity;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.OrderDetail;
import com.cyvitra.technician.utils.SkipUtils;

/**
 * 售后: shows the order and puts the customer through to the shop (which can refund it) or to the
 * platform's customer service. The customer's app has no refund call of its own.
 */
public class ShouHouActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once in afterCreate; onClick uses it for the shop number.
     */
    private OrderDetail.DataBean order;

    /**
     * The only way the extra is set; without it afterCreate fails on the null cast result.
     */
    public static void start(Context context, OrderDetail orderDetail) {
        Intent intent = new Intent(context, ShouHouActivity.class);
        intent.putExtra("orderDetail", orderDetail);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shou_hou;
    }

    /**
     * No shared title bar, so back_iv supplies the back action.
     */
    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    /**
     * Views are filled once; later changes to the order are not shown.
     */
    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // getData() must return non-null, since the lines below read it directly.
        order = ((OrderDetail) getIntent().getSerializableExtra("orderDetail")).getData();
        ((TextView) findViewById(R.id.order_id)).setText("订单编号：" + order.getId());
        // With no service item, the name view keeps its layout default.
        if (order.getServiceItem() != null) {
            ((TextView) findViewById(R.id.name)).setText(order.getServiceItem().getName());
        }
        // Money is in fen and shown in yuan.
        ((TextView) findViewById(R.id.amount)).setText("￥ " + order.getAmount() / 100f);
        ((TextView) findViewById(R.id.shopPhone)).setText(order.getShopPhone());
        // All three views share this activity's onClick.
        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.call_shop).setOnClickListener(this);
        findViewById(R.id.call_service).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.call_shop:
                // The shop number may be empty, in which case dial shows a toast.
                dial(order.getShopPhone());
                break;
            case R.id.call_service:
                // The config may not be loaded yet.
                dial(SkipUtils.getConfig() == null ? null : SkipUtils.getConfig().getData().getCustomerService());
                break;
        }
    }

    /**
     * Opens the dialer with the number filled in, so no call permission is needed.
     */
    private void dial(String phone) {
        // Covers both null and empty strings; no dialer opens in either case.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mContext, "暂无联系电话", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_DIAL only prefills the number, and the user still places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
