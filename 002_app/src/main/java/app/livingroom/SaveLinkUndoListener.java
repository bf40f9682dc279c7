package app.livingroom;

import android.view.View;

/**
 * The snackbar action after a save: takes the link of the page on screen out of the saved items
 * again.
 */
public final class SaveLinkUndoListener implements View.OnClickListener {
    public final SaveLinkExtension extension;

    public SaveLinkUndoListener(SaveLinkExtension extension) {
        this.extension = extension;
    }

    @Override
    public final void onClick(View view) {
        if (extension.context == null || extension.webViewHolder == null) {
            return;
        }
        BrowserWebView webView = extension.webViewHolder.getCurrentWebView();
        if (webView != null && webView.getUrl() != null) {
            new SavedItemsClient(ServiceLocator.get(extension.context)).unsave(webView.getUrl(), "native_web_view", "saved_remove", new NoOpSaveListener());
        }
    }
}
