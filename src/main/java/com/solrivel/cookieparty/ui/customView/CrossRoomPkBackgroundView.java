/*
 * Background layer for cross-room PK. Each constructor inflates the generated binding's layout
 * straight into this FrameLayout and keeps the binding.
 */
package com.solrivel.cookieparty.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.solrivel.cookieparty.databinding.CrossroompkBackgroundViewBinding;

/**
 * 跨房PK 背景View
 */
public class CrossRoomPkBackgroundView extends FrameLayout {
    CrossroompkBackgroundViewBinding teampkBcViewBinding;
    private AppCompatActivity context;

    public CrossRoomPkBackgroundView(Context context) {
        super(context);
        initTeamPkView(context);
    }

    public CrossRoomPkBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTeamPkView(context);
    }

    public CrossRoomPkBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTeamPkView(context);
    }

    public CrossRoomPkBackgroundView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initTeamPkView(context);
    }

    private void initTeamPkView(Context context) {
        // The view must be created with an AppCompatActivity context; any other Context type
        // throws ClassCastException here.
        this.context = (AppCompatActivity) context;
        // attachToRoot true adds the inflated layout as this view's child, and the binding keeps
        // typed references to its views.
        teampkBcViewBinding = CrossroompkBackgroundViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
