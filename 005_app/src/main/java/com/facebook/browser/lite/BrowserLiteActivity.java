package com.facebook.browser.lite;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.livingroom.R;

/**
 * The in-app browser, full screen: it shows one BrowserLiteFragment for the URL in its intent's
 * data. Back goes back a page while there is one. sheetHeightRatio is the share of the screen
 * height that a bottom-sheet browser takes.
 */
public class BrowserLiteActivity extends FragmentActivity {
    private static final String FRAGMENT_TAG = "browser_lite_fragment";

    public double sheetHeightRatio = 1.0;
    public BrowserLiteFragment browserFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.browser_lite_container);
        setContentView(container);
        BrowserLiteFragment fragment = (BrowserLiteFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new BrowserLiteFragment();
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment, FRAGMENT_TAG).commitNow();
        }
        this.browserFragment = fragment;
    }

    @Override
    public void onBackPressed() {
        if (this.browserFragment != null && this.browserFragment.goBack()) {
            return;
        }
        super.onBackPressed();
    }
}
