/*
 * Backs a RecyclerView with an internal item list, drawing rows from delegates or from a subclass.
 * A view type is a delegate's index: getItemViewType picks it for each item, onCreateViewHolder
 * turns it back into that delegate, and onBindViewHolder hands the item to the holder's setData.
 * Click listeners are set once per holder and look up the row's position when the tap happens.
 */
package com.solrivel.cookieparty.chat.easeui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows come either from the delegates added with addDelegate (the first one
 * whose isForViewType accepts an item draws it) or, without delegates, from getViewHolder.
 */
public class EaseBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<EaseBaseRecyclerViewAdapter.ViewHolder<T>> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    private final List<T> data = new ArrayList<>();
    /**
     * A delegate's index in this list is its view type, so delegates are added before any row is
     * created.
     */
    private final List<EaseBaseDelegate<T, ?>> delegates = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /**
     * Order matters: when several delegates accept an item, the earliest one added draws it.
     */
    public EaseBaseRecyclerViewAdapter<T> addDelegate(EaseBaseDelegate<T, ?> delegate) {
        delegates.add(delegate);
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    /** Shows a copy of the list. */
    public void setData(List<T> list) {
        // The caller's list is copied, so later changes to it do not reach the adapter; null
        // leaves the adapter empty.
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made through it show only after a notify call.
     */
    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // Out-of-range positions such as -1 or getItemCount() give null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with delegates [text, image] and an item only the second accepts, the type is
        // 1. An item that no delegate accepts gets 0 and is drawn by the first delegate.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(data.get(position), position)) return i;
        }
        return 0;
    }

    /** The row holder when no delegate is added. */
    protected ViewHolder<T> getViewHolder(ViewGroup parent, int viewType) {
        // Subclasses that add no delegate override this; the default throws as soon as a row is
        // created.
        throw new IllegalStateException("no delegate for this item");
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder<T> holder = delegates.isEmpty() ? getViewHolder(parent, viewType)
                : (ViewHolder<T>) delegates.get(viewType).onCreateViewHolder(parent);
        // The position is read at click time, not at bind time, because rows can move after
        // binding; NO_POSITION means the row is leaving, and the click is dropped.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            return itemLongClickListener != null && position != RecyclerView.NO_POSITION
                    && itemLongClickListener.onItemLongClick(v, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        holder.setData(data.get(position), position);
    }

    /** A row: initView looks up its views once, setData fills them for each item. */
    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // initView runs inside this constructor, before the subclass's own field initializers;
            // a field that has an initializer and is assigned in initView gets overwritten
            // afterwards.
            initView(itemView);
        }

        public abstract void initView(View itemView);

        public abstract void setData(T item, int position);

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            // The cast is unchecked, so asking for the wrong view type fails with a
            // ClassCastException where the result is assigned.
            return (V) itemView.findViewById(id);
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }
}
