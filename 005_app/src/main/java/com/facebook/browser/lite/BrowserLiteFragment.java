package com.facebook.browser.lite;

import app.livingroom.BrowserProgressListener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The in-app browser's page: a web view that loads the URL its activity was started with, under
 * the user agent the intent names, and a progress bar that follows the load. http and https
 * links stay in the browser; other links are handed to the app that handles them.
 */
public class BrowserLiteFragment extends Fragment {
    public static final String EXTRA_UA = "BrowserLiteIntent.EXTRA_UA";
    public static final String EXTRA_POST_DATA = "BrowserLiteIntent.EXTRA_POST_DATA";

    private final List<BrowserProgressListener> progressListeners = new ArrayList<>();
    private WebView webView;
    private ProgressBar progressBar;
    private int lastProgress = -1;

    public final void addProgressListener(BrowserProgressListener listener) {
        this.progressListeners.add(listener);
    }

    public final WebView getWebView() {
        return this.webView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = requireActivity();
        FrameLayout root = new FrameLayout(activity);
        this.webView = new WebView(activity);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        String userAgent = activity.getIntent().getStringExtra(EXTRA_UA);
        if (userAgent != null) {
            settings.setUserAgentString(userAgent);
        }
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openOutside(url);
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                reportProgress(newProgress);
            }
        });
        root.addView(this.webView, new FrameLayout.LayoutParams(-1, -1));
        this.progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        this.progressBar.setMax(100);
        root.addView(this.progressBar, new FrameLayout.LayoutParams(-1, -2));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent intent = requireActivity().getIntent();
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        String postData = intent.getStringExtra(EXTRA_POST_DATA);
        if (postData != null) {
            this.webView.postUrl(uri.toString(), postData.getBytes(StandardCharsets.UTF_8));
        } else {
            this.webView.loadUrl(uri.toString());
        }
    }

    @Override
    public void onDestroyView() {
        if (this.webView != null) {
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroyView();
    }

    /**
     * Goes back a page; false when there is no page to go back to.
     */
    public final boolean goBack() {
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Closes the browser for closeReason; the activity's caller gets the reason and the extras.
     */
    public final void Afx(int closeReason, Bundle extras) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent result = new Intent();
        result.putExtra("BrowserLiteIntent.EXTRA_CLOSE_REASON", closeReason);
        if (extras != null) {
            result.putExtras(extras);
        }
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    private boolean openOutside(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No app takes the link; the page stays where it is.
        }
        return true;
    }

    private void reportProgress(int progress) {
        if (this.progressBar != null) {
            this.progressBar.setProgress(progress);
            this.progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        }
        boolean isDuplicate = progress == this.lastProgress;
        this.lastProgress = progress;
        // The page is never asked to fill the screen; a sheet keeps its height.
        for (BrowserProgressListener listener : this.progressListeners) {
            listener.onProgressChanged(isDuplicate, false, false, false, progress);
        }
    }
}
