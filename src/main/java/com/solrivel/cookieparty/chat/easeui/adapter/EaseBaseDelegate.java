package com.solrivel.cookieparty.chat.easeui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** One kind of row of an EaseBaseRecyclerViewAdapter: its layout, its holder and the items it takes. */
public abstract class EaseBaseDelegate<T, VH extends EaseBaseRecyclerViewAdapter.ViewHolder<T>> {

    protected abstract int getLayoutId();

    protected abstract VH createViewHolder(View view);

    public abstract boolean isForViewType(T item, int position);

    public VH onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }
}
