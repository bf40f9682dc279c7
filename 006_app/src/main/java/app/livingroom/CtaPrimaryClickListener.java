/*
 * Runs the fragment's primary action on click, then logs a CTA_PRIMARY event that uses the page id
 * as its id. The log entry is written after the action has run.
 */
package app.livingroom;

import android.view.View;

public final class CtaPrimaryClickListener implements View.OnClickListener {
    public final ConfigureCtaFragment fragment;

    public CtaPrimaryClickListener(ConfigureCtaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConfigureCtaFragment.onPrimaryAction(this.fragment);
        CtaLogger store = this.fragment.ctaLogger;
        String uuid = this.fragment.pageId;
        store.logStore.log(CtaLogger.createEvent(MediaItemType.CTA_PRIMARY, uuid));
    }
}
