/*
 * Frame layout that inflates a fixed background layout into itself at construction and keeps the
 * generated binding. All four constructors route through one initialiser, and the class adds no
 * behaviour beyond holding the inflated children.
 */
package com.solrivel.cookieparty.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solrivel.cookieparty.databinding.TeampkBackgroundViewBinding;

public class TeamPkBackgroundView extends FrameLayout {
    /**
     * The constructing context must be an AppCompatActivity, or the cast in initTeamPkView throws
     * ClassCastException.
     */
    private AppCompatActivity context;
    TeampkBackgroundViewBinding teampkBcViewBinding;

    public TeamPkBackgroundView(@NonNull Context context) {
        super(context);
        initTeamPkView(context);
    }

    public TeamPkBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTeamPkView(context);
    }

    public TeamPkBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTeamPkView(context);
    }

    public TeamPkBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initTeamPkView(context);
    }

    private void initTeamPkView(Context context) {
        this.context = (AppCompatActivity) context;
        // attachToRoot is true, so the inflated views become children of this frame straight away.
        teampkBcViewBinding = TeampkBackgroundViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
