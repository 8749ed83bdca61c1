package com.ixnotix.dfcj.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixnotix.dfcj.utils.EventBusUtil;

/**
 * The helpers BaseActivity and BaseFragment both give their screens: clicks, showing and hiding
 * views, starting a screen and EventBus.
 */
interface ViewHelpers extends View.OnClickListener {

    @Override
    default void onClick(View v) {
    }

    default void setClick(View... views) {
        for (View v : views) {
            if (v != null) v.setOnClickListener(this);
        }
    }

    default void visible(View... views) {
        for (View v : views) {
            if (v != null) v.setVisibility(View.VISIBLE);
        }
    }

    default void gone(View... views) {
        for (View v : views) {
            if (v != null) v.setVisibility(View.GONE);
        }
    }

    default void jumpActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Registers this with EventBus; the base classes unregister it in onDestroy.
     */
    default void registThis() {
        EventBusUtil.register(this);
    }

    default void post(Object event) {
        EventBusUtil.post(event);
    }
}
