/*
 * Carries nine show flags and the story holder they apply to, all fixed at construction. It only
 * holds them and makes no decision itself.
 */
package app.livingroom;

public class StoryCtaOptions {
    public final boolean showPrimary;
    public final boolean showSecondary;
    public final boolean showTertiary;
    public final boolean showActionBar;
    public final boolean showExtension;
    public final boolean showCreated;
    public final boolean showBadge;
    public final boolean showTitle;
    public final boolean showAction;
    public final StoryAttachmentHolder holder;

    /**
     * Nine booleans in a row mean a swapped pair compiles unnoticed. Callers must keep this order:
     * primary, secondary, tertiary, action bar, extension, created, badge, title, action.
     */
    public StoryCtaOptions(boolean showPrimary, boolean showSecondary, boolean showTertiary, boolean showActionBar, boolean showExtension, boolean showCreated, boolean showBadge, boolean showTitle, boolean showAction, StoryAttachmentHolder holder) {
        this.showPrimary = showPrimary;
        this.showSecondary = showSecondary;
        this.showTertiary = showTertiary;
        this.showActionBar = showActionBar;
        this.showExtension = showExtension;
        this.showCreated = showCreated;
        this.showBadge = showBadge;
        this.showTitle = showTitle;
        this.showAction = showAction;
        this.holder = holder;
    }
}
