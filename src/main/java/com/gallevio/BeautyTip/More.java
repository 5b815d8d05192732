/*
 * Opens a screen whose WebView loads the more_url string resource. The page client and the
 * progress client each receive this activity, and progressView is kept in a field where they can
 * reach it.
 */
package com.gallevio.BeautyTip;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

/**
 * Shows the web page of more apps; the progress view stays until the page has loaded.
 */
public class More extends BaseActivity {

	View progressView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		progressView = findViewById(R.id.moreProgress);
		WebView webView = (WebView) findViewById(R.id.moreWebView);
		webView.setWebViewClient(new MoreWebViewClient(this));
		webView.setWebChromeClient(new MoreChromeClient(this));
		webView.loadUrl(getString(R.string.more_url));
	}
}
