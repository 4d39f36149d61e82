package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Stand-in for XPopup's ConfirmPopupView (XPopup is not served): a centred title, message and
 * cancel/confirm buttons. A button calls its listener and, with autoDismiss on, closes the popup.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean hideCancel;

    /**
     * Unlike XPopup's ConfirmPopupView, whose constructor takes only a context and a layout id and
     * which gets its title, texts and listeners through setters, this stub takes them all here and
     * builds its views in code rather than inflating a layout.
     */
    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        // An empty label falls back to fixed Chinese text here, while XPopup takes its default
        // button labels from its string resources.
        this.cancelText = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
        this.confirmText = TextUtils.isEmpty(confirmText) ? "确定" : confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.dp2px(getContext(), 280);
    }

    @Override
    protected void addInnerContent() {
        int pad = XPopupUtils.dp2px(getContext(), 16);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad / 2);
        box.setBackground(XPopupUtils.createDrawable(Color.WHITE, popupInfo.borderRadius));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = XPopupUtils.text(getContext(), title, 0xFF222222, 18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(titleView);
        }
        TextView contentView = XPopupUtils.text(getContext(), content, 0xFF555555, 15);
        contentView.setPadding(0, pad / 2, 0, pad);
        box.addView(contentView);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        if (!hideCancel) buttons.addView(popupButton(cancelText, 0xFF666666, v -> {
            if (cancelListener != null) cancelListener.onCancel();
        }));
        buttons.addView(popupButton(confirmText, 0xFF1E88E5, v -> {
            if (confirmListener != null) confirmListener.onConfirm();
        }));
        box.addView(buttons);
        setImplView(box);
    }
}
