package app.livingroom;

import android.content.Context;

/**
 * The manage menu of a memorialized profile its legacy contact looks after (service 10237): friend
 * requests, a pinned post, the profile picture, removal and the profile's archive.
 */
public final class ManageMenuController {
    public static final String LEGACY_CONTACT_URI_FORMAT = "fbinternal://legacy_contact/%s/%s/";

    public final Context context;
    public final InjectorLike injector;

    public ManageMenuController(InjectorLike injector) {
        this.injector = injector;
        this.context = (Context) ServiceLocator.get(0, 41360, injector);
    }

    /** Opens the legacy contact screen named page for profileId. */
    public final void openLegacyContactPage(long profileId, String page) {
        openUri(String.format(LEGACY_CONTACT_URI_FORMAT, profileId, page));
    }

    public final void openUri(String uri) {
        ((DonationLinkHandler) ServiceLocator.get(0, 9766, this.injector)).openUri(this.context, uri);
    }
}
