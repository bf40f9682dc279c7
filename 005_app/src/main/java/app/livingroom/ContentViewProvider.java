/*
 * An interface for any object that can supply its BrowserWebView content view.
 */
package app.livingroom;

public interface ContentViewProvider {
    BrowserWebView getContentView();
}
