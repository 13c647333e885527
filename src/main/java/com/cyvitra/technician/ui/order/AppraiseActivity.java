/*
 * Displays a finished order's technician and service summary and lets the user rate it and submit
 * a written review. The order arrives as a serialized extra from start(). afterCreate binds the
 * views, fills them from that order and wires the listeners. Three star bars update their own text
 * labels, and only the third one also sets the score that is sent. The three text tags only change
 * their own look. post() sends the review text, order id and score, and on a 200 reply it
 * broadcasts a GetOrderList event and closes the screen.
 */
package com.cyvitra.technician.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.entity.ParentDoamin;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.melsavo.mylibrary.widgets.RedStarLayout;
import com.melsavo.mylibrary.widgets.XCRoundRectImageView;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.AllOrder;
import com.cyvitra.technician.entity.GetOrderList;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class AppraiseActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private TextView post_tv;
    private CircleImageView mechanicAvatar;
    private TextView mechanicNickName;
    private XCRoundRectImageView image;
    private TextView name;
    private TextView offlinePrice;

    private TextView serviceTime;
    private TextView onlinePrice;
    private RelativeLayout layout2;
    private TextView haoping;
    private TextView zhongping;
    private TextView chaping;
    private EditText content;

    /**
     * The order passed in through start(). It is read once in afterCreate, used to fill the
     * summary views, and its id is sent by post().
     */
    private AllOrder.DataBean dataBean;

    /**
     * The score sent by post(). It starts at 5, so a user who never touches the third star bar
     * submits 5.
     */
    private int score = 5;
    private RedStarLayout red_star_1;
    private RedStarLayout red_star_2;
    private RedStarLayout red_star_3;
    private TextView text_1;
    private TextView text_2;
    private TextView text_3;

    /**
     * The extra key "dataBean" must match the key read in afterCreate. The object is stored as a
     * Serializable and read back with getSerializableExtra.
     */
    public static void start(Context context,AllOrder.DataBean dataBean) {
        Intent intent = new Intent(context, AppraiseActivity.class);
        intent.putExtra("dataBean", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // This must run first, because every line below writes to view fields that initView
        // assigns.
        initView();
        // Precondition: the screen has to be opened through start(). Without the extra, dataBean
        // is null and the next line throws.
        dataBean = (AllOrder.DataBean) getIntent().getSerializableExtra("dataBean");
        ImageLoadUtils.display(mContext, mechanicAvatar, dataBean.getMechanicAvatar());
        mechanicNickName.setText(dataBean.getMechanicNickName());
        ImageLoadUtils.display(mContext, image, dataBean.getServiceItem().getImage());
        name.setText(dataBean.getServiceItem().getName());
        // Prices are held in hundredths and divided by 100f, so float formatting applies. For
        // example, 12800 shows as "128.0" and 1990 as "19.9".
        offlinePrice.setText("价格：" + dataBean.getServiceItem().getOnlinePrice() / 100f);
        serviceTime.setText("时长：" + dataBean.getServiceItem().getServiceTime() + "分钟");
        // The order's amount is scaled the same way as the service price above.
        onlinePrice.setText("价格：￥" + dataBean.getAmount() / 100f);

        back_iv.setOnClickListener(this);
        haoping.setOnClickListener(this);
        zhongping.setOnClickListener(this);
        chaping.setOnClickListener(this);
        post_tv.setOnClickListener(this);
        // The first bar only changes its label. Its count never reaches score.
        red_star_1.setOnLister(new RedStarLayout.OnLister() {
            @Override
            public void result(int count) {
                // Counts 1 and 2 share the lowest label. Any count outside 1 to 5 leaves the label
                // as it was.
                switch (count) {
                    case 1:
                    case 2:
                        text_1.setText("差");
                        break;
                    case 3:
                        text_1.setText("一般");
                        break;
                    case 4:
                        text_1.setText("好");
                        break;
                    case 5:
                        text_1.setText("非常好");
                        break;
                }
            }
        });
        // The second bar behaves like the first and changes only text_2.
        red_star_2.setOnLister(new RedStarLayout.OnLister() {
            @Override
            public void result(int count) {
                switch (count) {
                    case 1:
                    case 2:
                        text_2.setText("差");
                        break;
                    case 3:
                        text_2.setText("一般");
                        break;
                    case 4:
                        text_2.setText("好");
                        break;
                    case 5:
                        text_2.setText("非常好");
                        break;
                }
            }
        });
        red_star_3.setOnLister(new RedStarLayout.OnLister() {
            @Override
            public void result(int count) {
                // Only this bar copies its count into score, so the submitted score is this bar's
                // value and nothing else.
                score = count;
                switch (count) {
                    case 1:
                    case 2:
                        text_3.setText("差");
                        break;
                    case 3:
                        text_3.setText("一般");
                        break;
                    case 4:
                        text_3.setText("好");
                        break;
                    case 5:
                        text_3.setText("非常好");
                        break;
                }
            }
        });

    }

    /**
     * Binds every widget field from activity_appraise. Ids that are missing from the layout leave
     * their field null.
     */
    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        post_tv = (TextView) findViewById(R.id.post_tv);
        mechanicAvatar = (CircleImageView) findViewById(R.id.mechanicAvatar);
        mechanicNickName = (TextView) findViewById(R.id.mechanicNickName);
        image = (XCRoundRectImageView) findViewById(R.id.image);
        name = (TextView) findViewById(R.id.name);
        offlinePrice = (TextView) findViewById(R.id.offlinePrice);
        serviceTime = (TextView) findViewById(R.id.serviceTime);
        onlinePrice = (TextView) findViewById(R.id.onlinePrice);
        layout2 = (RelativeLayout) findViewById(R.id.layout2);
        haoping = (TextView) findViewById(R.id.haoping);
        zhongping = (TextView) findViewById(R.id.zhongping);
        chaping = (TextView) findViewById(R.id.chaping);
        content = (EditText) findViewById(R.id.content);
        red_star_1 = (RedStarLayout) findViewById(R.id.red_star_1);
        text_1 = (TextView) findViewById(R.id.text_1);
        red_star_2 = (RedStarLayout) findViewById(R.id.red_star_2);
        text_2 = (TextView) findViewById(R.id.text_2);
        red_star_3 = (RedStarLayout) findViewById(R.id.red_star_3);
        text_3 = (TextView) findViewById(R.id.text_3);
    }

    /**
     * Checks the review text, then posts it with the order id and the current score. It runs only
     * when post_tv is clicked.
     */
    private void post() {

        String content_str = content.getText().toString().trim();
        // The text was trimmed first, so input made only of spaces counts as empty and shows the
        // prompt without sending anything.
        if (TextUtils.isEmpty(content_str)) {
            Toast.makeText(this, "快来写下你的评价吧！", Toast.LENGTH_SHORT).show();
            return;
        }

        // All values are sent as strings, so score is converted with String.valueOf. For example,
        // a third bar left at 4 stars sends "4".
        HttpManager.post("/app/mechanic/appraise", HttpManager.getMap(
                "content", content_str,
                "orderId", dataBean.getId(),
                "score", String.valueOf(score)), new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String msg) {
                try {

                    ParentDoamin data = JsonManager.parseJson(result, ParentDoamin.class);
                    // The server message is shown whatever the code is, so a rejected review still
                    // shows its reason.
                    Toast.makeText(mContext, data.getMsg(), Toast.LENGTH_LONG).show();
                    // Only code 200 counts as success. The event lets a subscriber reload the
                    // order list before this screen closes.
                    if (data.getCode() == 200) {
                        EventBus.getDefault().post(new GetOrderList());
                        finish();
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String errorMsg) {
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_appraise;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    /**
     * One handler serves back, the three tags and submit. Each click is routed by view id.
     */
    @Override
    public void onClick(View view) {
        // drawable1 marks the selected tag and drawable2 marks an unselected one. Both are loaded
        // fresh on every click, even for back or submit.
        Drawable drawable1 = getResources().getDrawable(R.drawable.hanping_1);
        /// 这一步必须要做,否则不会显示.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());


        Drawable drawable2 = getResources().getDrawable(R.drawable.zhongping);
        /// 这一步必须要做,否则不会显示.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        // The three tags act like a radio group: the clicked one gets drawable1 and the highlight
        // colour, and the other two get drawable2 and grey. The choice is never stored or sent.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.haoping:
                haoping.setCompoundDrawables(drawable1, null, null, null);
                haoping.setTextColor(Color.parseColor("#fffd4548"));
                zhongping.setCompoundDrawables(drawable2, null, null, null);
                zhongping.setTextColor(Color.parseColor("#CCCCCC"));
                chaping.setCompoundDrawables(drawable2, null, null, null);
                chaping.setTextColor(Color.parseColor("#CCCCCC"));
                break;
            case R.id.zhongping:
                haoping.setCompoundDrawables(drawable2, null, null, null);
                haoping.setTextColor(Color.parseColor("#CCCCCC"));
                zhongping.setCompoundDrawables(drawable1, null, null, null);
                zhongping.setTextColor(Color.parseColor("#fffd4548"));
                chaping.setCompoundDrawables(drawable2, null, null, null);
                chaping.setTextColor(Color.parseColor("#CCCCCC"));
                break;
            case R.id.chaping:
                haoping.setCompoundDrawables(drawable2, null, null, null);
                haoping.setTextColor(Color.parseColor("#CCCCCC"));
                zhongping.setCompoundDrawables(drawable2, null, null, null);
                zhongping.setTextColor(Color.parseColor("#CCCCCC"));
                chaping.setCompoundDrawables(drawable1, null, null, null);
                chaping.setTextColor(Color.parseColor("#fffd4548"));
                break;
            // Submitting goes through post(), which may stop early on empty text.
            case R.id.post_tv:
                post();
                break;
        }
    }
}
