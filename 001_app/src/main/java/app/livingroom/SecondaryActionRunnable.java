package app.livingroom;

/**
 * Chosen when the story holder passes PrivacyChecker.canShowOptOutTooltip and is not a sponsored ad.
 */
public final class SecondaryActionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.header.HeaderMenuComponentSpec$1$2";
    public final HeaderMenuRunnable parent;

    public SecondaryActionRunnable(HeaderMenuRunnable parent) {
        this.parent = parent;
    }

    public void run() {
        HeaderMenuComponent.showOptOutTooltip(this.parent.actionHandler, this.parent.storyHolder, this.parent.context, this.parent.dispatcher, this.parent.menuState);
    }
}
