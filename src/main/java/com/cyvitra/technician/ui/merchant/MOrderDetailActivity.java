/*
 * Shows one merchant-side order and lets the user accept or refuse it. onCreate reads the order id
 * from the "order_id" intent extra and calls getOrderDetail. getOrderDetail fetches the order,
 * stores it in mOrderDetail and fills the bound views. The click handlers read mOrderDetail to
 * dial, copy, accept or refuse, and a successful accept or refuse reloads the details. An
 * OrderStateEntity on the EventBus also triggers a reload, pressing back posts an
 * OrderDetailEvent, and a 401 response code opens LoginActivity.
 */
package com.cyvitra.technician.ui.merchant;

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
import com.cyvitra.technician.data.model.merchant.MOrderDetailQueryEntity;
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

public class MOrderDetailActivity extends BaseActivity {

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

    /**
     * Order id from the launching intent, used as the key for getOrderDetail's request; it is null
     * if the extra is absent.
     */
    private String mOrderId;
    /**
     * The last successfully loaded order, null until the first 200 response. onClick ignores every
     * tap while it is null, which ensures receiveOrder and refuseOrder always have an id to send.
     */
    private MOrderDetailQueryEntity.DataBean mOrderDetail;

    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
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
    @BindView(R.id.user_pay_amount)
    TextView userPayAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morder_detail);
        // Binding must come after setContentView so the views exist, and before getOrderDetail,
        // whose response writes into them.
        ButterKnife.bind(this);
        setTitle("订单详情");
        // Registered here and unregistered in onDestroy; updateList receives OrderStateEntity
        // events only between the two.
        EventBus.getDefault().register(this);
        mOrderId = getIntent().getStringExtra("order_id");
        getOrderDetail();
    }

    @OnClick({R.id.call_number, R.id.refuse_order, R.id.receive_order, R.id.copy_address, R.id.copy_number, R.id.call_technician_phone, R.id.copy_technician_address, R.id.copy_technician_phone})
    public void onClick(View view) {
        if (mOrderDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.call_number:
                // Calls and phone copies are skipped when the number is null or empty. The address
                // copies rely on copyClipboard's own empty check instead.
                if (!TextUtils.isEmpty(mOrderDetail.customerPhone)) {
                    CallPhoneUtils.doCall(getActivity(), mOrderDetail.customerPhone);
                }
                break;
            case R.id.call_technician_phone:
                if (!TextUtils.isEmpty(mOrderDetail.mechanicPhone)) {
                    CallPhoneUtils.doCall(getActivity(), mOrderDetail.mechanicPhone);
                }
                break;
            case R.id.copy_address:
                copyClipboard(mOrderDetail.customerAddress);
                break;
            case R.id.copy_technician_address:
                copyClipboard(mOrderDetail.mechanicAddress);
                break;
            case R.id.copy_number:
                if (!TextUtils.isEmpty(mOrderDetail.customerPhone)) {
                    copyClipboard(mOrderDetail.customerPhone);
                }
                break;
            case R.id.copy_technician_phone:
                if (!TextUtils.isEmpty(mOrderDetail.mechanicPhone)) {
                    copyClipboard(mOrderDetail.mechanicPhone);
                }
                break;
            case R.id.refuse_order:
                refuseOrder();
                break;
            case R.id.receive_order:
                receiveOrder();
                break;
            default:
                break;
        }
    }

    /**
     * Any posted OrderStateEntity triggers a full reload, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(OrderStateEntity pay) {
        //刷新订单详情
        getOrderDetail();
    }

    private void receiveOrder() {
        // Nothing is sent unless the user confirms. The confirm callback shows a wait dialog,
        // sends the loaded order id, and on code 200 reloads the details so the screen reflects
        // the new state.
        DialogUtil.showDialog(getActivity(), "确认接单？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                WaitDialog.show(MOrderDetailActivity.this.getActivity(), "");
                NetWorkClient.get().receiveOrder(mOrderDetail.id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity result) {
                        // Code 200 reloads, 401 opens the login screen without finishing this one,
                        // and any other code shows the server message. The wait dialog is
                        // dismissed in every branch and on network error.
                        if (result.code == 200) {
                            getOrderDetail();
                        } else if (result.code == 401) {
                            UIUtils.startActivity(MOrderDetailActivity.this.getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), result.msg);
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



    private void refuseOrder() {
        // Same confirm, wait, request and reload flow as receiveOrder, but it calls mRefuseOrder.
        DialogUtil.showDialog(getActivity(), "确认拒绝接单？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                WaitDialog.show(MOrderDetailActivity.this.getActivity(), "");
                NetWorkClient.get().mRefuseOrder(mOrderDetail.id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity result) {
                        if (result.code == 200) {
                            getOrderDetail();
                        } else if (result.code == 401) {
                            UIUtils.startActivity(MOrderDetailActivity.this.getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), result.msg);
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
     * Copies text through the android.text ClipboardManager. Null or empty text copies nothing and
     * shows no toast; the success toast appears only after setText.
     */
    private void copyClipboard(String address) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (null != cm) {
            if (!TextUtils.isEmpty(address)) {
                cm.setText(address);
                UIUtils.showToast(getApplicationContext(), "复制到剪切板成功");
            }
        }
    }


    private void getOrderDetail() {
        // Used both for the first load and for every refresh. A null result is ignored silently
        // and an error only shows a toast, so the earlier mOrderDetail and the views stay as they
        // were.
        NetWorkClient.get().getMOrderDetail(mOrderId, bindToLifecycle(), new Callback.EmptyCallback<MOrderDetailQueryEntity>() {
            @Override
            public void onSuccess(MOrderDetailQueryEntity result) {
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    //加载订单详情
                    mOrderDetail = result.data;
                    orderNum.setText(mOrderDetail.tradeNo);
                    // The avatar falls back to the placeholder both while loading and on failure,
                    // while the service image sets only a loading placeholder.
                    Glide.with(getActivity()).load(mOrderDetail.mechanicAvatar).error(R.drawable.ic_placeholder).placeholder(R.drawable
                            .ic_placeholder).into(technicianPhoto);
                    technicianName.setText(mOrderDetail.mechanicNickName);
                    Glide.with(getActivity()).load(mOrderDetail.serviceItemImage).placeholder(R.drawable.ic_placeholder).into(serviceImage);
                    serviceName.setText(mOrderDetail.serviceItemName);
                    // The content line joins the formatted price, "元/次", the service time and
                    // "分钟", and the price line is the formatted price plus "元". A null price hides
                    // both views.
                    if (mOrderDetail.price != null) {
                        serviceContent.setText(MoneyConvertUtils.float2String(mOrderDetail.price) + "元/次  " + mOrderDetail
                                .serviceItemServiceTime + "分钟");
                        servicePrice.setText(MoneyConvertUtils.float2String(mOrderDetail.price) + "元");
                    } else {
                        serviceContent.setVisibility(View.GONE);
                        servicePrice.setVisibility(View.GONE);
                    }
                    // A null amount clears the text rather than hiding the view.
                    if (mOrderDetail.amount != null) {
                        userPayAmount.setText(MoneyConvertUtils.float2String(mOrderDetail.amount) + "元");
                    } else {
                        userPayAmount.setText("");
                    }
                    customerNickname.setText(mOrderDetail.mechanicNickName);
                    technicianPhone.setText(mOrderDetail.mechanicPhone);
                    technicianAddress.setText(mOrderDetail.mechanicAddress);
                    // The distance is divided by 1000 and its decimal part is cut, not rounded, to
                    // at most two digits. For example, 1234 gives 1.234, which splits into "1" and
                    // "234" and shows "1.23km"; 500 gives 0.5 and shows "0.5km". A null distance
                    // shows "0km".
                    if (mOrderDetail.distance != null) {
                        Double distance = Double.valueOf(mOrderDetail.distance);
                        String s = String.valueOf(distance / 1000);
                        // The regex [.] matches a literal dot; an unescaped "." would match any
                        // character.
                        String[] split = s.split("[.]");
                        String str;
                        if (split[1].length() > 2) {
                            str = split[0] + "." + split[1].substring(0, 2);
                        } else {
                            str = split[0] + "." + split[1];
                        }
                        technicianDistance.setText(str + "km");
                    } else {
                        technicianDistance.setText("0km");
                    }
                    technicianTime.setText(mOrderDetail.orderTime);
                    technicianNickname.setText(mOrderDetail.customerName);
                    customerPhone.setText(mOrderDetail.customerPhone);
                    customerAddress.setText(mOrderDetail.customerAddress);

                    // integrationStatus 1 shows the bottom layout and any other value hides it;
                    // each reload evaluates this again.
                    if (mOrderDetail.integrationStatus == 1) {
                        bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        bottomLayout.setVisibility(View.GONE);
                    }
                } else if (result.code == 401) {
                    // Unlike the accept and refuse callbacks, a 401 here also finishes this
                    // activity.
                    UIUtils.startActivity(MOrderDetailActivity.this.getActivity(), LoginActivity.class);
                    MOrderDetailActivity.this.getActivity().finish();
                } else {
                    UIUtils.showToast(getApplicationContext(), result.msg);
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
        // The isRegistered check keeps unregister from being called on a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        // The event is posted only on back press, after the default handling. Leaving the screen
        // any other way, such as the finish on a 401, posts nothing.
        super.onBackPressed();
        EventBus.getDefault().post(new OrderDetailEvent());
    }
}
