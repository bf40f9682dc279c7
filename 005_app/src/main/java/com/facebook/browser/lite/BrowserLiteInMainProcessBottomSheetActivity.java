package com.facebook.browser.lite;

/**
 * The bottom-sheet browser run in the app's main process rather than the browser's own.
 */
public class BrowserLiteInMainProcessBottomSheetActivity extends BrowserLiteBottomSheetActivity {
}
