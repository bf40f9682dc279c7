/*
 * Runs the fragment's secondary action on click, then logs a CTA_SECONDARY event that uses the
 * page id as its id. The log entry is written after the action has run.
 */
package app.livingroom;

import android.view.View;

public final class CtaSecondaryClickListener implements View.OnClickListener {
    public final ConfigureCtaFragment fragment;

    public CtaSecondaryClickListener(ConfigureCtaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConfigureCtaFragment.onSecondaryAction(this.fragment);
        CtaLogger store = this.fragment.ctaLogger;
        String uuid = this.fragment.pageId;
        store.logStore.log(CtaLogger.createEvent(MediaItemType.CTA_SECONDARY, uuid));
    }
}
