package gr.tormetra.gokythera;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page of the "Url" extra; an address given without a scheme gets "http://".
 */
public class WebViewActivity extends Activity {
	private WebView mWebview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String url = getIntent().getExtras().getString("Url");
		if (!url.contains("://")) {
			url = "http://" + url;
		}
		mWebview = new WebView(this);
		mWebview.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps followed links inside this view instead of handing them to a
		// browser.
		mWebview.setWebViewClient(new WebViewClient());
		setContentView(mWebview);
		mWebview.loadUrl(url);
	}
}
