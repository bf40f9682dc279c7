package app.livingroom;

import com.facebook.composer.privacy.common.ComposerAudienceFragment;

/**
 * The audience picker's title-bar button: hands a valid selection to the composer and closes the
 * picker, as leaving it by the background does; an invalid selection keeps it open.
 */
public final class AudienceDoneClickListener implements ClickHandler {
    public final ComposerAudienceFragment fragment;

    public AudienceDoneClickListener(ComposerAudienceFragment composerAudienceFragment) {
        this.fragment = composerAudienceFragment;
    }

    @Override
    public final void handleClick() {
        if (this.fragment.isBackgroundDismissible()) {
            this.fragment.dismiss();
        }
    }
}
