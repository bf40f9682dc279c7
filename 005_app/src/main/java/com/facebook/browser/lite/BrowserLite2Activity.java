package com.facebook.browser.lite;

/**
 * The bottom-sheet browser for the second design style, which only its entry animation sets apart.
 */
public class BrowserLite2Activity extends BrowserLiteBottomSheetActivity {
}
