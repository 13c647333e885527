/*
 * Reuses OrderPaymentActivity's payment screen for a VIP plan by overriding three hooks: the key
 * the amount is read under, the Alipay request, and what happens after payment succeeds. Only the
 * title set in onCreate differs on screen.
 */
package com.cyvitra.technician.ui.activity.user;

import android.os.Bundle;

import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.entity.UpdateVipEvent;
import com.cyvitra.technician.ui.activity.order.OrderPaymentActivity;
import com.cyvitra.technician.utils.AliPayUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 会员支付: the payment screen for the VIP plan of the "vip_type" extra ("month", "quarter", "year"),
 * showing "vip_amount" (fen). Once paid, VipActivity refetches the VIP state (UpdateVipEvent).
 */
public class VipPaymentActivity extends OrderPaymentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("会员支付");
    }

    @Override
    protected String amountKey() {
        return "vip_amount";
    }

    @Override
    protected void pay() {
        // The plan type comes from the "vip_type" extra, and paid is handed to
        // AliPayUtils.callback as the action for a completed payment; bindToLifecycle ties the
        // request to this activity.
        NetWorkClient.get().vipAliPay(getIntent().getStringExtra("vip_type"), bindToLifecycle(), AliPayUtils.callback(this, this::paid));
    }

    @Override
    protected void paid() {
        // The event is posted before finish, so a subscribed screen learns of the new VIP state as
        // this one closes.
        EventBus.getDefault().post(new UpdateVipEvent());
        finish();
    }
}
