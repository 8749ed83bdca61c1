/*
 * Callback reporting a clicked child view and a value of any type tied to it.
 */
package com.ixnotix.dfcj.base;

import android.view.View;

public interface OnChildViewClickListener {
    void onChildViewClicked(View childView, Object value);
}
