/*
 * Shows an amount from the intent and, on a tap of the Alipay row, shows a wait dialog and calls
 * pay. The three protected methods are the points a subclass can change: amountKey picks the extra
 * that holds the amount, pay starts the payment, and paid runs once AliPayUtils reports success,
 * posting UpdateOrderEvent before finishing.
 */
package com.cyvitra.technician.ui.activity.order;

import android.os.Bundle;
import android.widget.TextView;

import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.entity.UpdateOrderEvent;
import com.cyvitra.technician.utils.AliPayUtils;
import com.cyvitra.technician.utils.MoneyConvertUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单支付: shows the amount of the "order_amount" extra (fen) and pays the order whose tradeNo comes
 * in "order_id" with Alipay. Once paid, the order lists reload (UpdateOrderEvent) and the screen
 * closes; otherwise it stays open and the order stays unpaid.
 */
public class OrderPaymentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_payment);
        setTitle("订单支付");
        TextView amount = findViewById(R.id.payment_amount);
        // A missing extra shows 0; MoneyConvertUtils turns the int into the text shown.
        amount.setText(MoneyConvertUtils.float2String(getIntent().getIntExtra(amountKey(), 0)) + "元");
        findViewById(R.id.payment_ali).setOnClickListener(v -> {
            // The wait dialog is shown here rather than inside pay, so an overriding pay keeps it;
            // pay itself does not dismiss it.
            WaitDialog.show(getActivity(), "");
            pay();
        });
    }

    /**
     * The extra holding the amount to show, in fen.
     */
    protected String amountKey() {
        return "order_amount";
    }

    /**
     * Asks the server for the signed order string; AliPayUtils hands it to Alipay.
     */
    protected void pay() {
        // The order_id extra is sent as the trade number, and paid is passed as the action to run
        // on success.
        NetWorkClient.get().aliPay(getIntent().getStringExtra("order_id"), bindToLifecycle(), AliPayUtils.callback(this, this::paid));
    }

    protected void paid() {
        // The event is posted before finish, so listening order screens reload even as this one
        // closes.
        EventBus.getDefault().post(new UpdateOrderEvent());
        finish();
    }
}
