/*
 * Shows one mechanic's avatar, nickname, technical title, sex and remark, taken from the DataBean
 * passed in the "dataBean" extra. It also lets the user change the nickname, sex or remark.
 * Nickname and remark are edited in separate screens, started with the bean's id and current
 * value, and the results return as EventBus events handled by the onEvent methods once afterCreate
 * has registered. Sex is picked from a dropdown dialog and saved here directly, and an
 * UpdaJiShiSex event carrying the chosen value is posted on success.
 */
package com.cyvitra.technician.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.cyvitra.technician.R;
import com.cyvitra.technician.dialog.SelectSexDialog;
import com.cyvitra.technician.entity.ShopMechanicList;
import com.cyvitra.technician.entity.UpdaJiShiSex;
import com.cyvitra.technician.entity.UpdateJiShiRemark;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JiShiInfoActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private CircleImageView avatar;
    private TextView name;
    private RelativeLayout name_layout;
    private TextView technicalTitle;
    private TextView sex;
    private RelativeLayout sex_layout;
    private TextView tv2;
    private TextView remark;
    private RelativeLayout remark_layout;
    private ShopMechanicList.DataBean dataBean;

    /**
     * The bean travels as a Serializable extra, so this screen works on its own deserialized copy,
     * not the caller's object.
     */
    public static void start(Context context, ShopMechanicList.DataBean dataBean) {
        Intent intent = new Intent(context, JiShiInfoActivity.class);
        intent.putExtra("dataBean", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        dataBean = (ShopMechanicList.DataBean) getIntent().getSerializableExtra("dataBean");
        setData();
        back_iv.setOnClickListener(this);
        name_layout.setOnClickListener(this);
        sex_layout.setOnClickListener(this);
        remark_layout.setOnClickListener(this);
        EventBus.getDefault().register(this);
    }

    private void setData() {
        ImageLoadUtils.display(mContext, avatar, dataBean.getAvatar());
        name.setText(dataBean.getNickName());
        technicalTitle.setText(dataBean.getTechnicalTitle());
        // A sex of 0 shows as 男 and any other value as 女. A dialog choice instead sets the label
        // from the text the dialog returns.
        sex.setText(dataBean.getSex() == 0 ? "男" : "女");
        remark.setText(dataBean.getRemark());
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        avatar = (CircleImageView) findViewById(R.id.avatar);
        name = (TextView) findViewById(R.id.name);
        name_layout = (RelativeLayout) findViewById(R.id.name_layout);
        technicalTitle = (TextView) findViewById(R.id.technicalTitle);
        sex = (TextView) findViewById(R.id.sex);
        sex_layout = (RelativeLayout) findViewById(R.id.sex_layout);
        tv2 = (TextView) findViewById(R.id.tv2);
        remark = (TextView) findViewById(R.id.remark);
        remark_layout = (RelativeLayout) findViewById(R.id.remark_layout);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.name_layout:
                UpdateJiShiNickNameActivity.start(mContext, dataBean.getId(), dataBean.getNickName());
                break;
            case R.id.sex_layout:
                selectSex();
                break;
            case R.id.remark_layout:
                UpdateJiShiRemarkActivity.start(mContext, dataBean.getId(), dataBean.getRemark());
                break;
        }
    }

    /**
     * Inside the callback the int parameter sex shadows the TextView field, hence the qualified
     * JiShiInfoActivity.this.sex. In showAsDropDown below, sex is the TextView again.
     */
    private void selectSex() {
        SelectSexDialog dialog = new SelectSexDialog(mContext, new SelectSexDialog.OnClick() {
            @Override
            public void onClick(int sex, String s) {
                // The label changes before the request is sent, so it shows the new choice
                // whatever the reply.
                JiShiInfoActivity.this.sex.setText(s);
                Map<String, String> map = new HashMap<>();
                map.put("sex", String.valueOf(sex));
                map.put("mechanicId", dataBean.getId());
                HttpManager.post("/app/shop/updateSex", map, new HttpManager.Responses() {
                    @Override
                    public void onResponse(String response, String url) {
                        try {
                            ParentDoamin parentDoamin = JsonManager.parseJson(response, ParentDoamin.class);
                            Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_SHORT).show();
                            // The reply's message is toasted for any code; the event is posted
                            // only on 200.
                            if (parentDoamin.getCode() == 200) {
                                EventBus.getDefault().post(new UpdaJiShiSex(sex));
                            }
                        } catch (Exception e) {

                        }
                    }
                    @Override
                    public void onErrorResponse(ApiException e, String url) {

                    }
                });
            }
        });
        dialog.showAsDropDown(sex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when this instance is registered, since register is the last step of
        // afterCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it writes to a TextView; any exception while setting the
     * text is caught and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateJiShiNickName updateJiShiNickName) {
        try {
            name.setText(updateJiShiNickName.getNickName());
        } catch (Exception e) {

        }
    }

    /**
     * The parameter is an UpdateJiShiRemark despite its name. EventBus picks the handler by the
     * event's class, so a remark event updates only the remark text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateJiShiRemark updateJiShiNickName) {
        try {
            remark.setText(updateJiShiNickName.getRemark());
        } catch (Exception e) {

        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ji_shi_info;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }
}
