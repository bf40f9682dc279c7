/*
 * On a tap, builds a composer configuration for posting on another person's timeline, the
 * memorialized profile, from the timeline entry point tagged legacy_contact_pinned_post. It fills
 * in the target's id, name, picture and extra data, then launches the composer through the
 * controller's injector and context.
 */
package app.livingroom;

import android.view.View;

import com.facebook.ipc.composer.config.ComposerConfiguration;

/** The manage menu item that opens the composer of a pinned post on the memorialized profile. */
public final class ProfilePostClickListener implements View.OnClickListener {
    public final ManageMenuController controller;
    public final long profileId;
    public final String profileTitle;
    public final String profileName;
    public final String pictureUri;
    public final Object targetExtra;

    public ProfilePostClickListener(ManageMenuController controller, long profileId, String profileTitle, String profileName, String pictureUri, Object targetExtra) {
        this.controller = controller;
        this.profileId = profileId;
        this.profileTitle = profileTitle;
        this.profileName = profileName;
        this.pictureUri = pictureUri;
        this.targetExtra = targetExtra;
    }

    @Override
    public final void onClick(View view) {
        ComposerConfigBuilder configBuilder = ComposerConfigFactory.createBuilder(ComposerEntryPoint.TIMELINE, "legacy_contact_pinned_post");
        ComposerTargetDataBuilder targetBuilder = new ComposerTargetDataBuilder(this.profileId, ComposerTargetType.OTHER_TIMELINE);
        // The name wins; the title is used only when the name is null, so an empty name is still
        // kept.
        targetBuilder.setTargetName(this.profileName != null ? this.profileName : this.profileTitle);
        targetBuilder.setTargetProfilePicUrl(this.pictureUri);
        targetBuilder.extraTargetData = this.targetExtra;
        // Target data must be set before build(); a new configuration is built on every tap.
        configBuilder.setInitialTargetData(targetBuilder.build());
        ComposerConfiguration configuration = configBuilder.build();
        ((ComposerActivityLauncher) ServiceLocator.get(0, 10268, this.controller.injector)).launch(this.controller.context, configuration, null);
    }
}
