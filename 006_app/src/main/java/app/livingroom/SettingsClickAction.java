package app.livingroom;

import com.google.common.base.Preconditions;

/** The story settings button's tap: opens the story settings screen on top of the composer's screens. */
public final class SettingsClickAction extends InterstitialTriggerBase {
    private static final Logger3 SOURCE = Logger3.forClass(SettingsClickAction.class);
    public final SettingsButtonController controller;

    public SettingsClickAction(SettingsButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick() {
        ComposerModelHolder holder = this.controller.modelRef.get();
        Preconditions.checkNotNull(holder);
        ComposerEventDispatcher.navigateToScreen(holder, ComposerScreen.STORY_SETTINGS, true, SOURCE, true, false);
    }
}
