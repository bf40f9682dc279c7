package com.facebook.browser.lite;

/**
 * The second-style bottom-sheet browser run in the app's main process rather than the browser's
 * own.
 */
public class BrowserLiteInMainProcess2Activity extends BrowserLite2Activity {
}
