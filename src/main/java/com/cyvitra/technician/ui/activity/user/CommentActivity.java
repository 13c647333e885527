/*
 * Lets the user rate and review an order. The order arrives in the intent as either a list row or
 * a detail object, and whichever is present fills the service image, the name, the unit price with
 * its duration, and the total. It also supplies the order id for an EvaluationOrderRequest that is
 * built once in onCreate. Submitting adds the trimmed text and the star level to that request and
 * posts it; on success an OrderStateEntity is posted on the default EventBus and the screen
 * closes.
 */
package com.cyvitra.technician.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.cyvitra.technician.data.model.user.UOrderListEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.net.requests.EvaluationOrderRequest;
import com.cyvitra.technician.entity.OrderStateEntity;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.cyvitra.technician.view.CommentStarLayout;
import com.ruffian.library.widget.RTextView;

import org.greenrobot.eventbus.EventBus;

public class CommentActivity extends BaseActivity {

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
    @BindView(R.id.comment_star_layout)
    CommentStarLayout mCommentStarLayout;
    @BindView(R.id.comment_content)
    EditText mCommentContent;
    @BindView(R.id.submit_comment)
    RTextView mSubmitComment;

    private UOrderListEntity.RowsBean order_info;
    private UOrderDetailEntity.DataBean mOrderDetail;
    /**
     * Created once and reused, so a resubmit after a failed reply sends the same order id with the
     * latest text and score.
     */
    private EvaluationOrderRequest orderRequest;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        setTitle("发表评论");

        // Both extras are optional. If both are present, the detail block below runs second and
        // its values, including the order id, replace those from the list row. If neither is
        // present, orderId is never assigned here.
        order_info = (UOrderListEntity.RowsBean) getIntent().getSerializableExtra("order_info");
        mOrderDetail = (UOrderDetailEntity.DataBean) getIntent().getSerializableExtra("order_detail_info");
        orderRequest = new EvaluationOrderRequest();

        if (order_info != null) {
            Glide.with(getActivity()).load(order_info.serviceItemImage)
                    .placeholder(R.drawable.ic_placeholder).into(mServiceImage);
            mServiceName.setText(order_info.serviceItemName);
            if (order_info.price != null) {
                // price is a boxed number; intValue drops any fraction before float2String formats
                // it. The text is that result, a unit suffix, the service time and a minute
                // suffix.
                mServiceContent.setText(MoneyConvertUtils.float2String(order_info.price.intValue()) + "元/次  "
                        + order_info.serviceItemServiceTime + "分钟");
            } else {
                // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift
                // when price or amount is missing.
                mServiceContent.setVisibility(View.INVISIBLE);
            }
            if (order_info.amount != null) {
                mServicePrice.setText(MoneyConvertUtils.float2String(order_info.amount.intValue()) + "元");
            } else {
                mServicePrice.setVisibility(View.INVISIBLE);
            }
            orderRequest.orderId = order_info.id;
        }
        if (mOrderDetail != null) {
            Glide.with(getActivity()).load(mOrderDetail.serviceItemImage)
                    .placeholder(R.drawable.ic_placeholder).into(mServiceImage);
            mServiceName.setText(mOrderDetail.serviceItemName);
            if (mOrderDetail.price != null) {
                mServiceContent.setText(MoneyConvertUtils.float2String(mOrderDetail.price.intValue()) + "元/次  "
                        + mOrderDetail.serviceItemServiceTime + "分钟");
            } else {
                mServiceContent.setVisibility(View.INVISIBLE);
            }
            if (mOrderDetail.amount != null) {
                mServicePrice.setText(MoneyConvertUtils.float2String(mOrderDetail.amount.intValue()) + "元");
            } else {
                mServicePrice.setVisibility(View.INVISIBLE);
            }
            orderRequest.orderId = mOrderDetail.id;
        }
        // The tapped level is passed straight back to setLevel; commentOrder later reads the score
        // with getLevel.
        mCommentStarLayout.setOnLister(new CommentStarLayout.OnLister() {
            @Override
            public void result(int level) {
                mCommentStarLayout.setLevel(level);
            }
        });
    }

    @OnClick(R.id.submit_comment)
    void commentOrder() {
        String content = mCommentContent.getText().toString().trim();
        // Text that is empty after trimming is rejected with a toast before any dialog or request,
        // so a review made only of whitespace is never sent.
        if (TextUtils.isEmpty(content)) {
            UIUtils.showToast(getApplicationContext(), "请输入评价内容");
            return;
        }
        orderRequest.content = content;
        orderRequest.score = mCommentStarLayout.getLevel();
        // The wait dialog is shown before the call and dismissed in every branch of both
        // callbacks.
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().evaluationOrder(orderRequest, this.bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity commonEntity) {
                if (commonEntity.code == 200) {
                    // The posted OrderStateEntity is created empty, so it acts only as a
                    // notification.
                    EventBus.getDefault().post(new OrderStateEntity());
                    CommentActivity.this.getActivity().finish();
                } else if (commonEntity.code == 401) {
                    // On 401 the login screen is opened, but this screen stays open underneath it.
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), commonEntity.msg);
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
}
