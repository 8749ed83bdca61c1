/*
 * Daily sign-in screen: on open it sends a sign-in request, then loads the user's sign-in history.
 * Each signed date is marked as selected on a calendar, next to streak and total counts. The
 * calendar allows multiple selections, but a decorator disables every day, so the marks come only
 * from the history and the user cannot toggle them. The sign button repeats the same sign-in then
 * reload sequence. A month label above the calendar is kept in step with paging because the
 * calendar's own top bar is hidden.
 */
package com.ixnotix.dfcj.functions.homepage.activity;

import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.SingedRecordModel;
import com.ixnotix.dfcj.api.param.GetUserSingRecordParam;
import com.ixnotix.dfcj.api.param.UserSingedParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActDaySingedBinding;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * @plese 每日签到
 */
public class DaySingedAct extends BaseActivity<ActDaySingedBinding> {

    int year;
    int month;

    @Override
    protected int getLayoutId() {
        return R.layout.act_day_singed;
    }

    @Override
    protected void initData() {
        // Signing in is attempted automatically on open. The record is requested once the
        // sign-in has answered.
        toSinged();
    }

    @Override
    protected void initView() {
        binding.title.titleNameTv.setText("我的签到");
        setUpToolBar(binding.title.getRoot());
        setClick(binding.btnSinged);
        year = binding.calendarView.getCurrentDate().getYear();
        // Calendar months count from 0, so one is added for display; year and month are used only
        // to build the first label.
        month = binding.calendarView.getCurrentDate().getMonth() + 1;
        binding.yearMonthTv.setText(year + "年" + month + "月");
        // Multiple selection lets every signed day stay highlighted at the same time.
        binding.calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
        binding.calendarView.setTopbarVisible(false);
        binding.calendarView.setWeekDayLabels(new String[]{"日", "一", "二", "三", "四", "五", "六"});
        // Applies to every day; see DaysDisabledDecorator.
        binding.calendarView.addDecorator(new DaysDisabledDecorator());
        binding.calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {
                // Same 0-based month correction as in the first label, applied on each page
                // change.
                binding.yearMonthTv.setText(calendarDay.getYear() + "年" + (calendarDay.getMonth() + 1) + "月");
            }
        });
    }

    private void getRecordData() {
        CommonLoader.get(new GetUserSingRecordParam(), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult requetResult) {
                if (requetResult.noError()) {
                    fillData(requetResult.getFormatedBean(SingedRecordModel.class));
                }
            }
        });
    }

    private void fillData(SingedRecordModel bean) {
        if (bean != null && bean.getSign_list() != null) {
            for (int i = 0; i < bean.getSign_list().size(); i++) {
                try {
                    // Dates must use dot-separated year.month.day; an entry in any other form is
                    // logged and skipped, and the remaining dates are still marked.
                    binding.calendarView.setDateSelected(new SimpleDateFormat("yyyy.MM.dd").parse(bean.getSign_list().get(i).getSign_datetime()), true);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Both counts are shown exactly as the server sends them.
            binding.continueSingedNumTv.setText(bean.getContinue_sign());
            binding.totalSingedNumTv.setText(bean.getCount_sign());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSinged:
                toSinged();
                break;
        }
    }

    private void toSinged() {
        CommonLoader.get(new UserSingedParam(), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult requetResult) {
                // The result message is shown only on success, but the record is reloaded either
                // way, so a refused sign-in still refreshes the calendar.
                if (requetResult.succ()) {
                    requetResult.showRes();
                }
                getRecordData();
            }
        });
    }

    public class DaysDisabledDecorator implements DayViewDecorator {
        @Override
        public boolean shouldDecorate(CalendarDay calendarDay) {
            // Returning true for every day disables the whole calendar, so taps cannot change the
            // selection set by fillData.
            return true;
        }

        @Override
        public void decorate(DayViewFacade dayViewFacade) {
            dayViewFacade.setDaysDisabled(true);
        }
    }

}
