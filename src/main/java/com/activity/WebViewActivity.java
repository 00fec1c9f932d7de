/*
 * Hosts a WebView in the titled frame, turns on JavaScript and loads the url passed in.
 */
package com.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pridenix.health.R;

/**
 * Shows the page at the url under FlyApplication.FROM_ONE, with the text under "title" in the
 * title bar. Links open in the same view.
 */
public class WebViewActivity extends AbstractActivity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		titleView.setText(getIntent().getStringExtra("title"));
		webView = (WebView) findViewById(R.id.view1);
		webView.getSettings().setJavaScriptEnabled(true);
		// Without a WebViewClient, a tapped link would be handed to another app instead of loading
		// in this view.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra(FlyApplication.FROM_ONE));
	}
}
