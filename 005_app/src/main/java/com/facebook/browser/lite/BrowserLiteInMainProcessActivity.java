package com.facebook.browser.lite;

/**
 * The full-screen browser run in the app's main process rather than the browser's own.
 */
public class BrowserLiteInMainProcessActivity extends BrowserLiteActivity {
}
