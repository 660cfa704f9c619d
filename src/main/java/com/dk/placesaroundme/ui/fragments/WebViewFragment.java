/*
 * Shows a titled page in a WebView from raw HTML, from a direct URL, or from a file whose URL is
 * fetched asynchronously and opened in an embedded Google Drive viewer. onCreate copies the
 * arguments into fields and creates the fetcher. onCreateView binds the views, loads whatever
 * content is present and starts the fetch, whose result arrives in onUrlReady. PageLoadClient
 * keeps navigation inside the WebView and hides the progress bar when a page finishes.
 */
package com.dk.placesaroundme.ui.fragments;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dk.placesaroundme.R;
import com.dk.placesaroundme.base.BaseToolbarFragment;
import com.dk.placesaroundme.base.ToolbarConfigurator;
import com.dk.placesaroundme.features.storage.FirebaseUrlFetcher;
import com.dk.placesaroundme.features.storage.UrlCallback;
import com.orhanobut.logger.Logger;

public class WebViewFragment extends BaseToolbarFragment implements UrlCallback {

	@BindView(R.id.webview_progressBar)
	ProgressBar mWebViewProgressBar;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;

	FirebaseUrlFetcher urlFetcher;
	private String pageUrl;
	private String htmlData;
	private String title;
	private String fileName;

	public static WebViewFragment newInstance(String title, String fileName) {
		WebViewFragment fragment = new WebViewFragment();
		Bundle args = new Bundle();
		// Both are stored as null here, so onCreateView skips the HTML and direct-URL branches,
		// and only the file fetch loads content.
		args.putString("page_url", null);
		args.putString("html_data", null);
		args.putString("title", title);
		args.putString("FIREBASE_FILE_NAME", fileName);
		fragment.setArguments(args);
		return fragment;
	}

	@Override public final void onUrlReady(String url) {
		WebView myWebView;
		// The file URL is percent-encoded so its own query characters stay inside the viewer's url
		// parameter; for example ? becomes %3F and & becomes %26.
		String viewerUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(url);
		View root = getView();
		// The fragment's view may already be gone when the URL arrives
		if (root == null) {
			return;
		}
		myWebView = root.findViewById(R.id.webPage);
		myWebView.getSettings().setJavaScriptEnabled(true);
		myWebView.setWebViewClient(new PageLoadClient());
		myWebView.loadUrl(viewerUrl);
		myWebView.getSettings().setBuiltInZoomControls(true);


	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		urlFetcher = new FirebaseUrlFetcher(this);
		if (bundle != null) {
			pageUrl = bundle.getString("page_url");
			htmlData = bundle.getString("html_data");
			title = bundle.getString("title");
			fileName = bundle.getString("FIREBASE_FILE_NAME");
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.fragment_web, container, false);
		WebView myWebView;
		ButterKnife.bind(this, view);

		new ToolbarConfigurator(mToolbar, title).apply();

		// HTML loaded from data gets no PageLoadClient, so the progress bar is hidden here
		// directly rather than in onPageFinished.
		if (htmlData != null) {
			myWebView = view.findViewById(R.id.webPage);
			myWebView.getSettings().setJavaScriptEnabled(true);
			myWebView.loadDataWithBaseURL("", htmlData, "text/html", "UTF-8", "");
			mWebViewProgressBar.setVisibility(View.GONE);

		}

		if (pageUrl != null) {
			Logger.i("Web Url:", pageUrl);
			myWebView = view.findViewById(R.id.webPage);
			myWebView.getSettings().setJavaScriptEnabled(true);
			myWebView.setWebViewClient(new PageLoadClient());
			myWebView.loadUrl(pageUrl);
			myWebView.getSettings().setBuiltInZoomControls(true);
		}
		// The fetch runs even after HTML or a direct URL was loaded, so a later onUrlReady
		// replaces that page with the viewer page.
		urlFetcher.fetchFirebaseFileUrl(fileName);

		return view;

	}

	private final class PageLoadClient extends WebViewClient {

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false lets the WebView load each link itself instead of handing it to
			// another app.
			return (false);
		}

		@Override
		public final void onPageFinished(WebView view, String url) {

			super.onPageFinished(view, url);
			// unbind sets this field to null, so the check avoids a crash when a page finishes
			// after unbinding.
			if (mWebViewProgressBar != null) {
				mWebViewProgressBar.setVisibility(View.GONE);
			}

		}

	}

}
