package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Stand-in for XPopup's BasePopupView (XPopup is not served). The popup is a full-screen layer
 * (with a shade unless hasShadowBg is off) shown in its own Dialog window over the current
 * activity, so it also covers dialogs already open. Its content sits in {@link #container}, whose
 * place each subclass gives; getImplLayoutId() is inflated into it on the first show, then
 * onCreate() runs once. show() shows it again after a dismiss; dismiss() closes the window and
 * calls onDismiss(). Back and touches on the shade dismiss it unless the options say otherwise.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected final FrameLayout container;
    private View implView;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
        container = new FrameLayout(context);
        container.setClickable(true);
        addView(container);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getAnimationDuration() {
        return popupInfo.animationDuration;
    }

    public View getPopupImplView() {
        return implView;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the content container sits in the full-screen layer. */
    protected abstract FrameLayout.LayoutParams getContainerParams();

    /** Puts the content in the container: by default the inflated getImplLayoutId(). Runs once. */
    protected void addInnerContent() {
        if (implView == null && getImplLayoutId() != 0) {
            setImplView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false));
        }
    }

    protected void setImplView(View view) {
        implView = view;
        container.addView(view);
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        if (isShow()) return this;
        Activity host = hostActivity();
        if (host == null || host.isFinishing()) return this;
        if (!created) {
            created = true;
            addInnerContent();
            container.setLayoutParams(getContainerParams());
            setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0);
            onCreate();
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dialog = new Dialog(host, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (popupInfo.dismissOnBackPressed) BasePopupView.this.dismiss();
            }
        };
        dialog.setContentView(this, new ViewGroup.LayoutParams(-1, -1));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            if (popupInfo.navigationBarColor != 0) window.setNavigationBarColor(popupInfo.navigationBarColor);
        }
        dialog.show();
        PopupAnimator animator = popupInfo.customAnimator;
        if (animator != null) {
            animator.targetView = container;
            animator.animationDuration = getAnimationDuration();
            animator.initAnimator();
            animator.animateShow();
        }
        if (popupInfo.autoFocusEditText || popupInfo.autoOpenSoftInput) {
            EditText editText = XPopupUtils.findFirst(container, EditText.class);
            if (editText != null) {
                editText.requestFocus();
                if (popupInfo.autoOpenSoftInput) KeyboardUtils.showSoftInput(editText);
            }
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog == null) return;
        Dialog shown = dialog;
        dialog = null;
        KeyboardUtils.hideSoftInput(this);
        if (popupInfo.customAnimator != null) popupInfo.customAnimator.animateDismiss();
        shown.dismiss();
        onDismiss();
    }

    /** A button of the built-in popups: runs the action, then closes the popup when autoDismiss is on. */
    protected TextView popupButton(CharSequence text, int color, View.OnClickListener action) {
        TextView view = XPopupUtils.text(getContext(), text, color, 15);
        int pad = XPopupUtils.dp2px(getContext(), 12);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(v -> {
            action.onClick(v);
            if (popupInfo.autoDismiss) dismiss();
        });
        return view;
    }

    private Activity hostActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return ActivityUtils.getTopActivity();
    }
}
