/*
 * Keeps link navigation inside the WebView: each requested URL is loaded in the same view, and
 * returning true stops the system from opening it elsewhere.
 */
package com.gallevio.BeautyTip;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class MoreWebViewClient extends WebViewClient {
	final More more;

	MoreWebViewClient(More more) {
		this.more = more;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webview, String s) {
		webview.loadUrl(s);
		return true;
	}
}
