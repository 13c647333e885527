/*
 * Loads one order using the id passed in the launch intent, fills the detail screen from the
 * response, and picks the bottom buttons from the order's integrationStatus. onCreate binds the
 * views, registers with EventBus and makes the first request. getOrderDetail runs again after a
 * successful cancel, refund or finish, and whenever an OrderStateEntity is posted, so the screen
 * is redrawn from the server's latest answer. mOrderDetail is the state the loader and the click
 * handler share; onClick branches on the same status values the loader used to label the buttons.
 * Leaving by back posts an OrderDetailEvent for other subscribers.
 */
package com.cyvitra.technician.ui.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.user.UOrderDetailEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.entity.OrderDetailEvent;
import com.cyvitra.technician.entity.OrderStateEntity;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.user.CommentActivity;
import com.cyvitra.technician.utils.CallPhoneUtils;
import com.cyvitra.technician.utils.DialogUtil;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.ruffian.library.widget.RTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these view fields, and the loader writes into them, so
     * they must be bound before any request completes.
     */
    @BindView(R.id.order_num)
    TextView mOrderNum;
    @BindView(R.id.service_image)
    ImageView mServiceImage;
    @BindView(R.id.service_name)
    TextView mServiceName;
    @BindView(R.id.service_content)
    TextView mServiceContent;
    @BindView(R.id.service_price)
    TextView mServicePrice;
    @BindView(R.id.service_count)
    TextView mServiceCount;
    @BindView(R.id.technician_nickname)
    TextView mTechnicianNickname;
    @BindView(R.id.technician_address)
    TextView mTechnicianAddress;
    @BindView(R.id.technician_distance)
    TextView mTechnicianDistance;
    @BindView(R.id.technician_time)
    TextView mTechnicianTime;
    @BindView(R.id.customer_nickname)
    TextView mCustomerNickname;
    @BindView(R.id.customer_phone)
    TextView mCustomerPhone;
    @BindView(R.id.customer_address)
    TextView mCustomerAddress;
    @BindView(R.id.customer_remark)
    TextView mCustomerRemark;
    @BindView(R.id.technician_money)
    TextView mTechnicianMoney;
    /**
     * The loader labels this button per status as cancel, refund or delete; onClick picks the
     * action from the same status, not from the label.
     */
    @BindView(R.id.cancel_order)
    TextView mCancelOrder;
    @BindView(R.id.connect_merchant)
    RTextView mConnectMerchant;
    /**
     * The main action button: its text is set per status to pay, confirm completion or rate, and
     * it is hidden for every other status.
     */
    @BindView(R.id.order_operate)
    RTextView mOrderOperate;
    /**
     * The bar holding the action buttons; it is hidden as a whole only when the status matches
     * none of the known values and there is no shop phone.
     */
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    /**
     * Read once from the "order_id" intent extra and reused by every reload; cancel, refund,
     * finish and delete send mOrderDetail.id instead.
     */
    private String mOrderId;
    /**
     * Null until the first successful load and replaced on each reload; onClick returns early
     * while it is null.
     */
    private UOrderDetailEntity.DataBean mOrderDetail;

    /**
     * Binding must come before getOrderDetail because the response handler writes straight into
     * the bound views; the EventBus registration made here is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        setTitle("订单详情");
        // 注册 EventBus
        EventBus.getDefault().register(this);
        mOrderId = getIntent().getStringExtra("order_id");
        getOrderDetail();
    }

    /**
     * Every branch reads the loaded detail, so a tap that arrives before the first successful load
     * does nothing.
     */
    @OnClick({R.id.order_operate, R.id.connect_merchant, R.id.cancel_order})
    public void onClick(View view) {
        if (mOrderDetail == null) {
            return;
        }
        switch (view.getId()) {
            // Status 0 goes to payment, 2 asks to confirm completion and 3 opens the comment
            // screen; for any other status this button does nothing, which matches the loader
            // hiding it.
            case R.id.order_operate:
                // 订单操作
                if (mOrderDetail.integrationStatus == 0) {
                    // 待支付
                    Bundle bundle = new Bundle();
                    // The payment screen receives tradeNo under the "order_id" key, not the id
                    // used by the other requests.
                    bundle.putString("order_id", mOrderDetail.tradeNo);
                    bundle.putInt("order_amount", mOrderDetail.amount);
                    UIUtils.startActivity(getActivity(), OrderPaymentActivity.class, bundle);
                } else if (mOrderDetail.integrationStatus == 2) {
                    // 待完成，确认完成订单
                    configFinish(mOrderDetail.id);
                } else if (mOrderDetail.integrationStatus == 3) {
                    // 已完成。立即评价
                    Bundle bundle = new Bundle();
                    // The whole detail object goes as a Serializable extra, so the comment screen
                    // needs no second request.
                    bundle.putSerializable("order_detail_info", mOrderDetail);
                    UIUtils.startActivity(getActivity(), CommentActivity.class, bundle);
                }
                break;
            // The loader shows this button only when shopPhone is non-empty.
            case R.id.connect_merchant:
                // 联系商家
                CallPhoneUtils.doCall(getActivity(), mOrderDetail.shopPhone);
                break;
            // Status 0 cancels and 1 refunds; every other status, including 99 and -1, which the
            // loader labels 删除订单, deletes after a confirmation.
            case R.id.cancel_order:
                // 取消订单/退款
                if (mOrderDetail.integrationStatus == 0) {
                    // 待支付，点击取消订单
                    cancelOrder(mOrderDetail.id);
                } else if (mOrderDetail.integrationStatus == 1) {
                    // 点击退款
                    refundOrder(mOrderDetail.id);
                } else {
                    // 已完成/已取消：删除订单
                    DialogUtil.showDialog(getActivity(), "确定删除该订单吗？", "取消", "确定", () -> NetWorkClient.get().deleteOrder(mOrderDetail.id,
                            bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                                @Override
                                public void onSuccess(CommonEntity response) {
                                    if (response == null) return;
                                    // On code 200 the fixed success text is shown and
                                    // onBackPressed closes the screen, which also posts
                                    // OrderDetailEvent; any other code shows the server's msg and
                                    // the screen stays open.
                                    UIUtils.showToast(getApplicationContext(), response.code == 200 ? "删除成功" : response.msg);
                                    if (response.code == 200) {
                                        onBackPressed();
                                    }
                                }
                            }));
                }
                break;
        }
    }

    /**
     * refundOrder and configFinish follow the same flow: a confirm dialog, then a wait dialog
     * while the request runs. Code 200 reloads the detail so the buttons follow the new status,
     * 401 opens login, and other codes toast the server msg. Both the success and the error path
     * dismiss the wait dialog.
     */
    private void cancelOrder(String orderId) {
        DialogUtil.showDialog(getActivity(), "确定取消该订单吗？", "取消", "确定", () -> {
            WaitDialog.show(getActivity(), "");
            NetWorkClient.get().cancelOrder(orderId, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                @Override
                public void onSuccess(CommonEntity response) {
                    if (response == null) return;
                    if (response.code == 200) {
                        // 取消成功
                        getOrderDetail();
                    } else if (response.code == 401) {
                        // Unlike the loader's 401 branch, this branch does not finish the detail
                        // screen, which stays under the login screen.
                        UIUtils.startActivity(getActivity(), LoginActivity.class);
                    } else {
                        UIUtils.showToast(getApplicationContext(), response.msg);
                    }
                    WaitDialog.dismiss();
                }

                @Override
                public void onError(SystemException e) {
                    UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    WaitDialog.dismiss();
                }
            });
        });
    }

    /**
     * Same flow as cancelOrder, but it calls refundOrder on the client; onClick reaches it only
     * for status 1.
     */
    private void refundOrder(String orderId) {
        DialogUtil.showDialog(getActivity(), "确认退款？", "取消", "确定", () -> {
            WaitDialog.show(getActivity(), "");
            NetWorkClient.get().refundOrder(orderId, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                @Override
                public void onSuccess(CommonEntity response) {
                    if (response == null) return;
                    if (response.code == 200) {
                        // 提交成功
                        getOrderDetail();
                    } else if (response.code == 401) {
                        UIUtils.startActivity(getActivity(), LoginActivity.class);
                    } else {
                        UIUtils.showToast(getApplicationContext(), response.msg);
                    }
                    WaitDialog.dismiss();
                }

                @Override
                public void onError(SystemException e) {
                    UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    WaitDialog.dismiss();
                }
            });
        });
    }

    /**
     * Same flow as cancelOrder, using commitOrder; onClick reaches it only for status 2, where the
     * main button reads 确认完成.
     */
    private void configFinish(String orderId) {
        DialogUtil.showDialog(getActivity(), "确定完成该订单吗？", "取消", "确定", () -> {
            WaitDialog.show(getActivity(), "");
            NetWorkClient.get().commitOrder(orderId, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                @Override
                public void onSuccess(CommonEntity response) {
                    if (response == null) return;
                    if (response.code == 200) {
                        // 提交成功
                        getOrderDetail();
                    } else if (response.code == 401) {
                        UIUtils.startActivity(getActivity(), LoginActivity.class);
                    } else {
                        UIUtils.showToast(getApplicationContext(), response.msg);
                    }
                    WaitDialog.dismiss();
                }

                @Override
                public void onError(SystemException e) {
                    UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    WaitDialog.dismiss();
                }
            });
        });
    }

    /**
     * Any OrderStateEntity posted on the bus triggers a full reload; MAIN mode delivers it on the
     * UI thread whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(OrderStateEntity stateEntity){
        getOrderDetail();
    }

    /**
     * Each successful call replaces mOrderDetail and rewrites the fields and buttons for the new
     * status. A null response is ignored, and a network error only shows a toast, so the previous
     * display stays.
     */
    final void getOrderDetail() {
        NetWorkClient.get().getOrderDetail(mOrderId, bindToLifecycle(), new Callback.EmptyCallback<UOrderDetailEntity>() {
            @Override
            public void onSuccess(UOrderDetailEntity response) {
                if (response == null) return;
                if (response.code == 200) {
                    mOrderDetail = response.data;
                    mOrderNum.setText(mOrderDetail.tradeNo);
                    // Glide shows ic_placeholder until the service image has loaded.
                    Glide.with(getActivity())
                            .load(mOrderDetail.serviceItemImage)
                            .placeholder(R.drawable.ic_placeholder)
                            .into(mServiceImage);

                    mServiceName.setText(mOrderDetail.serviceItemName);
                    // Without a price, both price lines are hidden.
                    if(mOrderDetail.price != null){
                        // The content line reads the formatted price, 元/次, two spaces, then
                        // serviceItemServiceTime followed by 分钟.
                        mServiceContent.setText(MoneyConvertUtils.float2String(mOrderDetail.price) + "元/次  "+mOrderDetail.serviceItemServiceTime + "分钟");
                        mServicePrice.setText(MoneyConvertUtils.float2String(mOrderDetail.price) + "元");

                    }else{
                        mServiceContent.setVisibility(View.GONE);
                        mServicePrice.setVisibility(View.GONE);
                    }
                    mTechnicianNickname.setText(mOrderDetail.mechanicNickName);
                    mTechnicianAddress.setText(mOrderDetail.mechanicAddress);
                    if(mOrderDetail.distance != null){
                        // Divides by 1000 and keeps at most two decimals by cutting, not rounding.
                        // 12345 gives "12.345", which splits at the dot into 12 and 345 and
                        // becomes 12.34km; 1500 gives "1.5" and stays 1.5km. A null distance shows
                        // 0km.
                        String distance = mOrderDetail.distance/1000f + "";
                        String[] split = distance.split("[.]");
                        if(split[1].length() > 2){
                            distance = split[0] + "." + split[1].substring(0,2);
                        }else{
                            distance = split[0] + "." + split[1];
                        }
                        mTechnicianDistance.setText(distance + "km");
                    }else{
                        mTechnicianDistance.setText("0km");
                    }

                    mTechnicianTime.setText(mOrderDetail.orderTime);
                    mCustomerNickname.setText(mOrderDetail.customerName);
                    mCustomerPhone.setText(mOrderDetail.customerPhone);
                    mCustomerAddress.setText(mOrderDetail.customerAddress);
                    mCustomerRemark.setText(mOrderDetail.notes);
                    // When amount is null, the money text keeps whatever it showed before.
                    if(mOrderDetail.amount != null){
                        mTechnicianMoney.setText(MoneyConvertUtils.float2String(mOrderDetail.amount) + "元");
                    }

                    // Made visible first, so that only the unknown-status branch below can hide
                    // it.
                    mBottomLayout.setVisibility(View.VISIBLE);
                    // Each branch sets the label and visibility of both buttons itself, because a
                    // reload after a status change must overwrite what the previous status showed.
                    if (mOrderDetail.integrationStatus == 0) {
                        // 待支付
                        mOrderOperate.setText("立即支付");
                        mOrderOperate.setVisibility(View.VISIBLE);
                        mCancelOrder.setVisibility(View.VISIBLE);
                    } else if (mOrderDetail.integrationStatus == 1) {
                        // 可退款
                        mOrderOperate.setText("");
                        mOrderOperate.setVisibility(View.GONE);
                        mCancelOrder.setText("退款");
                        mCancelOrder.setVisibility(View.VISIBLE);
                    } else if (mOrderDetail.integrationStatus == 2) {
                        // 待完成
                        mOrderOperate.setText("确认完成");
                        mOrderOperate.setVisibility(View.VISIBLE);
                        mCancelOrder.setVisibility(View.GONE);
                    } else if (mOrderDetail.integrationStatus == 3) {
                        // 已完成
                        mOrderOperate.setText("立即评价");
                        mOrderOperate.setVisibility(View.VISIBLE);
                        mCancelOrder.setVisibility(View.GONE);
                    } else if (mOrderDetail.integrationStatus == 99) {
                        mOrderOperate.setVisibility(View.GONE);
                        mCancelOrder.setText("删除订单");
                        mCancelOrder.setVisibility(View.VISIBLE);
                    } else if (mOrderDetail.integrationStatus == -1) {
                        mOrderOperate.setVisibility(View.GONE);
                        mCancelOrder.setVisibility(View.VISIBLE);
                        mCancelOrder.setText("删除订单");
                    } else {
                        mOrderOperate.setVisibility(View.GONE);
                        mCancelOrder.setVisibility(View.GONE);
                        if(TextUtils.isEmpty(mOrderDetail.shopPhone)){
                            mBottomLayout.setVisibility(View.GONE);
                        }else{
                            mBottomLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    // This runs after the status branches, so the call button depends only on
                    // shopPhone, whatever the status.
                    if(TextUtils.isEmpty(mOrderDetail.shopPhone)){
                        mConnectMerchant.setVisibility(View.GONE);
                    }else{
                        mConnectMerchant.setVisibility(View.VISIBLE);
                    }
                } else if (response.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                    getActivity().finish();
                } else {
                    UIUtils.showToast(getApplicationContext(), response.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for an object EventBus does not
        // hold.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posting after super means every exit by back, including the one after a successful
        // delete, tells subscribers the order may have changed.
        EventBus.getDefault().post(new OrderDetailEvent());
    }
}
