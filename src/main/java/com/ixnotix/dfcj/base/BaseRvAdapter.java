/*
 * Adapter for lists whose rows all use one layout. A subclass gives the count, the layout and the
 * per-row binding in ItemAction; this class inflates each row, wraps it in a BaseHolder and runs
 * the bind. The click and long-click listeners are read when a holder is created and kept by that
 * holder, so a listener set later reaches only holders created afterwards.
 */
package com.ixnotix.dfcj.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * <p>
 * rv基类适配器
 */

public abstract class BaseRvAdapter extends RecyclerView.Adapter<BaseHolder> {

    private BaseHolder.MItemClickListener mItemClickListener;
    private BaseHolder.OnItemLongClickListener mLongClickListener;
    /**
     * Only stored here and not passed to holders; callers reach it through this public field.
     */
    public OnChildViewClickListener mChildViewClickListener;

    public void setChildViewClickListener(OnChildViewClickListener mChildViewClickListener) {
        this.mChildViewClickListener = mChildViewClickListener;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false);
        BaseHolder holder = new BaseHolder(v, getmItemClickListener(), getLongClickListener());
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Set before ItemAction so the holder's click callbacks report this row's index.
        holder.position = position;
        ItemAction(holder, position);
        // Applies the values ItemAction put on the binding now rather than on the next frame, so
        // the row is measured with its data.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return ItemCount();
    }

    public abstract int ItemCount();

    public abstract int getItemLayout();

    public abstract void ItemAction(final BaseHolder holder, final int position);


    public void setOnItemClickListener(BaseHolder.MItemClickListener listener) {
        mItemClickListener = listener;
    }

    public BaseHolder.MItemClickListener getmItemClickListener() {
        return mItemClickListener;
    }

    public void setLongClickListener(BaseHolder.OnItemLongClickListener longClickListener) {
        mLongClickListener = longClickListener;
    }

    public BaseHolder.OnItemLongClickListener getLongClickListener() {
        return mLongClickListener;
    }
}
