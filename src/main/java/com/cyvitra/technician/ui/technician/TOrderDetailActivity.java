/*
 * Shows the details of one technician order, fetched from the server by the id in the launching
 * intent. It lets the user call or copy phone numbers and addresses, and accept or refuse the
 * order. onCreate binds the views, registers with EventBus and starts the load. getOrderDetail
 * fills the views and stores the response in mOrderDetail, which the click handlers and the accept
 * and refuse requests read. A successful accept or refuse reloads the detail, as does any
 * OrderStateEntity event; pressing back posts an OrderDetailEvent.
 */
package com.cyvitra.technician.ui.technician;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.cyvitra.technician.data.model.technician.TOrderDetailQueryEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.entity.OrderDetailEvent;
import com.cyvitra.technician.entity.OrderStateEntity;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.utils.CallPhoneUtils;
import com.cyvitra.technician.utils.DialogUtil;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TOrderDetailActivity extends BaseActivity {

    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.technician_photo)
    CircleImageView technicianPhoto;
    @BindView(R.id.technician_name)
    TextView technicianName;
    @BindView(R.id.service_image)
    ImageView serviceImage;
    @BindView(R.id.service_name)
    TextView serviceName;
    @BindView(R.id.service_content)
    TextView serviceContent;
    @BindView(R.id.service_price)
    TextView servicePrice;
    @BindView(R.id.service_count)
    TextView serviceCount;
    @BindView(R.id.technician_nickname)
    TextView technicianNickname;
    @BindView(R.id.technician_time)
    TextView technicianTime;
    @BindView(R.id.customer_phone)
    TextView customerPhone;
    @BindView(R.id.call_number)
    RTextView callNumber;
    @BindView(R.id.customer_address)
    TextView customerAddress;
    @BindView(R.id.copy_address)
    RTextView copyAddress;
    @BindView(R.id.technician_distance)
    TextView technicianDistance;
    @BindView(R.id.customer_nickname)
    TextView customerNickname;
    @BindView(R.id.technician_phone)
    TextView technicianPhone;
    @BindView(R.id.call_technician_phone)
    RTextView callTechnicianPhone;
    @BindView(R.id.technician_address)
    TextView technicianAddress;
    @BindView(R.id.copy_technician_address)
    RTextView copyTechnicianAddress;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    /**
     * Read from the "order_id" intent extra and sent with every detail request; getStringExtra
     * gives null when the extra is absent.
     */
    private String mOrderId;

    /**
     * Last detail received with code 200. It stays null until the first successful load, and
     * onClick ignores every click while it is null.
     */
    private TOrderDetailQueryEntity.DataBean mOrderDetail;
    @BindView(R.id.user_pay_amount)
    TextView userPayAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_order_detail);
        ButterKnife.bind(this);
        setTitle("订单详情");
        // Pairs with the unregister in onDestroy. Between the two, updateList reloads the detail
        // for each OrderStateEntity posted on the default bus.
        EventBus.getDefault().register(this);
        mOrderId = getIntent().getStringExtra("order_id");
        // The result arrives asynchronously, so the views keep their layout contents until
        // onSuccess fills them.
        getOrderDetail();
    }

    @OnClick({R.id.call_number, R.id.copy_number, R.id.call_technician_phone, R.id.copy_address, R.id.copy_technician_phone, R.id.copy_technician_address, R.id.refuse_order, R.id.receive_order})
    public void onClick(View view) {
        // Clicks before the first successful load are dropped, because every branch below reads
        // fields of mOrderDetail.
        if (mOrderDetail == null) return;
        switch (view.getId()) {
            case R.id.call_number:
                if (!TextUtils.isEmpty(mOrderDetail.customerPhone))
                    CallPhoneUtils.doCall(getActivity(), mOrderDetail.customerPhone);
                break;
            case R.id.copy_number:
                if (!TextUtils.isEmpty(mOrderDetail.customerPhone))
                    copyClipboard(mOrderDetail.customerPhone);
                break;
            case R.id.call_technician_phone:
                if (!TextUtils.isEmpty(mOrderDetail.mechanicPhone))
                    CallPhoneUtils.doCall(getActivity(), mOrderDetail.mechanicPhone);
                break;
            case R.id.copy_technician_phone:
                if (!TextUtils.isEmpty(mOrderDetail.mechanicPhone))
                    copyClipboard(mOrderDetail.mechanicPhone);
                break;
            // No emptiness check is needed here, because copyClipboard itself skips null or empty
            // text.
            case R.id.copy_address:
                copyClipboard(mOrderDetail.customerAddress);
                break;
            case R.id.copy_technician_address:
                copyClipboard(mOrderDetail.mechanicAddress);
                break;
            case R.id.receive_order:
                receiveOrder();
                break;
            case R.id.refuse_order:
                refuseOrder();
                break;
        }
    }

    /**
     * Runs on the main thread because the reload's callback writes to views. The entity's contents
     * are ignored and a full reload is done instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(OrderStateEntity entity) {
        getOrderDetail();
    }

    /**
     * Sends the request with mOrderDetail.id only from the confirm callback of the dialog. The
     * wait dialog is dismissed on every outcome. Code 200 reloads the detail so the bottom bar
     * reflects the new state. Code 401 opens the login screen, any other code toasts the server's
     * msg, and network errors toast a fixed message.
     */
    private void receiveOrder() {
        DialogUtil.showDialog(getActivity(), "确认接单？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                WaitDialog.show(getActivity(), "");
                NetWorkClient.get().receiveOrder(mOrderDetail.id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity entity) {
                        if (entity.code == 200) {
                            getOrderDetail();
                        } else if (entity.code == 401) {
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), entity.msg);
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(SystemException e) {
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                        WaitDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Same flow as receiveOrder, but it calls mRefuseOrder. On 401 it opens login without
     * finishing this activity, unlike getOrderDetail.
     */
    private void refuseOrder() {
        DialogUtil.showDialog(getActivity(), "确认拒绝接单？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                WaitDialog.show(getActivity(), "");
                NetWorkClient.get().mRefuseOrder(mOrderDetail.id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity entity) {
                        if (entity.code == 200) {
                            getOrderDetail();
                        } else if (entity.code == 401) {
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), entity.msg);
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(SystemException e) {
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                        WaitDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Uses the android.text ClipboardManager. Null or empty text, or a missing service, does
     * nothing and shows no toast.
     */
    private void copyClipboard(String address) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null && !TextUtils.isEmpty(address)) {
            cm.setText(address);
            UIUtils.showToast(getApplicationContext(), "复制到剪切板成功");
        }
    }

    /**
     * Loads the detail for mOrderId. On code 200 it replaces mOrderDetail and rewrites the
     * displayed fields; on 401 it opens login and finishes this activity. Any other code toasts
     * the server's msg, and a null response is silently ignored.
     */
    private void getOrderDetail() {
        NetWorkClient.get().getTOrderDetail(mOrderId, bindToLifecycle(), new Callback.EmptyCallback<TOrderDetailQueryEntity>() {
            @Override
            public void onSuccess(TOrderDetailQueryEntity entity) {
                if (entity == null) return;
                if (entity.code == 200) {
                    mOrderDetail = entity.data;
                    orderNum.setText(mOrderDetail.tradeNo);
                    Glide.with(getActivity())
                            .load(mOrderDetail.serviceItemImage)
                            .placeholder(R.drawable.ic_placeholder)
                            .into(serviceImage);
                    serviceName.setText(mOrderDetail.serviceItemName);
                    // intValue drops any fractional part before formatting. When price is null
                    // both price views are hidden, and nothing in this method makes them visible
                    // again.
                    if (mOrderDetail.price != null) {
                        serviceContent.setText(MoneyConvertUtils.float2String(mOrderDetail.price.intValue()) + "元/次  " + mOrderDetail.serviceItemServiceTime + "分钟");
                        servicePrice.setText(MoneyConvertUtils.float2String(mOrderDetail.price.intValue()) + "元");
                    } else {
                        serviceContent.setVisibility(View.GONE);
                        servicePrice.setVisibility(View.GONE);
                    }
                    // A null amount only clears the text; the view stays visible.
                    if (mOrderDetail.amount != null) {
                        userPayAmount.setText(MoneyConvertUtils.float2String(mOrderDetail.amount.intValue()) + "元");
                    } else {
                        userPayAmount.setText("");
                    }
                    // customerNickname shows mechanicNickName, and further down technicianNickname
                    // shows customerName.
                    customerNickname.setText(mOrderDetail.mechanicNickName);
                    technicianAddress.setText(mOrderDetail.mechanicAddress);
                    if (mOrderDetail.distance != null) {
                        // metres to km, cut (not rounded) to at most two decimals
                        Double aDouble= Double.valueOf(mOrderDetail.distance)/1000;
                        // Example: distance 12345 gives 12.345, which splits into "12" and "345"
                        // and shows as "12.34km". Distance 1500 gives 1.5 and shows as "1.5km".
                        String s = String.valueOf(aDouble);
                        // split takes a regex, so the dot is put in a character class; a bare "."
                        // would match every character.
                        String[] split = s.split("[.]");
                        String ti="";
                        if (split[1].length()>2){
                           ti = split[0]+"."+split[1].substring(0,2);
                        }else{
                            ti = split[0]+"."+split[1];
                        }
                        technicianDistance.setText(ti + "km");
                    } else {
                        // A missing distance is shown as "0km" rather than hidden.
                        technicianDistance.setText("0km");
                    }
                    technicianTime.setText(mOrderDetail.orderTime);
                    technicianNickname.setText(mOrderDetail.customerName);
                    customerPhone.setText(mOrderDetail.customerPhone);
                    customerAddress.setText(mOrderDetail.customerAddress);
                    // The bottom layout is shown only when integrationStatus is exactly 1; any
                    // other value hides it. Because of this, the reload after accepting or
                    // refusing updates its visibility.
                    if (mOrderDetail.integrationStatus == 1) {
                        bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        bottomLayout.setVisibility(View.GONE);
                    }
                } else if (entity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                    // Finishing here means leaving the login screen does not return to this order.
                    getActivity().finish();
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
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
        // Stops the bus from delivering OrderStateEntity events to this destroyed activity.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed, so subscribers hear about it only when the user leaves
        // with the back key, not when the activity is finished by another path.
        EventBus.getDefault().post(new OrderDetailEvent());
    }
}
