/*
 * Hosts three coupon lists in a ViewPager, with a text tab and an underline for each, and keeps
 * the tab styling in step with the visible page. Each page is a MyCouponFragment created with a
 * status code. Tab taps and page swipes both end in onPageSelected, which restyles all three tabs
 * at once.
 */
package com.cyvitra.technician.ui.my;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsavo.mylibrary.adapter.ViewPagerFragmentAdapter;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.cyvitra.technician.R;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private ImageView back_iv;
    private RelativeLayout title_layout;
    private TextView tv1, tv2, tv3;
    private View line1, line2, line3;
    private ViewPager viewPager;

    private ViewPagerFragmentAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        // The order fixes the mapping: page 0 lists status 1, page 1 lists status 2 and page 2
        // lists status 0, so tv1, tv2 and tv3 show those statuses in that order.
        fragments.add(MyCouponFragment.newInstance(1));
        fragments.add(MyCouponFragment.newInstance(2));
        fragments.add(MyCouponFragment.newInstance(0));
        // The fragment list is already filled when the adapter is built, so all three pages exist
        // before the pager first lays out.
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        back_iv.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        // The listener is added after the adapter, and ViewPager does not report the initial page
        // through onPageSelected, so the first tab's starting look comes from the layout.
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * 获取控件id，初始化控件
     */
    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        line3 = findViewById(R.id.line3);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv1:
                // Passing false jumps to the page without the scroll animation; the change still
                // reaches onPageSelected and updates the tabs.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.tv2:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.tv3:
                viewPager.setCurrentItem(2, false);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each case shows exactly one underline and gives its label the highlight colour
        // #ffff3333, while the other two labels get #333333; positions outside 0 to 2 leave the
        // tabs unchanged.
        switch (position) {
            case 0:
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                tv1.setTextColor(Color.parseColor("#ffff3333"));
                tv2.setTextColor(Color.parseColor("#333333"));
                tv3.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.INVISIBLE);
                tv1.setTextColor(Color.parseColor("#333333"));
                tv2.setTextColor(Color.parseColor("#ffff3333"));
                tv3.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#333333"));
                tv2.setTextColor(Color.parseColor("#333333"));
                tv3.setTextColor(Color.parseColor("#ffff3333"));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
