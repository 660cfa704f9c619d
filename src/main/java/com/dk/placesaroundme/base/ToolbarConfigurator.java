/*
 * One-shot setup for a toolbar. The caller sets the public menuRes and customView fields or calls
 * withNavigation, and apply then writes all of it to the toolbar.
 */
package com.dk.placesaroundme.base;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dk.placesaroundme.R;

/**
 * Sets up a fragment's toolbar: title, optional menu, optional custom view and back navigation.
 */
public final class ToolbarConfigurator {
    private final Toolbar toolbar;
    private final String title;
    private boolean navigation;
    public int menuRes;
    public View customView;

    public ToolbarConfigurator(Toolbar toolbar, String title) {
        this.toolbar = toolbar;
        this.title = title;
    }

    public ToolbarConfigurator withNavigation() {
        navigation = true;
        return this;
    }

    public void apply() {
        toolbar.setTitle(title);
        // 0 means no menu; Android resource ids are never 0.
        if (menuRes != 0) {
            toolbar.inflateMenu(menuRes);
        }
        if (customView != null) {
            toolbar.addView(customView);
        }
        if (navigation) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            // The back arrow casts the toolbar's context to an Activity, so the toolbar must have
            // been inflated with the Activity as its context.
            toolbar.setNavigationOnClickListener(v -> ((Activity) toolbar.getContext()).onBackPressed());
        }
    }
}
