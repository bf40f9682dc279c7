/*
 * Holds the resources, gatekeeper store and weak composer reference that getPublishButtonLabel
 * uses to pick the label text. The host must be non-null at construction, or checkNotNull throws.
 */
package app.livingroom;

import android.content.res.Resources;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class PublishLabelHelper {
    public final Resources resources;
    public final GatekeeperStore gatekeepers;
    public final WeakReference composerRef;

    public PublishLabelHelper(InjectorContext injectorContext, ComposerHost2 composerHost) {
        this.resources = ResourcesProvider.getResources(injectorContext);
        this.gatekeepers = ConfigProvider.getInstance(injectorContext);
        Preconditions.checkNotNull(composerHost);
        this.composerRef = new WeakReference(composerHost);
    }
}
