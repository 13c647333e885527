/*
 * Shows one technician's profile. It takes the list row passed in the intent, fetches the full
 * detail from the server, then fills in the header, distance, follow button, picture strip,
 * optional video and service list. mTechnicianDetailInfo is set only on a successful response. The
 * qualification, health, shop, follow and review click handlers all read that field, so they act
 * on the loaded detail. Picture taps open a full-screen viewer; the video and order buttons check
 * login and VIP state before navigating. Video playback is released on pause, and back presses are
 * offered to the player first.
 */
package com.cyvitra.technician.ui.activity.technician;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.LogUtils;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.GlobalConstant;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.TechnicianDetailPicturesAdapter;
import com.cyvitra.technician.adapter.TechnicianDetailProjectAdapter;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.ProjectRecommendListEntity;
import com.cyvitra.technician.data.model.home.TechnicianDetailInfoEntity;
import com.cyvitra.technician.data.model.home.TechnicianListInfoEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.utils.GlideSimpleLoader;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.cyvitra.technician.utils.LocationUtil;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.VideoPlayActivity;
import com.cyvitra.technician.ui.activity.order.OrderConfigActivity;
import com.cyvitra.technician.ui.activity.user.SystemConfigActivity;
import com.cyvitra.technician.ui.activity.user.VipActivity;
import com.cyvitra.technician.utils.DialogUtil;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Views reach the annotated fields below through the binding class, which assigns them directly,
 * so the fields cannot be private.
 */
public class TechnicianDetailActivity extends BaseActivity {

    @BindView(R.id.technician_img)
    CircleImageView mTechnicianImg;
    @BindView(R.id.technician_name)
    TextView mTechnicianName;
    @BindView(R.id.technician_detail_attention)
    RTextView mAttention;
    @BindView(R.id.technician_detail_distance)
    TextView mDistance;
    @BindView(R.id.technician_orders_and_attention)
    TextView mOrdersAndAttention;
    @BindView(R.id.technician_detail_appraises)
    TextView mAppraises;
    @BindView(R.id.technician_detail_images_recycler)
    RecyclerView mImagesRecycler;
    @BindView(R.id.technician_detail_video)
    ImageView mVideo;
    @BindView(R.id.detail_video_layout)
    RelativeLayout mVideoLayout;

    @BindView(R.id.technician_detail_project_recycler)
    RecyclerView mProjectRecycler;
    @BindView(R.id.v_image_watcher)
    ImageWatcher imageWatcher;
    @BindView(R.id.vip_flag)
    ImageView vipFlag;

    /**
     * List row received from the previous screen; only its id is used here, as the key for the
     * detail request.
     */
    private TechnicianListInfoEntity.RowsBean mTechnicianInfo;
    /**
     * Stays null until onSuccess receives code 200; every detail-based click handler reads it.
     */
    private TechnicianDetailInfoEntity.DataBean mTechnicianDetailInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technician_detail);
        // Binding has to follow setContentView so the annotated views exist before the callback
        // writes to them.
        ButterKnife.bind(this);
        setTitle("技师详情");

        // The caller must put a serializable list row into the extras under the key
        // technician_info.
        mTechnicianInfo = (TechnicianListInfoEntity.RowsBean) getIntent().getExtras().getSerializable("technician_info");
        getTechnicianDetail();
    }

    private void getTechnicianDetail() {
        // The dialog stays up until the callback dismisses it, on success, server error or network
        // error alike.
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().getTechnicianDetail(mTechnicianInfo.id, UserLogin.get().getUserId(), bindToLifecycle(), new Callback.EmptyCallback<TechnicianDetailInfoEntity>() {
            @Override
            public void onSuccess(TechnicianDetailInfoEntity result) {
                LogUtils.e(TAG, result.toString());
                // Any code other than 200 shows the server's message and closes the screen instead
                // of filling the views.
                if (result.code == 200) {
                    mTechnicianDetailInfo = result.data;
                    mTechnicianName.setText(mTechnicianDetailInfo.nickName);

                    // Distance is shown only when a current location is known; otherwise the
                    // distance view keeps whatever the layout gave it.
                    if (UserLogin.getLocation() != null){
                        double currentLongitude = UserLogin.getLocation().getLongitude();
                        double currentLatitude = UserLogin.getLocation().getLatitude();
                        // A missing technician longitude or latitude falls back to 0 and is still
                        // used in the calculation.
                        double longitude = 0;
                        if(mTechnicianDetailInfo.longitude != null){
                            longitude = mTechnicianDetailInfo.longitude;
                        }
                        double latitude = 0;
                        if(mTechnicianDetailInfo.latitude != null){
                            latitude = mTechnicianDetailInfo.latitude;
                        }
                        // The value from LocationUtil.getDistance is divided by 1000 as a float
                        // and turned into text. For example, 12345.678 becomes "12.345678", which
                        // the next lines cut to "12.34", and 3000 becomes "3.0".
                        String distance = String.valueOf(LocationUtil.getDistance(currentLongitude,currentLatitude,longitude,latitude)/1000.0F);
                        String[] split = distance.split("[.]");
                        // This truncates rather than rounds: "12.349" gives "12.34". A fraction of
                        // one or two digits is kept as is, so "3.0" stays "3.0km".
                        if (split[1].length() > 2) {
                            distance = split[0] + "." + split[1].substring(0, 2);
                        } else {
                            distance = split[0] + "." + split[1];
                        }
                        mDistance.setText(distance + "km");
                    }
                    Glide.with(getActivity()).load(mTechnicianDetailInfo.avatar).into(mTechnicianImg);

                    // Label, text colour and border colour change together; addAttention applies
                    // the same followed style after a successful follow.
                    mAttention.setText(mTechnicianDetailInfo.ifStar ? "已关注" : "关注");
                    if (mTechnicianDetailInfo.ifStar) {
                        mAttention.setTextColor(getResources().getColor(R.color.color_66));
                        mAttention.getHelper().setBorderColor(getResources().getColor(R.color.color_66), 0, 0, 0, 0);
                    } else {
                        mAttention.setTextColor(getResources().getColor(R.color.app_purple));
                        mAttention.getHelper().setBorderColor(getResources().getColor(R.color.app_purple), 0, 0, 0, 0);
                    }

                    mOrdersAndAttention.setText(mTechnicianDetailInfo.orderCount + "笔订单 • " + mTechnicianDetailInfo.favoriteCount + "个关注");

                    mAppraises.setText(mTechnicianDetailInfo.evaluationNum + "条评价");

                    //图片们
                    LinearLayoutManager layout = new LinearLayoutManager(getActivity());
                    // Pictures scroll as a horizontal strip.
                    layout.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mImagesRecycler.setLayoutManager(layout);
                    TechnicianDetailPicturesAdapter picturesAdapter = new TechnicianDetailPicturesAdapter(getActivity(), mTechnicianDetailInfo.pictures);
                    mImagesRecycler.setAdapter(picturesAdapter);
                    // The URI list is rebuilt from the same pictures list the adapter was given,
                    // so the tapped position opens the matching image.
                    picturesAdapter.setOnItemClickListener((item, view, position) -> {
                        ArrayList<Uri> list = new ArrayList<>();
                        for (TechnicianDetailInfoEntity.DataBean.PicturesBean bean : mTechnicianDetailInfo.pictures) {
                            list.add(Uri.parse(bean.infoUrl));
                        }
                        // The loader is set on each tap, just before show.
                        imageWatcher.setLoader(new GlideSimpleLoader());
                        imageWatcher.show(list, position);
                    });

                    //视频
                    if (mTechnicianDetailInfo.video != null && mTechnicianDetailInfo.video.infoType == 2 && !TextUtils.isEmpty(mTechnicianDetailInfo.video.infoUrl)) {
                        // The video block appears only when a video exists, its infoType is 2 and
                        // its URL is non-empty; the preview uses a fixed drawable, not a frame
                        // from the video.
                        mVideoLayout.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(R.drawable.ic_detail_video_image).placeholder(R.drawable.ic_placeholder).into(mVideo);
                        // 判断是否是vip视频，1免费
                        if (mTechnicianDetailInfo.vipAuth != 1) {
                            vipFlag.setVisibility(View.VISIBLE);
                        } else {
                            vipFlag.setVisibility(View.GONE);
                        }
                        // A free video plays at once. Otherwise a logged-out user is sent to
                        // login, a logged-in non-VIP user gets a confirm dialog that leads to
                        // VipActivity, and a VIP user plays the video.
                        mVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 判断是否是vip视频，1免费
                                if (mTechnicianDetailInfo.vipAuth != 1) {
                                    // vip视频，判断是否登录
                                    if (UserLogin.get().getLoginState()) {
                                        // 判断当前用户的vip状态，true是vip
                                        if (UserLogin.get().isVip()) {
                                            // Both playable branches pass the URL to
                                            // VideoPlayActivity under the key video_url.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("video_url", mTechnicianDetailInfo.video.infoUrl);
                                            UIUtils.startActivity(getActivity(), VideoPlayActivity.class, bundle);
                                        } else {
                                            DialogUtil.showDialog(getActivity(), "您当前还不是VIP会员，开通VIP才能观看，确认开通？", "取消", "确定", () -> UIUtils.startActivity(getActivity(), VipActivity.class));
                                        }
                                    } else {
                                        // 未登录，先去登录
                                        UIUtils.startActivity(getActivity(), LoginActivity.class);
                                    }
                                } else {
                                    // 免费观看的视频
                                    Bundle bundle = new Bundle();
                                    bundle.putString("video_url", mTechnicianDetailInfo.video.infoUrl);
                                    UIUtils.startActivity(getActivity(), VideoPlayActivity.class, bundle);
                                }
                            }
                        });
                    } else {
                        // If any of the three video conditions fails, the whole block, preview and
                        // VIP badge included, is hidden.
                        mVideoLayout.setVisibility(View.GONE);
                    }

                    //服务项目
                    TechnicianDetailProjectAdapter projectAdapter = new TechnicianDetailProjectAdapter(getActivity(), mTechnicianDetailInfo.serviceItem);
                    mProjectRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mProjectRecycler.setAdapter(projectAdapter);
                    // The order button sends a logged-in user to OrderConfigActivity with the
                    // whole detail, the chosen service item and a where_from marker; anyone else
                    // goes to login.
                    projectAdapter.setOnWriteOrderClickListener(new TechnicianDetailProjectAdapter.OnGoToWriteOrderListener() {
                        @Override
                        public void writeOrder(ProjectRecommendListEntity.RowsBean item, int position) {
                            if (UserLogin.get().getLoginState()){
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("technician_detail", mTechnicianDetailInfo);
                                bundle.putString("where_from","technician_detail");
                                bundle.putSerializable("service_project",item);
                                UIUtils.startActivity(getActivity(), OrderConfigActivity.class,bundle);
                            }else{
                                UIUtils.startActivity(getActivity(), LoginActivity.class);
                            }

                        }
                    });
                } else {
                    // The application context is used for the toast because the activity is
                    // finished right after.
                    UIUtils.showToast(getApplicationContext(), result.msg);
                    getActivity().finish();
                }

                // This runs after both the success and the server-error branches, so the dialog
                // never outlives the response.
                WaitDialog.dismiss();
            }

            @Override
            public void onError(SystemException e) {
                // A network failure also closes the screen, since there is no detail to show.
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                WaitDialog.dismiss();
                getActivity().finish();
            }
        });
    }

    @OnClick(R.id.technician_detail_zizhi)
    void zizhi() {
        Bundle bundle = new Bundle();
        // Passes the detail's qualification value to QualificationActivity under
        // qualification_img.
        bundle.putString("qualification_img", mTechnicianDetailInfo.qualification);
        UIUtils.startActivity(getActivity(), QualificationActivity.class, bundle);
    }

    @OnClick(R.id.technician_detail_health)
    void technicianHealth() {
        Bundle bundle = new Bundle();
        // The health screen gets only the technician id.
        bundle.putString("technician_id", mTechnicianDetailInfo.id);
        UIUtils.startActivity(getActivity(), HealthStateActivity.class, bundle);
    }

    @OnClick(R.id.technician_detail_shop)
    void shopInfo() {
        Bundle bundle = new Bundle();
        // The shop summary object goes over as a serializable extra.
        bundle.putSerializable("shop_info", mTechnicianDetailInfo.shopMin);
        UIUtils.startActivity(getActivity(), ShopInfoActivity.class, bundle);
    }

    @OnClick(R.id.booking_information)
    void bookingInformation() {
        Bundle bundle = new Bundle();
        // SystemConfigActivity gets the config key GlobalConstant.ORDER_AGREEMENT and a title.
        // This is the one click handler that does not need the loaded detail.
        bundle.putString("system_config_value", GlobalConstant.ORDER_AGREEMENT);
        bundle.putString("title", "预约须知");
        UIUtils.startActivity(getActivity(), SystemConfigActivity.class, bundle);
    }

    @OnClick(R.id.technician_detail_attention)
    void addAttention() {
        if (UserLogin.get().getLoginState()) {
            // If the technician is already followed, tapping again does nothing; no request is
            // sent.
            if (mTechnicianDetailInfo.ifStar) {
                return;
            }
            // 添加关注
            WaitDialog.show(getActivity(), "");
            NetWorkClient.get().addLike(mTechnicianDetailInfo.id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                @Override
                public void onSuccess(CommonEntity entity) {
                    // On 200 the button switches to the followed style in place, without reloading
                    // the detail.
                    if (entity.code == 200) {
                        UIUtils.showToast(getApplicationContext(), "添加关注成功");
                        mAttention.getHelper().setBorderColor(getResources().getColor(R.color.color_66), 0, 0, 0, 0);
                        mAttention.setText("已关注");
                        mAttention.setTextColor(getResources().getColor(R.color.color_66));
                    } else if (entity.code == 401) {
                        // Code 401 sends the user to login; any other non-200 code shows the
                        // server message.
                        UIUtils.startActivity(getActivity(), LoginActivity.class);
                    } else {
                        UIUtils.showToast(getApplicationContext(), entity.msg);
                    }
                    WaitDialog.dismiss();
                }

                @Override
                public void onError(SystemException e) {
                    UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                    // A network failure leaves the button unchanged and only closes the dialog.
                    WaitDialog.dismiss();
                }
            });

        } else {
            // 未登录，先去登录
            UIUtils.startActivity(getActivity(), LoginActivity.class);
        }

    }

    @OnClick(R.id.technician_detail_appraises)
    void appraise() {
        Bundle bundle = new Bundle();
        // The review list is keyed by the technician id from the loaded detail.
        bundle.putString("technician_id", mTechnicianDetailInfo.id);
        UIUtils.startActivity(getActivity(), AppraiseActivity.class, bundle);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any Jzvd player when the screen leaves the foreground, so sound does not continue
        // behind other screens.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open; otherwise the normal
        // back handling closes it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
