/*
 * Lets the user manage one mechanic, passed as a DataBean in the "dataBean" extra. It shows
 * identity and qualification details and offers to pause or resume service, remove the mechanic,
 * or toggle the red-card mark. Pause, resume and removal each ask for confirmation through
 * DialogUtil first, while the red-card toggle is sent at once. On a 200 reply, each of the four
 * requests posts an UpdaJiShiSex event with the fixed value 1 and closes the screen, so status is
 * read once and never updated. Other replies only show their message.
 */
package com.cyvitra.technician.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.entity.ParentDoamin;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.ShopMechanicList;
import com.cyvitra.technician.entity.UpdaJiShiSex;
import com.cyvitra.technician.utils.DialogUtil;

import org.greenrobot.eventbus.EventBus;

public class JiShiManagerActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back_iv;
    private TextView title_tv;
    private TextView identityAuth;
    private TextView name;
    private TextView identityBody;
    private TextView quaAuth;
    private ImageView qualification;
    private TextView zanting;
    private TextView shanchu;
    private TextView setRed;
    private ShopMechanicList.DataBean dataBean;
    /**
     * Copied from the bean once in afterCreate; it decides both what the pause/resume control
     * shows and what clicking it does.
     */
    private int status;

    public static void start(Context context, ShopMechanicList.DataBean dataBean) {
        Intent intent = new Intent(context, JiShiManagerActivity.class);
        intent.putExtra("dataBean", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        dataBean = (ShopMechanicList.DataBean) getIntent().getSerializableExtra("dataBean");
        // Status 1 offers pausing, 3 offers resuming, and 0 hides the control. Any other value
        // leaves the layout's own visibility and text, and clicking then does nothing, because
        // onClick acts only on 1 and 3.
        status = dataBean.getStatus();
        if (status == 1) {
            zanting.setVisibility(View.VISIBLE);
            zanting.setText("暂停技师服务");
        } else if (status == 0) {
            zanting.setVisibility(View.GONE);
        } else if (status == 3) {
            zanting.setVisibility(View.VISIBLE);
            zanting.setText("恢复技师服务");
        }
        // Each boolean picks a fixed label. For example, isRedCard true makes the button offer to
        // cancel the red card, matching type 2 in setRed.
        identityAuth.setText(dataBean.isIdentityAuth() ? "已认证" : "未认证");
        quaAuth.setText(dataBean.isQuaAuth() ? "资格证书" : "资格证书(未上传)");
        name.setText(dataBean.getName());
        setRed.setText(dataBean.isRedCard() ? "取消红牌" : "设置为红牌");
        identityBody.setText(dataBean.getIdentityBody());
        // The image loads only for a non-empty value; otherwise the ImageView stays as the layout
        // defines it.
        if (!TextUtils.isEmpty(dataBean.getQualification())) {
            ImageLoadUtils.display(mContext, qualification, dataBean.getQualification());
        }
        back_iv.setOnClickListener(this);
        zanting.setOnClickListener(this);
        shanchu.setOnClickListener(this);
        setRed.setOnClickListener(this);
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        identityAuth = (TextView) findViewById(R.id.identityAuth);
        name = (TextView) findViewById(R.id.name);
        identityBody = (TextView) findViewById(R.id.identityBody);
        quaAuth = (TextView) findViewById(R.id.quaAuth);
        qualification = (ImageView) findViewById(R.id.qualification);
        zanting = (TextView) findViewById(R.id.zanting);
        shanchu = (TextView) findViewById(R.id.shanchu);
        setRed = (TextView) findViewById(R.id.setRed);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.zanting:
                // These are separate checks, but status matches at most one of them, so one click
                // opens at most one dialog.
                if (status == 1) {
                    DialogUtil.showDialog(mContext, "确定暂停该技师？", "取消", "确定", new DialogUtil.OnClick() {
                        @Override
                        public void onClick() {
                            zanting();
                        }
                    });
                }
                if (status == 3) {
                    DialogUtil.showDialog(mContext, "确定恢复该技师？", "取消", "确定", new DialogUtil.OnClick() {
                        @Override
                        public void onClick() {
                            huifu();
                        }
                    });
                }
                break;
            case R.id.shanchu:
                // The remove request runs only from the dialog's confirm callback.
                DialogUtil.showDialog(mContext, "确定删除该技师？", "取消", "确定", new DialogUtil.OnClick() {
                    @Override
                    public void onClick() {
                        shanchu();
                    }
                });
                break;
            case R.id.setRed:
                setRed();
                break;
        }
    }

    private void setRed() {
        // For example, a bean with isRedCard true sends type 2 with its id as mechanicId, and one
        // with false sends type 1.
        String type;
        if (dataBean.isRedCard()) {
            type = "2";
        } else {
            type = "1";
        }
        HttpManager.post("/app/shop/redCard", HttpManager.getMap("mechanicId", dataBean.getId(), "type", type), new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String url) {
                try {
                    ParentDoamin parentDoamin = JsonManager.parseJson(response, ParentDoamin.class);
                    Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_SHORT).show();
                    if (parentDoamin.getCode() == 200) {
                        EventBus.getDefault().post(new UpdaJiShiSex(1));
                        finish();
                    }
                } catch (Exception e) {

                }
            }
            @Override
            public void onErrorResponse(ApiException e, String url) {

            }
        });
    }

    /**
     * Removal sends the id under mechanicId, while zanting and huifu send it under id; each
     * endpoint gets the key written here.
     */
    private void shanchu() {
        HttpManager.post("/app/mechanic/manage/remove", HttpManager.getMap("mechanicId", dataBean.getId()), new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String url) {
                try {
                    ParentDoamin parentDoamin = JsonManager.parseJson(response, ParentDoamin.class);
                    Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_SHORT).show();
                    if (parentDoamin.getCode() == 200) {
                        EventBus.getDefault().post(new UpdaJiShiSex(1));
                        finish();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException e, String url) {

            }
        });
    }

    /**
     * Reached only from the confirmation shown when status is 1. The reply is handled as in the
     * other requests: the message is toasted, and on 200 the event is posted and the screen
     * finishes.
     */
    private void zanting() {
        HttpManager.post("/app/mechanic/manage/stopMechanic", HttpManager.getMap("id", dataBean.getId()), new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String url) {
                try {
                    ParentDoamin parentDoamin = JsonManager.parseJson(response, ParentDoamin.class);
                    Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_SHORT).show();
                    if (parentDoamin.getCode() == 200) {
                        EventBus.getDefault().post(new UpdaJiShiSex(1));
                        finish();
                    }
                } catch (Exception e) {

                }
            }

            // An error response does nothing here: no toast, and the screen stays open.
            @Override
            public void onErrorResponse(ApiException e, String url) {

            }
        });
    }

    /**
     * Reached only from the confirmation shown when status is 3. It uses the same id key as
     * zanting but posts to resumeMechanic.
     */
    private void huifu() {
        HttpManager.post("/app/mechanic/manage/resumeMechanic", HttpManager.getMap("id", dataBean.getId()), new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String url) {
                try {
                    ParentDoamin parentDoamin = JsonManager.parseJson(response, ParentDoamin.class);
                    Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_SHORT).show();
                    if (parentDoamin.getCode() == 200) {
                        EventBus.getDefault().post(new UpdaJiShiSex(1));
                        finish();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException e, String url) {

            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ji_shi_manager;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }
}
