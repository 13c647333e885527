/*
 * Hosts the order pages in a ViewPager under a row of tab labels built in code. onCreateView only
 * inflates the layout and finds the two containers. onActivityCreated builds one page per title,
 * passing the index as the page type, and adds a matching label. Tapping a label moves the pager,
 * and each page change recolours the labels through onPageSelected.
 */
package com.cyvitra.technician.ui.order;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsavo.mylibrary.adapter.ViewPagerFragmentAdapter;
import com.cyvitra.technician.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Order tab: one AllOrderFragment page per tab, its type being the tab index (0 all, 1 to pay,
 * 2 to consume, 3 to appraise), with a row of tab labels kept in step with the pager.
 */
public class OrderFragment extends Fragment implements ViewPager.OnPageChangeListener {

    /**
     * The array order fixes each tab's index, and that index is the type handed to its page.
     */
    private static final String[] TITLES = {"全部", "待支付", "待消费", "待评价"};
    private LinearLayout tab_layout;
    private ViewPager viewPager;

    /**
     * The pages and labels are built later, in onActivityCreated, once the views are found here.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_fragment_layout, container, false);
        tab_layout = (LinearLayout) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        List<Fragment> fragments = new ArrayList<>();
        // One page and one label per title, so both stay aligned by index.
        for (int i = 0; i < TITLES.length; i++) {
            fragments.add(AllOrderFragment.newInstance(i));
            // A final copy of i is needed for capture by the click listener.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            // Padding is in pixels, not dp.
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jumps without animation; the pager then fires onPageSelected, which
                    // recolours the labels.
                    viewPager.setCurrentItem(position, false);
                }
            });
            // Zero width with weight 1 splits the row equally among the four labels.
            tab_layout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // The child fragment manager is used because the pages are nested in this fragment.
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments));
        // Keeps all pages alive so switching tabs does not reload their lists.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Added after the adapter is set.
        viewPager.addOnPageChangeListener(this);
        // Called by hand because the pager does not report its first page, which would leave every
        // label grey.
        onPageSelected(0);
    }

    /**
     * These callbacks are required by the listener interface but unused.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The selected label is red (#FD4548), the others grey (#333333).
        for (int i = 0; i < tab_layout.getChildCount(); i++) {
            ((TextView) tab_layout.getChildAt(i)).setTextColor(Color.parseColor(i == position ? "#FD4548" : "#333333"));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
