/*
 * Loads the floating gift entry and exit animations from resources; callers start them on their
 * own views.
 */
package com.solrivel.cookieparty.util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.solrivel.cookieparty.R;

public class AnimUtils {

    /**
     * 入场动画
     */

    public static Animation getInAnimation(Context context) {
        // The cast throws ClassCastException unless the resource's root element is a translate
        // animation; the same holds for the set in getOutAnimation.
        TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.floating_gift_in);
        return translateAnimation;

    }

    /**
     * 退场动画
     */
    public static AnimationSet getOutAnimation(Context context) {
        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.floating_gift_out);
        return animationSet;
    }
}
