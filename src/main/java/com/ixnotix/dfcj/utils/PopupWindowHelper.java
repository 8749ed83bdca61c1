package com.ixnotix.dfcj.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow around a content view, shown below an anchor or at the top of the screen.
 */
public class PopupWindowHelper {

    /**
     * widthMode value: as wide as the screen. Any other value wraps the content.
     */
    public static final int MATCH_WIDTH = 3;

    private final PopupWindow popupWindow;

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * outsideDismiss: a touch outside the popup (or Back) closes it.
     */
    public PopupWindowHelper(View contentView, boolean outsideDismiss, int widthMode) {
        int width = widthMode == MATCH_WIDTH ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, outsideDismiss);
        popupWindow.setOutsideTouchable(outsideDismiss);
        // Outside touches reach the popup only when it has a background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void showFromTop(View parent) {
        popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setOnDismissListener(final OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener == null ? null : new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });
    }
}
