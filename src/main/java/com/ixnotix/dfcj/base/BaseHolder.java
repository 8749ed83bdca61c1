/*
 * Row holder used by both adapters: it scales the item view with AutoUtils, attaches a data
 * binding to it and registers itself as the view's click and long-click handler. Both handlers
 * forward to the listeners given at construction and pass the position field, which the adapter
 * writes on each bind.
 */
package com.ixnotix.dfcj.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

public class BaseHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    private ViewDataBinding binding;

    private MItemClickListener mListener;
    private OnItemLongClickListener mLongClickListener;

    /**
     * Written by the adapter in onBindViewHolder before the row is shown; a holder that is never
     * bound keeps 0.
     */
    public int position;

    public BaseHolder(final View itemView, MItemClickListener listener, OnItemLongClickListener longClickListener) {
        super(itemView);
        AutoUtils.auto(itemView);
        this.mListener = listener;
        this.mLongClickListener = longClickListener;
        binding = DataBindingUtil.bind(itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    /**
     * Leaves the long-click listener null, so long presses are still consumed but reported to
     * nobody.
     */
    public BaseHolder(final View itemView, MItemClickListener listener) {
        super(itemView);
        AutoUtils.auto(itemView);
        this.mListener = listener;
        binding = DataBindingUtil.bind(itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    /**
     * Unchecked cast: the caller picks the binding type, and a wrong choice fails with
     * ClassCastException where the result is assigned.
     */
    public <T extends ViewDataBinding> T getBinding() {
        return (T) binding;
    }

    @Override
    public void onClick(View view) {
        if (mListener != null)
            mListener.onItemClick(this, position);
    }

    @Override
    public boolean onLongClick(View view) {
        if (mLongClickListener != null) {
            mLongClickListener.onItemLongClick(this, position);
        }
        // Returns true even with no listener, so a long press never goes on to fire onClick.
        return true;
    }

    public interface MItemClickListener {
        void onItemClick(BaseHolder holder, int postion);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(BaseHolder holder, int position);
    }
}
