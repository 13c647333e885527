/*
 * Hosts four tab fragments in one container and switches between them with hide/show transactions
 * instead of replacing them. afterCreate binds the bottom-bar views, reuses or creates the
 * fragments, adds them under tags "0" to "3" and shows the one at curIndex. Tab clicks and an
 * "_index" extra delivered through onNewIntent both set index and call updateFragment, which swaps
 * the visible fragment, records curIndex and recolors the tab icons and labels. The second tab
 * does not switch pages; it asks for the phone permission and offers a call to customer service.
 */
package com.cyvitra.technician.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.cyvitra.technician.R;
import com.cyvitra.technician.ui.home.HomeFragment;
import com.cyvitra.technician.ui.js.JsFragment;
import com.cyvitra.technician.ui.my.MyFragment;
import com.cyvitra.technician.ui.order.OrderFragment;
import com.cyvitra.technician.utils.DialogUtil;
import com.cyvitra.technician.utils.SkipUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Requested tab position; updateFragment compares it with curIndex, the one on screen, and
     * both start at 0, so the first tab opens first.
     */
    private int index;
    private int curIndex;
    private List<View> tabImageViews = new ArrayList<>();
    private List<View> tabTextViews = new ArrayList<>();

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

        // initBottom reads the view fields, so it must follow initView or the lists would hold
        // nulls.
        initView();
        initBottom();

        // After the activity is recreated, the fragment manager already holds the fragments under
        // these tags; looking them up first avoids adding a second copy of each.
        homeFragment = getSupportFragmentManager().findFragmentByTag("0");
        if (homeFragment == null) homeFragment = new HomeFragment();
        jsFragment = getSupportFragmentManager().findFragmentByTag("1");
        if (jsFragment == null) jsFragment = new JsFragment();
        orderFragment = getSupportFragmentManager().findFragmentByTag("2");
        if (orderFragment == null) orderFragment = new OrderFragment();
        myFragment = getSupportFragmentManager().findFragmentByTag("3");
        if (myFragment == null) myFragment = new MyFragment();

        fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(jsFragment);
        fragmentList.add(orderFragment);
        fragmentList.add(myFragment);

        // curIndex is a plain field, so on a fresh instance it is 0 here and the home fragment is
        // the one shown.
        Fragment fragment = fragmentList.get(curIndex);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (!fragmentList.get(i).isAdded()) {
                // Tag equals list position, matching the lookups above.
                ft.add(R.id.fragment_layout, fragmentList.get(i), String.valueOf(i));
            }
        }
        // Hiding all four and then showing one leaves exactly the selected page visible;
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        ft.hide(fragmentList.get(0))
                .hide(fragmentList.get(1))
                .hide(fragmentList.get(2))
                .hide(fragmentList.get(3))
                .show(fragment).commitAllowingStateLoss();
    }


    /*-----------------跳转指定页面接收------------------*/
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        changePageIntent(intent);
    }

    private boolean changePageIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) return false;
        // The extra must hold an Integer from 0 to 3: the cast fails on other types, and
        // fragmentList.get fails outside that range.
        Object value = intent.getExtras().get("_index");
        if (value == null) return false;
        index = (int) value;
        updateFragment();
        return true;
    }


    private void initBottom() {
        tabImageViews.clear();
        tabImageViews.add(home_iv);
        tabImageViews.add(js_iv);
        tabImageViews.add(order_iv);
        tabImageViews.add(my_iv);

        tabTextViews.clear();
        tabTextViews.add(home_tv);
        tabTextViews.add(js_tv);
        tabTextViews.add(order_tv);
        tabTextViews.add(my_tv);
    }
    /**
     * The phone tab leaves index unchanged, so the check below sees no change and neither switches
     * pages nor animates; for example, from the order tab index stays 2.
     */
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.home_layout: //首页
                index = 0;
                break;
            case R.id.js_layout:
                // ACTION_CALL needs the CALL_PHONE permission, so it is requested before the call
                // dialog is shown.
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.CALL_PHONE)
                                .setDeniedDialogState(true)
                                .setCloseBtnState(false)
                                .setDeniedMessage("请设置拨打电话的权限")
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                // The dialog shows fixed text, while the number actually dialed
                                // comes from the config's customer service field; with no config
                                // loaded, the click callback does nothing.
                                DialogUtil.showDialog(mContext, "400 000 0000", "取消", "呼叫", new DialogUtil.OnClick() {
                                    @Override
                                    public void onClick() {
                                        if (null != SkipUtils.getConfig()){
                                            String customerService = SkipUtils.getConfig().getData().getCustomerService();
                                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ customerService));
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onDenied(List<String> permissions) {

                            }
                        });
                break;
            case R.id.order_layout:
                index = 2;
                break;
            case R.id.my_layout:
                index = 3;
                break;
            default:
                break;
        }

        if (curIndex != index) {
            updateFragment();
            // The bounce animation plays on the tapped tab only when the page actually changes.
            YoYo.with(Techniques.RubberBand).playOn(view);
        }
    }

    /**
     * Builds a transaction only when the page changes, but always stores curIndex and repaints the
     * bar, so a repeated call is harmless.
     */
    private void updateFragment() {
        if (curIndex != index) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            int size = fragmentList.size();
            for (int i = 0; i < size; i++) {
                ft.hide(fragmentList.get(i));
            }


            Fragment f = fragmentList.get(index);
            if (!f.isAdded()) {
                // Added without a tag, unlike in afterCreate, so a fragment added here is not
                // found by the tag lookups after recreation.
                ft.add(R.id.fragment_layout, f);
            }
            ft.show(f).commitAllowingStateLoss();
        }
        curIndex = index;

        // The selected tab gets its _t icon and #FF4342 text, the rest get _f icons and #999999.
        // Index 1, reachable only through the "_index" extra, has no case, so the bar keeps its
        // previous colors while that fragment shows.
        switch (curIndex) {
            case 0:
                home_iv.setImageResource(R.drawable.ico_home_t);
                js_iv.setImageResource(R.drawable.ico_js_f);
                order_iv.setImageResource(R.drawable.ico_order_f);
                my_iv.setImageResource(R.drawable.ico_my_f);
                home_tv.setTextColor(Color.parseColor("#FF4342"));
                js_tv.setTextColor(Color.parseColor("#999999"));
                order_tv.setTextColor(Color.parseColor("#999999"));
                my_tv.setTextColor(Color.parseColor("#999999"));
                break;
            case 2:
                home_iv.setImageResource(R.drawable.ico_home_f);
                js_iv.setImageResource(R.drawable.ico_js_f);
                order_iv.setImageResource(R.drawable.ico_order_t);
                my_iv.setImageResource(R.drawable.ico_my_f);
                home_tv.setTextColor(Color.parseColor("#999999"));
                js_tv.setTextColor(Color.parseColor("#999999"));
                order_tv.setTextColor(Color.parseColor("#FF4342"));
                my_tv.setTextColor(Color.parseColor("#999999"));
                break;
            case 3:
                home_iv.setImageResource(R.drawable.ico_home_f);
                js_iv.setImageResource(R.drawable.ico_js_f);
                order_iv.setImageResource(R.drawable.ico_order_f);
                my_iv.setImageResource(R.drawable.ico_my_t);
                home_tv.setTextColor(Color.parseColor("#999999"));
                js_tv.setTextColor(Color.parseColor("#999999"));
                order_tv.setTextColor(Color.parseColor("#999999"));
                my_tv.setTextColor(Color.parseColor("#FF4342"));
                break;
            default:
                break;
        }
    }

    /**
     * Binds every bar and container view; the tab clicks and updateFragment use the icon and label
     * fields found here.
     */
    private void initView() {

        home_iv = findViewById(R.id.home_iv);
        home_tv = findViewById(R.id.home_tv);
        home_layout = findViewById(R.id.home_layout);

        js_iv = findViewById(R.id.js_iv);
        js_tv = findViewById(R.id.js_tv);
        js_layout = findViewById(R.id.js_layout);

        order_iv = findViewById(R.id.order_iv);
        order_tv = findViewById(R.id.order_tv);
        order_layout = findViewById(R.id.order_layout);

        my_iv = findViewById(R.id.my_iv);
        my_tv = findViewById(R.id.my_tv);
        my_layout = findViewById(R.id.my_layout);

        bottom_layout = findViewById(R.id.bottom_layout);
        fragment_layout = findViewById(R.id.fragment_layout);

    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    /**
     * The fields declared here are set by initView and afterCreate before any tab handling runs.
     */
    private LinearLayout bottom_layout;
    private RelativeLayout fragment_layout;
    private List<Fragment> fragmentList;
    private Fragment homeFragment;
    private Fragment jsFragment;
    private Fragment orderFragment;
    private Fragment myFragment;

    private ImageView home_iv;
    private TextView home_tv;
    private LinearLayout home_layout;
    private ImageView js_iv;
    private TextView js_tv;
    private LinearLayout js_layout;
    private ImageView order_iv;
    private TextView order_tv;
    private LinearLayout order_layout;
    private ImageView my_iv;
    private TextView my_tv;
    private LinearLayout my_layout;

    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }
}
