/*
 * Hides the More screen's progressView once the WebView reports loading at 100; lower progress
 * values leave it as it is.
 */
package com.gallevio.BeautyTip;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class MoreChromeClient extends WebChromeClient {
	final More more;

	MoreChromeClient(More more) {
		this.more = more;
	}

	@Override
	public final void onProgressChanged(WebView webview, int i) {
		if (i == 100)
			more.progressView.setVisibility(View.GONE);
	}
}
