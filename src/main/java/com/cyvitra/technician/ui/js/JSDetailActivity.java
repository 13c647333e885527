/*
 * Shows one technician's profile loaded from /app/mechanic/mechanicDetail. afterCreate binds the
 * views, makes this activity the click and page listener, may show a notice dialog, and starts the
 * request. The response handler fills in the header, a horizontal photo strip, the video cover,
 * the review count and the distance. It also builds a two-page ViewPager whose first page lists
 * the service items. The parsed response is kept in detail and the typed items in serviceList, and
 * later click handlers read both. Picking an item sets its tag and opens OrderPayActivity with the
 * whole list. The follow button toggles its state locally and posts the new state back.
 */
package com.cyvitra.technician.ui.js;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.JSDetail;
import com.cyvitra.technician.ui.VideoActivity;
import com.cyvitra.technician.ui.my.OpenVipActivity;
import com.cyvitra.technician.utils.DialogUtil;
import com.cyvitra.technician.utils.DividerGridItemDecoration;
import com.cyvitra.technician.utils.GlideSimpleLoader;
import com.cyvitra.technician.utils.LocationUtil;
import com.cyvitra.technician.utils.SkipUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick switch handles every registered view, and onPageSelected keeps the two tab labels in
 * step with the pager.
 */
public class JSDetailActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private ViewPager viewPager;
    /**
     * ==========================按钮=======================================
     */
    private TextView select_serviceItems, select_notice;
    private View line_1, line_2;
    private TextView post_tv, coordinate_tv, order_tv, favoriteCount_tv;

    /**
     * ================================顶部图片=============================
     */
    private ImageView avatar_bg, phoneAuth, avatarAuth, identityAuth, quaAuth, healthAuth, shopAuth;
    private CircleImageView avatar;
    private TextView name, favorite;
    private RecyclerView images;
    private CardView video_layout;
    private ImageView video_img;
    private TextView evaluations_tv;
    private RelativeLayout evaluations_layout;
    private TextView quaAuth_tv, healthRecords, shop;
    private ImageWatcher vImageWatcher;
    private View renzheng_layout;

    /**
     * Technician id taken from the "id" extra. It is sent both in the detail request and in the
     * follow request.
     */
    private String id;
    /**
     * Stays null until Get() parses a response, so the handlers that open other screens test it
     * first. Taps before then do nothing.
     */
    private JSDetail detail;
    /**
     * Typed service items built from the response. They are shared by the list adapter, Post() and
     * NewPost(), and the whole list goes to OrderPayActivity. An item whose tag is 1 is the chosen
     * one.
     */
    private ArrayList<JSDetail.DataBean.ServiceItemsBean> serviceList = new ArrayList<>();

    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jsdetail;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    /**
     * The id is stored under "id", the same key afterCreate reads back.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, JSDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // Has to run before the listeners are set, because every view field is null until
        // findViewById fills it.
        initView();

        id = getIntent().getStringExtra("id");

        favorite.setOnClickListener(this);
        back_iv.setOnClickListener(this);
        select_serviceItems.setOnClickListener(this);
        select_notice.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        post_tv.setOnClickListener(this);
        healthRecords.setOnClickListener(this);
        video_img.setOnClickListener(this);
        renzheng_layout.setOnClickListener(this);
        evaluations_tv.setOnClickListener(this);

        // The dialog is shown first, so the request runs while it is still on screen.
        dialog();
        Get();
    }

    /**
     * Shown only when SkipUtils.getJSDialog() returns false. The confirm button calls
     * SkipUtils.setJSDialog() only if the checkbox is ticked, and dismisses the dialog either way.
     */
    private void dialog() {
        if (!SkipUtils.getJSDialog()) {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, R.layout.js_detail_dialog, null);
            CheckBox checkBox = view.findViewById(R.id.cb);
            TextView confirmBt = view.findViewById(R.id.bt);
            confirmBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBox.isChecked()) {
                        SkipUtils.setJSDialog();
                    }
                    dialog.dismiss();
                }
            });
            dialog.setView(view);
            dialog.show();
        }
    }

    /**
     * Posts the id and binds everything from the reply. The error callback is empty, so a failed
     * request leaves the layout as inflated and detail null.
     */
    private void Get() {
        HttpManager.post("/app/mechanic/mechanicDetail", HttpManager.getMap("id", id), new HttpManager.Responses() {
            @Override
            public void onErrorResponse(ApiException e, String errMsg) {
            }

            @Override
            public void onResponse(String json, String resultMess) {
                try {
                    // detail is assigned before any binding, so click handlers can use it even if
                    // a later step throws.
                    detail = JsonManager.parseJson(json, JSDetail.class);
                    final JSDetail.DataBean data = detail.getData();

                    // fall back to default images when the shop has none
                    JSDetail.DataBean.ShopBean shop = data.getShop();
                    // The filled-in shop URLs and qualification travel on inside detail. They
                    // reach RenZhengActivity, JSShopRecordsActivity and JSQuaAuthActivity.
                    if (TextUtils.isEmpty(shop.getLicenseUrl()))
                        shop.setLicenseUrl("http://images.example/upload/20201112/b89e2796625a1ae613b84f6b98c674df.jpg");
                    if (TextUtils.isEmpty(shop.getIdFrontUrl()))
                        shop.setIdFrontUrl("http://images.example/upload/20201112/313873e97d5ccd883dff1f0bb45d257d.jpg");
                    if (TextUtils.isEmpty(shop.getIdBackUrl()))
                        shop.setIdBackUrl("http://images.example/upload/20201112/884ac9b9a77572a6f4d6cb61cf16a253.jpg");
                    if (TextUtils.isEmpty(shop.getIdHandUrl()))
                        shop.setIdHandUrl("http://images.example/upload/20201112/02198873a7031fa5cab488bfeb0a701d.jpg");
                    if (TextUtils.isEmpty(data.getQualification()))
                        data.setQualification("http://images.example/upload/20201217/117dcc0895e98d341fcf432d36f110ef.");

                    ImageLoadUtils.display(mContext, avatar_bg, data.getAvatar());
                    ImageLoadUtils.display(mContext, avatar, data.getAvatar());
                    name.setText(data.getName());
                    favorite.setText(data.isFavorite() ? "已关注" : "+关注");

                    // Appending "" turns the int into text. TextView.setText(int) would read the
                    // number as a resource id.
                    order_tv.setText(data.getOrderCount() + "");
                    favoriteCount_tv.setText(data.getFavoriteCount() + "");

                    // The strip is hidden when the list is null or empty, so the adapter is only
                    // built for at least one image.
                    if (data.getImages() == null || data.getImages().size() <= 0) {
                        images.setVisibility(View.GONE);
                    } else {
                        images.setVisibility(View.VISIBLE);
                        images.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                        images.addItemDecoration(new DividerGridItemDecoration(0, 20, false));
                        // Each row loads one photo. Tapping a photo opens the full-screen watcher.
                        images.setAdapter(new CommonAdapter<JSDetail.DataBean.ImagesBean>(mContext, R.layout.js_detail_img, data.getImages()) {
                            @Override
                            public void convert(final ViewHolder holder, JSDetail.DataBean.ImagesBean bean) {

                                ImageView imageView = (ImageView) holder.getView(R.id.img);
                                ImageLoadUtils.display(mContext, imageView, bean.getPhotoUrl());
                                /**
                                 * 点击放大图片
                                 */
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The Uri list is rebuilt from all images on each tap. The
                                        // watcher can then page through the whole set, starting at
                                        // the tapped row's position.
                                        ArrayList<Uri> uriArrayList = new ArrayList<>();
                                        for (JSDetail.DataBean.ImagesBean image : data.getImages()) {
                                            uriArrayList.add(Uri.parse(image.getPhotoUrl()));
                                        }
                                        vImageWatcher.setLoader(new GlideSimpleLoader());
                                        vImageWatcher.show(uriArrayList, holder.getmPosition());
                                    }
                                });

                            }
                        });
                    }

                    // Same test playerVideo uses: there must be a video object with a non-empty
                    // id.
                    if (data.getVideo() == null || TextUtils.isEmpty(data.getVideo().getId())) {
                        video_layout.setVisibility(View.GONE);
                    } else {
                        video_layout.setVisibility(View.VISIBLE);
                        ImageLoadUtils.display(mContext, video_img, data.getVideo().getCoverUrl());
                    }

                    // Shows only the number of reviews followed by a count word. The reviews
                    // themselves load in EvaluationsActivity.
                    evaluations_tv.setText(data.getEvaluations().size() + "条");

                    // Page order matters: index 0 is the service list and index 1 the notice.
                    // onPageSelected and the two tab clicks assume this order.
                    List<View> view_list = new ArrayList<>();
                    View view = View.inflate(mContext, R.layout.js_detail_service_list_view, null);
                    View notice_view = View.inflate(mContext, R.layout.js_detail_notice_view, null);


                    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));


                    // Service items arrive as untyped objects. Each non-null, non-"" entry is
                    // written back to JSON and parsed as ServiceItemsBean. Entries whose JSON text
                    // comes out empty are skipped.
                    for (Object json2 : data.getServiceItems()) {
                        if (json2 == null) {
                            continue;
                        }
                        if (json2.equals("")) {
                            continue;
                        }
                        String jsonStr = JsonManager.toJson(json2);
                        if (TextUtils.isEmpty(jsonStr)) {
                            continue;
                        }
                        JSDetail.DataBean.ServiceItemsBean bean = JsonManager.parseJson(jsonStr, JSDetail.DataBean.ServiceItemsBean.class);

                        serviceList.add(bean);
                    }

                    // One row per service item with its image, name, price, duration, sold count,
                    // a selection mark, and tag chips for its parts.
                    recyclerView.setAdapter(new CommonAdapter<JSDetail.DataBean.ServiceItemsBean>(mContext, R.layout.js_detail_service_list_item, serviceList) {
                        @Override
                        public void convert(final ViewHolder holder, final JSDetail.DataBean.ServiceItemsBean bean) {
                            ImageView imageView = (ImageView) holder.getView(R.id.image);
                            ImageLoadUtils.display(mContext, imageView, bean.getImage());

                            holder.setText(R.id.name, bean.getName());
                            // The price is stored in hundredths and divided as a float. For
                            // example, 12800 becomes 128.0, shown as "128.0元\次"; the escaped
                            // backslash prints as one backslash.
                            holder.setText(R.id.onlinePrice, new Float(bean.getOnlinePrice()) / 100 + "元\\次");
                            holder.setText(R.id.serviceTime, bean.getServiceTime() + "分钟");
                            holder.setText(R.id.tv_order, "已售：" + bean.getOrderCount());

                            ImageView imageView2 = (ImageView) holder.getView(R.id.cb_iv);
                            // The mark reflects tag. It only changes when the row is rebound.
                            if (bean.tag == 1) {
                                imageView2.setImageResource(R.drawable.select_t);
                            } else {
                                imageView2.setImageResource(R.drawable.select_f);
                            }

                            RecyclerView recyclerView2 = (RecyclerView) holder.getView(R.id.tag_recyclerView);
                            recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 4));


                            // part is a comma-separated string shown as chips, four per row. For
                            // example, "a,b" becomes two chips.
                            String[] list = bean.getPart().split(",");
                            List<String> list2 = new ArrayList<>();
                            for (String s : list) {
                                list2.add(s);
                            }

                            recyclerView2.setAdapter(new CommonAdapter<String>(mContext, R.layout.js_detail_service_list_item_tag_item, list2) {
                                @Override
                                public void convert(ViewHolder holder, String bean) {
                                    holder.setText(R.id.text, bean);
                                }
                            });

                            holder.setOnClickListener(R.id.list_post_tv, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clearing every tag before setting this one keeps at most one
                                    // item chosen. Post() relies on this when it looks for tag 1.
                                    for (JSDetail.DataBean.ServiceItemsBean serviceItemsBean : serviceList) {
                                        serviceItemsBean.tag = 0;
                                    }
                                    bean.tag = 1;
                                    // NewPost skips Post()'s selection check, since an item has
                                    // just been marked.
                                    NewPost();
                                }
                            });

                        }
                    });

                    view_list.add(view);
                    view_list.add(notice_view);
                    final List<View> finalView_list = view_list;
                    // Both page views are created once and kept in the list. They are only added
                    // to or removed from the container. isViewFromObject compares by identity
                    // because instantiateItem returns the view itself as the key.
                    viewPager.setAdapter(new PagerAdapter() {
                        @Override
                        public int getCount() {
                            return finalView_list.size();
                        }

                        @Override
                        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                            return view == o;
                        }

                        @NonNull
                        @Override
                        public Object instantiateItem(@NonNull ViewGroup container, int position) {
                            container.addView(finalView_list.get(position));
                            return finalView_list.get(position);
                        }

                        @Override
                        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                            container.removeView(finalView_list.get(position));
                        }
                    });

                    // Distance is shown only when SkipUtils has a stored location. Otherwise
                    // coordinate_tv keeps its layout text.
                    if (SkipUtils.getLocation() != null) {
                        double currentLongitude = SkipUtils.getLocation().getLongitude();
                        double currentLatitude = SkipUtils.getLocation().getLatitude();

                        // The first part of the "x,y" coordinate is passed where getDistance takes
                        // a longitude, next to currentLongitude, and the second where it takes a
                        // latitude.
                        String[] coordinate = data.getCoordinate().split(",");
                        // The result divided by 1000 is turned into text and split at the decimal
                        // point, so the fraction can be cut without rounding.
                        String[] longLat = String.valueOf(LocationUtil.getDistance(currentLongitude, currentLatitude, new Double(coordinate[0]), new Double(coordinate[1])) / 1000.0F).split("[.]");
                        String d;
                        // For 3.14159 the parts are "3" and "14159", giving "3.14". For 2.5 the
                        // fraction "5" is kept whole, giving "2.5".
                        if (longLat[1].length() > 2) {
                            d = longLat[0] + "." + longLat[1].substring(0, 2);
                        } else {
                            d = longLat[0] + "." + longLat[1];
                        }
                        coordinate_tv.setText(d + "km");
                    }

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Looks up every view field from activity_jsdetail. The other methods assume this has run.
     */
    private void initView() {
        back_iv = findViewById(R.id.back_iv);
        title_tv = findViewById(R.id.title_tv);
        title_layout = findViewById(R.id.title_layout);
        post_tv = findViewById(R.id.post_tv);


        avatar_bg = findViewById(R.id.avatar_bg);
        avatar = findViewById(R.id.avatar);
        name = findViewById(R.id.name);
        phoneAuth = findViewById(R.id.phoneAuth);
        avatarAuth = findViewById(R.id.avatarAuth);
        identityAuth = findViewById(R.id.identityAuth);
        quaAuth = findViewById(R.id.quaAuth);
        healthAuth = findViewById(R.id.healthAuth);
        shopAuth = findViewById(R.id.shopAuth);
        favorite = findViewById(R.id.favorite);
        order_tv = findViewById(R.id.order_tv);
        coordinate_tv = findViewById(R.id.coordinate_tv);
        favoriteCount_tv = findViewById(R.id.favoriteCount_tv);
        images = findViewById(R.id.images);
        video_img = findViewById(R.id.video_img);
        video_layout = findViewById(R.id.video_layout);
        evaluations_tv = findViewById(R.id.evaluations_tv);
        evaluations_layout = findViewById(R.id.evaluations_layout);


        select_serviceItems = findViewById(R.id.select_serviceItems);
        select_notice = findViewById(R.id.select_notice);
        line_1 = findViewById(R.id.line_1);
        line_2 = findViewById(R.id.line_2);
        viewPager = findViewById(R.id.viewPager);
        quaAuth_tv = findViewById(R.id.quaAuth_tv);
        healthRecords = findViewById(R.id.healthRecords);
        shop = findViewById(R.id.shop);
        vImageWatcher = findViewById(R.id.v_image_watcher);
        renzheng_layout = findViewById(R.id.renzheng_layout);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Page 0 underlines and colors the service tab; any other page does the same for the
        // notice tab.
        if (i == 0) {
            line_1.setVisibility(View.VISIBLE);
            line_2.setVisibility(View.INVISIBLE);
            select_serviceItems.setTextColor(Color.parseColor("#fffd4548"));
            select_notice.setTextColor(Color.parseColor("#666666"));
        } else {
            line_1.setVisibility(View.INVISIBLE);
            line_2.setVisibility(View.VISIBLE);
            select_serviceItems.setTextColor(Color.parseColor("#666666"));
            select_notice.setTextColor(Color.parseColor("#fffd4548"));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View v) {
        // The tab clicks call setCurrentItem without animation. The pager then reports the change
        // through onPageSelected, which restyles the tabs.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;

            case R.id.video_img:
                playerVideo();
                break;
            case R.id.healthRecords:
                if (detail != null)
                    JSHealthRecordsActivity.start(mContext, detail.getData().getHealthRecords());
                break;
            case R.id.quaAuth_tv:
                if (detail != null)
                    JSQuaAuthActivity.start(mContext, detail.getData().getQualification());
                break;

            case R.id.post_tv:
                Post();
                break;
            case R.id.select_serviceItems:
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.select_notice:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.favorite:
                favorite();
                break;
            case R.id.renzheng_layout:
                if (detail != null)
                    RenZhengActivity.start(mContext, detail);
                break;
            case R.id.evaluations_tv:
                if (detail != null)
                    EvaluationsActivity.start(mContext, detail.getData().getId());
                break;
            case R.id.shop:
                if (detail != null)
                    JSShopRecordsActivity.start(mContext, detail.getData().getShop());
                break;
        }
    }

    /**
     * The user must be logged in. A video needs a non-empty id to play. When the technician's
     * memberStatus is set, only a VIP user goes to VideoActivity; anyone else gets a dialog that
     * can open OpenVipActivity. Without memberStatus the video plays for any logged-in user.
     */
    private void playerVideo() {
        if (!SkipUtils.isLogin(mContext)) {
            return;
        }

        if (detail != null && detail.getData().getVideo() != null && !TextUtils.isEmpty(detail.getData().getVideo().getId())) {
            if (detail.getData().isMemberStatus()) {

                if (SkipUtils.getUserInfo().getData().isVip()) {
                    VideoActivity.start(mContext, detail.getData().getVideo().getVideoUrl(),
                            detail.getData().getVideo().getCoverUrl());
                } else {
                    DialogUtil.showDialog(mContext, "您当前还不是VIP会员，此视频需要开通会员才能观看，马上去开通吧", "以后再说", "立即开通", new DialogUtil.OnClick() {
                        @Override
                        public void onClick() {
                            startActivity(new Intent(mContext, OpenVipActivity.class));
                        }
                    });
                }

            } else {
                VideoActivity.start(mContext, detail.getData().getVideo().getVideoUrl(),
                        detail.getData().getVideo().getCoverUrl());
            }
        }
    }

    //下方按钮
    private void Post() {
        // Bottom button. It needs an item with tag 1 and otherwise shows a toast asking the user
        // to pick one. OrderPayActivity receives the full serviceList, so it must find the chosen
        // item by its tag.
        boolean bl = false;
        for (JSDetail.DataBean.ServiceItemsBean serviceItemsBean : serviceList) {
            if (serviceItemsBean.tag == 1) {
                bl = true;
                break;
            }
        }

        if (!bl) {
            Toast.makeText(mContext, "请选择项目", Toast.LENGTH_LONG).show();
            return;
        }


        if (SkipUtils.isLogin(mContext))
            OrderPayActivity.start(mContext, detail, serviceList);
        return;
    }

    //列表按钮
    private void NewPost() {
        if (SkipUtils.isLogin(mContext))
            OrderPayActivity.start(mContext, detail, serviceList);
        return;
    }

    /**
     * Flips isFavorite in detail before the request is sent. type is "0" when unfollowing and "1"
     * when following.
     */
    private void favorite() {
        try {
            if (detail != null) {
                String type;
                if (detail.getData().isFavorite()) {
                    type = "0";
                    detail.getData().setFavorite(false);
                } else {
                    type = "1";
                    detail.getData().setFavorite(true);
                }

                HttpManager.post("/app/mechanic/favorite", HttpManager.getMap("id", id, "type", type), new HttpManager.Responses() {
                    @Override
                    public void onErrorResponse(ApiException e, String errMsg) {

                    }

                    @Override
                    public void onResponse(String json, String resultMess) {

                    }
                });
                // The label follows the local state at once. Both request callbacks are empty, so
                // a failed request does not undo the flip.
                favorite.setText(detail.getData().isFavorite() ? "已关注" : "+关注");

            }
        } catch (Exception e) {

        }
    }

}
