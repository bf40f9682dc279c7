package com.facebook.video.commercialbreak.components.noninterruptive;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows the page an ad break's call to action links to, opened for the video it came from. */
public class AdBreakWatchAndMore extends Activity {
    public static final String EXTRA_URL = "watch_and_more_url";
    public static final String EXTRA_VIDEO_ID = "watch_and_more_video_id";

    public String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.videoId = getIntent().getStringExtra(EXTRA_VIDEO_ID);
        String url = getIntent().getStringExtra(EXTRA_URL);
        WebView webView = new WebView(this);
        setContentView(webView);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
