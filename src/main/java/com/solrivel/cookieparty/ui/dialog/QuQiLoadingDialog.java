/*
 * Centered XPopup loading popup with an optional title and a Lottie animation. The constructor
 * stores the layout id and title, and onCreate binds the views, styles the default layout and
 * calls setup. setup posts the title and visibility update to the view's message queue, and
 * setTitle reuses setup to change the text later. firstShow, cleared in onShow, decides whether
 * that update is animated with a fade and bounds change. onDismiss stops the animation.
 */
package com.solrivel.cookieparty.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.airbnb.lottie.LottieAnimationView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.solrivel.cookieparty.R;

public class QuQiLoadingDialog extends CenterPopupView {

    private boolean firstShow = true;//第一次显示
    private CharSequence title;//标题
    private TextView tv_title;
    private LottieAnimationView loading_layout;

    public QuQiLoadingDialog(Context context, int bindLayoutId, String title) {
        super(context);
        // bindLayoutId must be set before addInnerContent, which inflates the layout chosen by
        // getImplLayoutId.
        this.bindLayoutId = bindLayoutId;
        this.title = title;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.app_loading_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        loading_layout = findViewById(R.id.loading_layout);
        getPopupImplView().setElevation(10);
        // Only the default layout gets the translucent dark rounded background; a custom layout
        // keeps its own.
        if(bindLayoutId == 0) getPopupImplView().setBackground(XPopupUtils.createDrawable(Color.parseColor("#66000000"), popupInfo.borderRadius));
        setup();
    }

    @Override
    protected void onShow() {
        super.onShow();
        firstShow = false;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if(loading_layout != null)
            loading_layout.cancelAnimation();
    }

    protected void setup(){
        post(new Runnable() {
            @Override
            public void run() {
                // Before the first show the text is set with no animation. Afterwards, for example
                // when setTitle is called on a visible popup, the size change is animated.
                if(!firstShow){
                    TransitionSet set = new TransitionSet()
                        .setDuration(getAnimationDuration())
                        .addTransition(new Fade())
                        .addTransition(new ChangeBounds());
                    TransitionManager.beginDelayedTransition(centerPopupContainer, set);
                }
                // A null or empty title hides tv_title instead of showing an empty line.
                if(title == null || title.length() == 0) XPopupUtils.setVisible(tv_title, false);
                else{
                    XPopupUtils.setVisible(tv_title, true);
                    if(tv_title != null) tv_title.setText(title);
                }
                XPopupUtils.setVisible(loading_layout, true);
            }
        });
    }

    public QuQiLoadingDialog setTitle(CharSequence str){
        this.title = str;
        setup();
        return this;
    }
}
