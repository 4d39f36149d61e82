package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Stand-in for XPopup's bottom-list and attach-list popups (XPopup is not served): a column of
 * rows (an optional title on top, an icon per row when given; each row inflated from the item
 * layout when one is given, its first TextView showing the text). Without atView it spans the bottom
 * of the screen; with it, it opens beside that view, above it when the view sits in the lower half.
 * A row calls the listener with its position and text and, with autoDismiss on, closes the popup.
 */
public class ListPopupView extends BasePopupView {
    private final CharSequence title;
    private final String[] items;
    private final int[] iconIds;
    private final OnSelectListener listener;
    private final int itemLayoutId;

    public ListPopupView(@NonNull Context context, CharSequence title, String[] items, int[] iconIds,
                         OnSelectListener listener, int itemLayoutId) {
        super(context);
        this.title = title;
        this.items = items;
        this.iconIds = iconIds;
        this.listener = listener;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    protected void addInnerContent() {
        boolean dark = popupInfo.isDarkTheme;
        int pad = XPopupUtils.dp2px(getContext(), 14);
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackground(XPopupUtils.createDrawable(dark ? 0xFF333333 : Color.WHITE, popupInfo.borderRadius));
        if (title != null) column.addView(row(title, 0xFF999999, pad));
        int color = dark ? Color.WHITE : 0xFF222222;
        for (int i = 0; i < items.length; i++) {
            View row = itemLayoutId == 0 ? row(items[i], color, pad) : LayoutInflater.from(getContext()).inflate(itemLayoutId, column, false);
            TextView label = XPopupUtils.findFirst(row, TextView.class);
            if (label != null) {
                label.setText(items[i]);
                label.setTextColor(color);
                if (iconIds != null && i < iconIds.length) label.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            final int position = i;
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, items[position]);
                if (popupInfo.autoDismiss) dismiss();
            });
            column.addView(row);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(column);
        setImplView(scroll);
    }

    private TextView row(CharSequence s, int color, int pad) {
        TextView view = XPopupUtils.text(getContext(), s, color, 15);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    protected FrameLayout.LayoutParams getContainerParams() {
        View at = popupInfo.atView;
        if (at == null) return new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
        int[] loc = new int[2];
        at.getLocationOnScreen(loc);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        boolean above = loc[1] > screenHeight / 2;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, Gravity.START | (above ? Gravity.BOTTOM : Gravity.TOP));
        params.leftMargin = loc[0];
        if (above) params.bottomMargin = screenHeight - loc[1];
        else params.topMargin = loc[1] + at.getHeight();
        return params;
    }
}
