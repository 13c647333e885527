/*
 * Lets the user pick an appointment slot over three days and returns it to the caller as
 * "selected_time". The technician record from the intent supplies the working hours. Get rebuilds
 * a grid of 48 half-hour slots, marking each usable or not. A date tab sets selectedTime and calls
 * Get again. A tap on a usable cell marks it as the only selected item. submit joins the date and
 * the selected slot's time into one result string. The field list is shared by Get, the click
 * handler and submit.
 */
package com.cyvitra.technician.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midavia.ehospital.common.core.IBaseAdapter;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.LogUtils;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.SelectTimeAdapter;
import com.cyvitra.technician.data.model.home.TechnicianDetailInfoEntity;
import com.cyvitra.technician.entity.OrderPaySelectTime;
import com.cyvitra.technician.utils.DateFormatUtil;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约选择时间
 */
public class SelectTimeActivity extends BaseActivity {

    @BindView(R.id.date_1_tag)
    RTextView date1Tag;
    @BindView(R.id.date_1)
    TextView date1;
    @BindView(R.id.date_2_tag)
    RTextView date2Tag;
    @BindView(R.id.date_2)
    TextView date2;
    @BindView(R.id.date_3_tag)
    RTextView date3Tag;
    @BindView(R.id.date_3)
    TextView date3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Set in onCreate before the first Get, because Get calls setList and notifyDataSetChanged on
     * it.
     */
    private SelectTimeAdapter mSelectTimeAdapter;
    private TechnicianDetailInfoEntity.DataBean mTechnicianInfo;
    /**
     * Slots of the current day, rebuilt in place by Get; the click handler reads it by adapter
     * position and submit scans its select flags.
     */
    private List<OrderPaySelectTime> list = new ArrayList<>();
    /**
     * Day part of the result in yyyy-MM-dd form, replaced by initData with today before any slot
     * is built.
     */
    private String selectedTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_time);
        ButterKnife.bind(this);
        setTitle("选择时间");
        // If the extra is absent, mTechnicianInfo is null and Get leaves the list empty.
        mTechnicianInfo = (TechnicianDetailInfoEntity.DataBean) getIntent().getSerializableExtra("technician_info");
        initData();
        mSelectTimeAdapter = new SelectTimeAdapter(getActivity());
        // Three columns, so the 48 slots fill 16 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(mSelectTimeAdapter);
        mSelectTimeAdapter.setOnItemClickListener(new IBaseAdapter.OnItemClickListener<OrderPaySelectTime>() {
            @Override
            public void onItemClick(OrderPaySelectTime orderPaySelectTime, View view, int position) {
                // Tag 0 marks a slot outside working hours or too soon, so taps on it change
                // nothing.
                if (list.get(position).getTag() == 0) {
                    return;
                }
                // Clearing every flag first keeps at most one slot selected.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).select = false;
                }
                orderPaySelectTime.select = true;
                mSelectTimeAdapter.notifyDataSetChanged();

            }
        });
        // Runs after initData, so the first grid is built for today.
        Get();
    }

    @OnClick(R.id.submit)
    void submit() {
        String time = "";
        // With a single select flag set, this picks that slot's time; an empty result means
        // nothing is chosen.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).select) {
                time = list.get(i).getTime();
            }
        }
        if (TextUtils.isEmpty(time)) {
            UIUtils.showToast(getApplicationContext(), "请选择时间");
            return;
        }
        Intent intent = new Intent();
        // Gives "yyyy-MM-dd HH:mm", date from the active tab and time from the slot.
        intent.putExtra("selected_time", selectedTime + " " + time);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.date_1_layout)
    void selectDate1() {
        date1.setTextColor(getResources().getColor(R.color.app_purple));
        date1Tag.setTextColor(getResources().getColor(R.color.white));
        date1Tag.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.app_purple));

        date2.setTextColor(getResources().getColor(R.color.color_99));
        date2Tag.setTextColor(getResources().getColor(R.color.color_33));
        date2Tag.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_f1));
        date3.setTextColor(getResources().getColor(R.color.color_99));
        date3Tag.setTextColor(getResources().getColor(R.color.color_33));
        date3Tag.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_f1));

        // Same formula as initData uses for the first tab. Get then builds new slot objects, so
        // any slot picked on another day is dropped.
        selectedTime = DateFormatUtil.forString(DateFormatUtil.getTime(), "yyyy-MM-dd");

        Get();
    }

    @OnClick(R.id.date_2_layout)
    void selectDate2() {
        date2.setTextColor(getResources().getColor(R.color.app_purple));
        date2Tag.setTextColor(getResources().getColor(R.color.white));
        date2Tag.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.app_purple));
        date1.setTextColor(getResources().getColor(R.color.color_99));
        date1Tag.setTextColor(getResources().getColor(R.color.color_33));
        date1Tag.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_f1));
        date3.setTextColor(getResources().getColor(R.color.color_99));
        date3Tag.setTextColor(getResources().getColor(R.color.color_33));
        date3Tag.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_f1));
        // 1000 * 60 * 60 * 24 is one day in milliseconds (86,400,000), so this is tomorrow's date.
        selectedTime = DateFormatUtil.forString(DateFormatUtil.getTime() + 1000 * 60 * 60 * 24, "yyyy-MM-dd");
        Get();
    }

    @OnClick(R.id.date_3_layout)
    void selectDate3() {
        date3.setTextColor(getResources().getColor(R.color.app_purple));
        date3Tag.setTextColor(getResources().getColor(R.color.white));
        date3Tag.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.app_purple));
        date2.setTextColor(getResources().getColor(R.color.color_99));
        date2Tag.setTextColor(getResources().getColor(R.color.color_33));
        date2Tag.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_f1));
        date1.setTextColor(getResources().getColor(R.color.color_99));
        date1Tag.setTextColor(getResources().getColor(R.color.color_33));
        date1Tag.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_f1));
        // Two days is 172,800,000 ms, which still fits in an int.
        selectedTime = DateFormatUtil.forString(DateFormatUtil.getTime() + 1000 * 60 * 60 * 24 * 2, "yyyy-MM-dd");
        Get();
    }

    private void initData() {
        // Labels the three tabs with today, tomorrow and the day after, using the same offsets as
        // selectDate1 to selectDate3.
        date1.setText(DateFormatUtil.forString(DateFormatUtil.getTime(), "yyyy-MM-dd"));
        date2.setText(DateFormatUtil.forString(DateFormatUtil.getTime() + 1000 * 60 * 60 * 24, "yyyy-MM-dd"));
        date3.setText(DateFormatUtil.forString(DateFormatUtil.getTime() + 1000 * 60 * 60 * 24 * 2, "yyyy-MM-dd"));
        selectedTime = DateFormatUtil.forString(DateFormatUtil.getTime(), "yyyy-MM-dd");
    }

    /**
     * Rebuilds list for selectedTime: each slot is tagged 1 if it lies inside the technician's
     * working hours and, for today, more than an hour from now; otherwise it is tagged 0.
     */
    private void Get() {
        list.clear();
        // With no technician record, the list is emptied and the adapter is not refreshed.
        if (mTechnicianInfo == null) return;

        // Runs i from -16 to 31, giving 48 steps of 30 minutes. i is long, so the product is
        // computed in long arithmetic.
        for (long i = -16; i < 32; i++) {
            OrderPaySelectTime pst = new OrderPaySelectTime();
            // The HH:mm label comes from formatting a fixed instant near the epoch, so it depends
            // on the time zone forString formats in.
            pst.setTime(DateFormatUtil.forString(1000 * 60 * 30 * i, "HH:mm"));
            boolean is_legitimate = false;
            // The current time plus one hour, split into hour and minute for the check against
            // today's slots.
            String[] n_split = DateFormatUtil.forString(DateFormatUtil.getTime() + 1000 * 60 * 60, "HH:mm").split(":");
            String[] t_split = pst.getTime().split(":");
            // If either working-hour bound is empty, every slot keeps is_legitimate false and the
            // whole grid is unselectable.
            if (!TextUtils.isEmpty(mTechnicianInfo.workTimeStart) && !TextUtils.isEmpty(mTechnicianInfo.workTimeEnd)) {
                String[] start_split = mTechnicianInfo.workTimeStart.split(":");
                String[] end_split = mTechnicianInfo.workTimeEnd.split(":");

                // An end hour below the start hour means the shift runs past midnight. A slot then
                // counts if it is after the start or before the end. Example for 20:00 to 06:00:
                // 22:00 and 03:30 qualify, 12:00 does not.
                if (new Integer(end_split[0]) < new Integer(start_split[0])) {
                    if (new Integer(start_split[0]) < new Integer(t_split[0])) {
                        is_legitimate = true;
                    } else if (new Integer(start_split[0]).equals(new Integer(t_split[0])) && new Integer(start_split[1]) < new Integer(t_split[1])) {
                        is_legitimate = true;
                    }
                    if (new Integer(end_split[0]) > new Integer(t_split[0])) {
                        is_legitimate = true;
                    } else if (new Integer(end_split[0]).equals(new Integer(t_split[0])) && new Integer(end_split[1]) > new Integer(t_split[1])) {
                        is_legitimate = true;
                    }
                } else {
                    // Same-day shift: the slot must be at or after the start and strictly before
                    // the end. For 09:00 to 18:00, 09:00 qualifies and 18:00 does not.
                    if (new Integer(start_split[0]) < new Integer(t_split[0])) {
                        if (new Integer(end_split[0]) > new Integer(t_split[0])) {
                            is_legitimate = true;
                        } else if (new Integer(end_split[0]).equals(new Integer(t_split[0])) && new Integer(end_split[1]) > new Integer(t_split[1])) {
                            is_legitimate = true;
                        }
                    } else if (new Integer(start_split[0]).equals(new Integer(t_split[0])) && new Integer(start_split[1]) <= new Integer(t_split[1])) {
                        if (new Integer(end_split[0]) > new Integer(t_split[0])) {
                            is_legitimate = true;
                        } else if (new Integer(end_split[0]).equals(new Integer(t_split[0])) && new Integer(end_split[1]) > new Integer(t_split[1])) {
                            is_legitimate = true;
                        }
                    }
                }

                // On today's tab, a slot must also be strictly later than now plus one hour. At
                // 14:10 the limit is 15:10, so 15:00 is dropped and 15:30 stays.
                if (selectedTime.equals(DateFormatUtil.forString(DateFormatUtil.getTime(), "yyyy-MM-dd"))) {
                    if (is_legitimate && new Integer(n_split[0]) < new Integer(t_split[0])) {
                        is_legitimate = true;
                    } else if (is_legitimate && new Integer(n_split[0]).equals(new Integer(t_split[0])) && new Integer(n_split[1]) < new Integer(t_split[1])) {
                        is_legitimate = true;
                    } else {
                        is_legitimate = false;
                    }

                    // If now plus one hour has rolled into hour 00, every slot for today is
                    // blocked.
                    if (is_legitimate && new Integer(n_split[0]) == 0) {
                        is_legitimate = false;
                    }
                }


            }
            // The click handler reads this tag: 0 means the slot cannot be chosen.
            pst.setTag(is_legitimate ? 1 : 0);
            list.add(pst);
        }
        // Hands the adapter the same list object that the click handler and submit read.
        mSelectTimeAdapter.setList(list);
        LogUtils.listD(TAG, list);
        mSelectTimeAdapter.notifyDataSetChanged();
    }

}
