/*
 * Butter Knife binding that looks up the progress bar and toolbar by id in the given root view and
 * assigns them to the fragment, then clears both fields on unbind.
 */
package com.dk.placesaroundme.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dk.placesaroundme.R;

public class WebViewFragment_ViewBinding implements Unbinder {

	private WebViewFragment target;

	@UiThread
	public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
		this.target = target;

		target.mWebViewProgressBar = Utils.findRequiredViewAsType(source, R.id.webview_progressBar, "field 'mWebViewProgressBar'", ProgressBar.class);
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WebViewFragment target = this.target;
		// The target is nulled before the fields are cleared, so a second unbind throws
		// IllegalStateException instead of repeating silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mWebViewProgressBar = null;
		target.mToolbar = null;
	}
}
