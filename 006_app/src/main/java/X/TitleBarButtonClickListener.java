/*
 * On a title bar button click, formats the settings URI with the fragment's page id, resolves it
 * to an intent through the fragment's intent resolver and launches it internally with the clicked
 * view's context.
 */
package X;

import app.livingroom.ViewClickHandler;

import android.content.Intent;
import android.view.View;

import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The settings button of a page's admin title bar opens the page's settings. */
public final class TitleBarButtonClickListener extends ViewClickHandler {
    private static final String PAGE_SETTINGS_URI = "fb://page_settings/%s";
    private final PageIdentityFragment fragment;

    public TitleBarButtonClickListener(PageIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec buttonSpec) {
        Intent intent = this.fragment.intentResolver.getIntentForUri(view.getContext(), String.format(PAGE_SETTINGS_URI, this.fragment.pageId));
        // When the resolver returns null the click does nothing.
        if (intent != null) {
            app.livingroom.IntentLauncher.launchInternal(intent, view.getContext());
        }
    }
}
