// Stand-in for FlycoTabLayout (com.flyco.tablayout.SlidingTabLayout, not served for android.support):
// a scrollable strip of one text tab per title, bound to a ViewPager both ways, with a line under the
// selected tab.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED = 0xFF42BE9C, NORMAL = Color.DKGRAY;
    private final LinearLayout tabs;
    private final Paint line = new Paint();
    private ViewPager viewPager;
    private int current;
    private final ViewPager.OnPageChangeListener follow = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to the scroll view; unlike FlycoTabLayout, which reads its tl_
     * styling attributes from them, indicator and text colours, text size and tab widths here are
     * fixed.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        line.setColor(SELECTED);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        if (titles == null || titles.length == 0) throw new IllegalStateException("Titles can not be EMPTY !");
        if (titles.length != vp.getAdapter().getCount()) throw new IllegalStateException("Titles length must be the same as the page count !");
        if (viewPager != null) viewPager.removeOnPageChangeListener(follow);
        viewPager = vp;
        vp.addOnPageChangeListener(follow);
        tabs.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(index);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(vp.getCurrentItem());
    }

    public int getCurrentTab() {
        return current;
    }

    public void setCurrentTab(int currentTab) {
        select(currentTab);
        if (viewPager != null) viewPager.setCurrentItem(currentTab);
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? SELECTED : NORMAL);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(current);
        if (tab == null) return;
        float h = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), line);
    }
}
