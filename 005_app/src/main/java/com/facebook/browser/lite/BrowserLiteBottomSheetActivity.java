package com.facebook.browser.lite;

import app.livingroom.WindowSizer;

import android.os.Bundle;

/**
 * The in-app browser as a sheet over the bottom of the screen, sheetHeightRatio of its height.
 */
public class BrowserLiteBottomSheetActivity extends BrowserLiteActivity {
    private static final double SHEET_HEIGHT_RATIO = 0.9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.sheetHeightRatio = SHEET_HEIGHT_RATIO;
        super.onCreate(savedInstanceState);
        WindowSizer windowSizer = new WindowSizer(this);
        // Sizes the window at once; later progress reports size it again.
        windowSizer.onProgressChanged(false, false, false, false, 0);
        this.browserFragment.addProgressListener(windowSizer);
    }
}
