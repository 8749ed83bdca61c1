package com.ixnotix.dfcj.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 带Header的adapter 基类
 */

public abstract class BaseHeaderAdapter extends RecyclerView.Adapter<BaseHolder> {

    private BaseHolder.MItemClickListener mItemClickListener;
    private static final int HEADER_VIEW = 0x02;
    private static final int NORMAL_VIEW = 0x01;
    private List<View> headers;

    public List<View> getHeaders() {
        return headers;
    }

    public void addHeader(View v) {
        if (headers == null) {
            headers = new ArrayList<>();
        }
        headers.add(v);
        notifyDataSetChanged();
    }

    public void removeHeader(View v) {
        if (headers != null) {
            headers.remove(v);
            notifyDataSetChanged();
        }
    }

    public void removeHeader(int position) {
        if (headers != null) {
            headers.remove(position);
            notifyDataSetChanged();
        }
    }


    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseHolder holder = null;


        if (viewType == NORMAL_VIEW) {
            View v = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false);
            holder = new BaseHolder(v, getmItemClickListener());
        } else {
            // Header view types start at HEADER_VIEW (2), so viewType - 2 is the header's index:
            // type 2 is header 0 and type 3 is header 1. The header must still be in the list when
            // its holder is created. A header holder is never recycled: once a header is removed
            // the same type stands for another header, so a pooled holder would show the old one.
            holder = new BaseHolder(headers.get(viewType - HEADER_VIEW), getmItemClickListener());
            holder.setIsRecyclable(false);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Header rows are never bound. Item rows get the adapter position minus the header count,
        // so with 2 headers, position 5 becomes item 3.
        if (headers == null || position >= headers.size()) {
            if (headers != null) {
                position -= headers.size();
            }

            holder.position = position;
            ItemAction(holder, position);
            holder.getBinding().executePendingBindings();
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (headers == null || headers.size() == 0) {
            return NORMAL_VIEW;
        }
        if (position < headers.size()) {
            // Each header gets its own view type, so a header's View is only ever given to one
            // holder.
            return position + HEADER_VIEW;
        } else {
            return NORMAL_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        // Rows are headers first, then items.
        return headers == null ? ItemCount() : ItemCount() + headers.size();
    }

    /**
     * item条目数
     */
    public abstract int ItemCount();

    public abstract int getItemLayout();

    public abstract void ItemAction(final BaseHolder holder, final int position);


    public void setOnItemClickListener(BaseHolder.MItemClickListener listener) {
        mItemClickListener = listener;
    }

    public BaseHolder.MItemClickListener getmItemClickListener() {
        return mItemClickListener;
    }
}
