/*
 * Gathers a single service-item order into one AddOrderRequest and submits it. onCreate reads the
 * service project, an optional technician detail and a source marker from the intent, then fills
 * the price views and the request. Picker screens for technician, time, address and coupon return
 * through onActivityResult, which copies each result into both the views and the request; a chosen
 * technician also triggers an asynchronous detail fetch. The pay button requires login, then
 * writeOrder validates the request fields in a fixed order, posts it, and on code 200 opens the
 * payment screen and closes this one.
 */
package com.cyvitra.technician.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.midavia.ehospital.common.utils.LogUtils;
import com.midavia.ehospital.common.utils.UIUtils;
import com.midavia.ehospital.common.utils.ValidateUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.ProjectRecommendListEntity;
import com.cyvitra.technician.data.model.home.TechnicianDetailInfoEntity;
import com.cyvitra.technician.data.model.home.TechnicianListInfoEntity;
import com.cyvitra.technician.data.model.user.UserCanUseCouponListEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.net.requests.AddNewAddressRequest;
import com.cyvitra.technician.data.net.requests.AddOrderRequest;
import com.cyvitra.technician.utils.LocationUtil;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.cyvitra.technician.view.CommentStarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderConfigActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult switches on to tell the four pickers apart; the values
     * only need to differ from one another.
     */
    private static final int SELECT_TECHNICIAN_CODE = 10001;
    private static final int SELECT_TIME_CODE = 10002;
    private static final int SELECT_Address_CODE = 10003;
    private static final int GET_DISCOUNT_COUPON_CODE = 1004;
    @BindView(R.id.confirm_order_project_image)
    ImageView mProjectImage;//项目封面
    @BindView(R.id.confirm_order_project_name)
    TextView mProjectName;
    @BindView(R.id.confirm_order_project_onlinePrice)
    TextView mOnlinePrice;//项目价格
    @BindView(R.id.confirm_order_project_serviceTime)
    TextView mServiceTime;//服务时长
    @BindView(R.id.order_count)
    TextView mOrderCount;//服务订单数
    @BindView(R.id.select_technician)
    RelativeLayout mSelectTechnician;
    @BindView(R.id.technician_img)
    CircleImageView mTechnicianImg;
    @BindView(R.id.right_arrow_1)
    ImageView mTechnicianImgRight;
    @BindView(R.id.appointment_time)
    TextView mAppointTime;//预约时间
    @BindView(R.id.service_address)
    TextView mServiceAddress;//服务地址
    @BindView(R.id.service_cost)
    TextView mServiceCost;//额定价格
    @BindView(R.id.appointment_count)
    TextView mAppointCount;//预约数量
    @BindView(R.id.get_you_hui_quan)
    TextView mYouHuiInfo;//优惠券说明
    @BindView(R.id.person_name)
    EditText mRelatedPerson;//联系人
    @BindView(R.id.number)
    EditText mRelatedNumber;//电话
    @BindView(R.id.total_cost)
    TextView mTotalCost;//总额
    @BindView(R.id.service_level)
    CommentStarLayout mServiceLevel;

    /**
     * Source of the item id, the base price and the star level; the coupon case recomputes the
     * total from its onlinePrice rather than from the current total.
     */
    private ProjectRecommendListEntity.RowsBean mServiceProject;//服务项目

    private String mSelectedTime;//选中的时间

    private AddNewAddressRequest mSelectedAddress;//选中的地址

    /**
     * Comes from the intent or from getTechnicianDetail; selectTime refuses to open the time
     * picker while it is null.
     */
    private TechnicianDetailInfoEntity.DataBean mTechnicianDetailInfo;//当前技师
    /**
     * Only its id is read, to fetch the full detail that replaces mTechnicianDetailInfo.
     */
    private TechnicianListInfoEntity.RowsBean mTechnicianInfo;//当前技师详情参照类

    /**
     * Accumulates every selection; writeOrder treats an empty mechanicNickName, orderTime or
     * customerAddress here as the matching choice not being made yet.
     */
    private AddOrderRequest addOrderRequest;//订单提交实体类

    /**
     * Only compared with "technician_detail", which locks the technician row.
     */
    private String where_from;//数据来源

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_config);
        ButterKnife.bind(this);
        setTitle("确认订单");
        // Must exist before initView and the technician block below, since both write into it.
        addOrderRequest = new AddOrderRequest();

        mServiceProject = (ProjectRecommendListEntity.RowsBean) getIntent().getSerializableExtra("service_project");
        where_from = getIntent().getStringExtra("where_from");
        mTechnicianDetailInfo = (TechnicianDetailInfoEntity.DataBean) getIntent().getSerializableExtra("technician_detail");
        initView();
        // Runs after ButterKnife.bind, because attaching the click listener there makes the row
        // clickable again; doing it in this order leaves the row dead and its arrow hidden.
        if ("technician_detail".equals(where_from)) {
            mSelectTechnician.setClickable(false);
            mTechnicianImgRight.setVisibility(View.INVISIBLE);
        }

        // Same fill as the success branch of getTechnicianDetail, for a technician passed in the
        // intent.
        if (mTechnicianDetailInfo != null) {
            Glide.with(getActivity()).load(mTechnicianDetailInfo.avatar).placeholder(R.drawable.ic_placeholder).into(mTechnicianImg);
            addOrderRequest.mechanicNickName = mTechnicianDetailInfo.nickName;
            addOrderRequest.mechanicId = mTechnicianDetailInfo.id;
            addOrderRequest.mechanicLongitude = mTechnicianDetailInfo.longitude;
            addOrderRequest.mechanicLatitude = mTechnicianDetailInfo.latitude;
            addOrderRequest.mechanicAddress = mTechnicianDetailInfo.address;
            if (UserLogin.getLocation() != null) {
                double customerLongitude = UserLogin.getLocation().getLongitude();
                double customerLatitude = UserLogin.getLocation().getLatitude();
                // Missing technician coordinates count as 0, so the distance is still computed
                // rather than skipped.
                double mechanicLongitude = mTechnicianDetailInfo.longitude == null ? 0 : mTechnicianDetailInfo.longitude;
                double mechanicLatitude = mTechnicianDetailInfo.latitude == null ? 0 : mTechnicianDetailInfo.latitude;
                // The cast truncates, e.g. 1234.9 becomes "1234"; no distance is set when the
                // user's location is unknown.
                int distance = (int) LocationUtil.getDistance(customerLongitude, customerLatitude, mechanicLongitude, mechanicLatitude);
                addOrderRequest.distance = String.valueOf(distance);
            }
        }
    }

    /**
     * Starts at a count of one, so price, rated cost and total all show onlinePrice. amount and
     * price both begin as onlinePrice; only amount is reduced later by a coupon. With no project
     * the views keep their layout defaults and the request gets no amount or item id.
     */
    private void initView() {
        if (mServiceProject != null) {
            mProjectName.setText(mServiceProject.name);
            Glide.with(getActivity()).load(mServiceProject.image).placeholder(R.drawable.ic_placeholder).into(mProjectImage);
            mOnlinePrice.setText(MoneyConvertUtils.float2String(mServiceProject.onlinePrice) + "元/次");
            mServiceLevel.setLevel(mServiceProject.level);
            mServiceCost.setText(MoneyConvertUtils.float2String(mServiceProject.onlinePrice) + "元");
            mAppointCount.setText("1份");
            mTotalCost.setText(MoneyConvertUtils.float2String(mServiceProject.onlinePrice) + "元");

            addOrderRequest.amount = mServiceProject.onlinePrice;
            addOrderRequest.price = mServiceProject.onlinePrice;
            addOrderRequest.serviceItemId = mServiceProject.id;
        }
    }

    @OnClick(R.id.immediate_payment)
    void immediatePayment() {
        // A logged-out user is sent to login and no order is written; the button must be tapped
        // again afterwards.
        if (UserLogin.get().getLoginState()) {
            writeOrder();
        } else {
            UIUtils.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @OnClick(R.id.select_technician)
    void selectTechnician() {
        Bundle bundle = new Bundle();
        // Hands the picker the current item's id under "service_id".
        bundle.putString("service_id", mServiceProject.id);
        UIUtils.startActivityForResult(getActivity(), SelectTechnicianActivity.class, bundle, SELECT_TECHNICIAN_CODE);
    }

    @OnClick(R.id.select_time)
    void selectTime() {
        // The time picker is given the technician detail, so a technician has to be chosen first.
        if (mTechnicianDetailInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("technician_info", mTechnicianDetailInfo);
            UIUtils.startActivityForResult(getActivity(), SelectTimeActivity.class, bundle, SELECT_TIME_CODE);
        } else {
            UIUtils.showToast(getApplicationContext(), "请选择服务技师");
        }
    }

    @OnClick(R.id.select_address)
    void selectAddress() {
        UIUtils.startActivityForResult(getActivity(), SelectAddressActivity.class, SELECT_Address_CODE);
    }

    @OnClick(R.id.get_you_hui_quan_layout)
    void getYouHui() {
        //跳转到获取优惠券界面
        Bundle bundle = new Bundle();
        // onlinePrice is an object that may be null; in that case "service_amount" is simply left
        // out of the bundle.
        if (mServiceProject.onlinePrice != null) {
            bundle.putInt("service_amount", mServiceProject.onlinePrice);
        }
        UIUtils.startActivityForResult(getActivity(), GetDiscountCouponActivity.class, bundle, GET_DISCOUNT_COUPON_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return without RESULT_OK and are ignored, so earlier selections stay
        // in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_TECHNICIAN_CODE:
                    // Only the list row is returned; the technician image and request fields
                    // change later, when the detail request succeeds.
                    mTechnicianInfo = (TechnicianListInfoEntity.RowsBean) data.getSerializableExtra("selected_technician");
                    if (mTechnicianInfo != null) {
                        getTechnicianDetail();
                    }
                    break;
                case SELECT_TIME_CODE:
                    // The picker's string is shown and sent exactly as returned.
                    mSelectedTime = data.getStringExtra("selected_time");
                    mAppointTime.setText(mSelectedTime);
                    addOrderRequest.orderTime = mSelectedTime;
                    break;
                case SELECT_Address_CODE:
                    mSelectedAddress = (AddNewAddressRequest) data.getSerializableExtra("selected_address");
                    // The shown and sent address is address followed directly by houseNumber, with
                    // no separator.
                    mServiceAddress.setText(mSelectedAddress.address + mSelectedAddress.houseNumber);
                    addOrderRequest.customerAddress = mSelectedAddress.address + mSelectedAddress.houseNumber;
                    // A zero in either coordinate counts as missing; the shown text is then
                    // geocoded and the callback fills the coordinates whenever the lookup returns.
                    if (mSelectedAddress.longitude != 0 && mSelectedAddress.latitude != 0) {
                        addOrderRequest.customerLongitude = mSelectedAddress.longitude;
                        addOrderRequest.customerLatitude = mSelectedAddress.latitude;
                    } else {
                        LocationUtil.getLocationString(getActivity(), mServiceAddress.getText().toString().trim(), new LocationUtil.GeocodeSearched() {
                            @Override
                            public void getLocationString(double Latitude, double Longitude) {
                                addOrderRequest.customerLongitude = Longitude;
                                addOrderRequest.customerLatitude = Latitude;
                            }
                        });
                    }

                    // Contact fields are filled from the address only while empty, so values the
                    // user typed are kept.
                    if (TextUtils.isEmpty(mRelatedNumber.getText().toString().trim())) {
                        mRelatedNumber.setText(mSelectedAddress.phone);
                    }
                    if (TextUtils.isEmpty(mRelatedPerson.getText().toString().trim())) {
                        mRelatedPerson.setText(mSelectedAddress.name);
                    }
                    break;
                case GET_DISCOUNT_COUPON_CODE:
                    // Total is onlinePrice minus the coupon value, e.g. 100 - 20 = 80; because it
                    // starts again from onlinePrice each time, a second coupon replaces the first
                    // instead of stacking.
                    UserCanUseCouponListEntity.RowsBean couponInfo = (UserCanUseCouponListEntity.RowsBean) data.getSerializableExtra("coupon_info");
                    if (couponInfo != null) {
                        addOrderRequest.couponId = couponInfo.id;
                        addOrderRequest.coupon = couponInfo.value;
                        addOrderRequest.amount = mServiceProject.onlinePrice - couponInfo.value;
                        mYouHuiInfo.setText(MoneyConvertUtils.float2String(couponInfo.value) + "元");
                        mTotalCost.setText(MoneyConvertUtils.float2String(mServiceProject.onlinePrice - couponInfo.value) + "元");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 查询技师详情
     */
    private void getTechnicianDetail() {
        // Looks up the chosen technician with the current user id; the call is tied to this
        // activity's lifecycle. On code 200 the result replaces mTechnicianDetailInfo and fills
        // the request as onCreate does; on any other code the screen shows a message and closes.
        NetWorkClient.get().getTechnicianDetail(
                mTechnicianInfo.id, UserLogin.get().getUserId(), bindToLifecycle(),
                new Callback.EmptyCallback<TechnicianDetailInfoEntity>() {
                    @Override
                    public void onSuccess(TechnicianDetailInfoEntity result) {
                        LogUtils.e(TAG, result.toString());
                        if (result.code == 200) {
                            mTechnicianDetailInfo = result.data;

                            Glide.with(getActivity()).load(result.data.avatar).placeholder(R.drawable.ic_placeholder).into(mTechnicianImg);
                            addOrderRequest.mechanicNickName = mTechnicianDetailInfo.nickName;
                            addOrderRequest.mechanicId = mTechnicianDetailInfo.id;
                            addOrderRequest.mechanicLongitude = mTechnicianDetailInfo.longitude;
                            addOrderRequest.mechanicLatitude = mTechnicianDetailInfo.latitude;
                            addOrderRequest.mechanicAddress = mTechnicianDetailInfo.address;
                            if (UserLogin.getLocation() != null) {
                                double customerLongitude = UserLogin.getLocation().getLongitude();
                                double customerLatitude = UserLogin.getLocation().getLatitude();
                                double mechanicLongitude = mTechnicianDetailInfo.longitude == null ? 0 : mTechnicianDetailInfo.longitude;
                                double mechanicLatitude = mTechnicianDetailInfo.latitude == null ? 0 : mTechnicianDetailInfo.latitude;
                                int distance = (int) LocationUtil.getDistance(customerLongitude, customerLatitude, mechanicLongitude, mechanicLatitude);
                                addOrderRequest.distance = String.valueOf(distance);
                            }
                        } else {
                            UIUtils.showToast(getApplicationContext(), "未知异常，请重新进入");
                            getActivity().finish();
                        }

                    }


                    // A failed request changes nothing and shows nothing, so the earlier
                    // technician, if any, stays selected.
                    @Override
                    public void onError(SystemException ex) {
                    }
                });
    }

    /**
     * 提交订单
     */
    private void writeOrder() {
        // Contact values go into the request before validation, so they are current even when a
        // check stops the submit.
        String relatedNumber = mRelatedNumber.getText().toString().trim();
        String relatedPerson = mRelatedPerson.getText().toString().trim();

        addOrderRequest.customerPhone = relatedNumber;
        addOrderRequest.customerName = relatedPerson;

        // Checks run in this order, and only the first one that fails shows a message before
        // returning. An empty nickname counts as no technician chosen.
        if (TextUtils.isEmpty(addOrderRequest.mechanicNickName)) {
            UIUtils.showToast(getApplicationContext(), "请选择技师");
            return;
        }

        if (TextUtils.isEmpty(addOrderRequest.orderTime)) {
            UIUtils.showToast(getApplicationContext(), "请选择服务时间");
            return;
        }

        if (TextUtils.isEmpty(addOrderRequest.customerAddress)) {
            UIUtils.showToast(getApplicationContext(), "请选择服务地址");
            return;
        }

        if (TextUtils.isEmpty(relatedPerson)) {
            UIUtils.showToast(getApplicationContext(), "请输入联系人");
            return;
        }

        if (TextUtils.isEmpty(relatedNumber)) {
            UIUtils.showToast(getApplicationContext(), "请输入手机号码");
            return;
        }

        // Format is judged by ValidateUtils after the empty check, so an empty number gets the
        // more specific message.
        if (!ValidateUtils.isMobileNO(relatedNumber)) {
            UIUtils.showToast(getApplicationContext(), "请输入正确手机号码");
            return;
        }

        // The wait dialog is dismissed in every branch of both callbacks below.
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().addOrder(
                addOrderRequest, bindToLifecycle(),
                new Callback.EmptyCallback<CommonEntity<AddOrderRequest>>() {
                    @Override
                    public void onSuccess(CommonEntity<AddOrderRequest> entity) {
                        // The payment screen gets the trade number and amount from the server's
                        // reply, not from the local request; finishing here keeps back navigation
                        // from returning to this form.
                        if (entity.code == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", entity.data.tradeNo);
                            bundle.putInt("order_amount", entity.data.amount);
                            UIUtils.startActivity(getActivity(), OrderPaymentActivity.class, bundle);
                            getActivity().finish();
                        } else if (entity.code == 401) {
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), entity.msg);
                        }

                        WaitDialog.dismiss();
                    }


                    @Override
                    public void onError(SystemException ex) {
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                        WaitDialog.dismiss();
                    }
                });
    }

}
