package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * How a video poll is drawn and what tapping it does: its theme and size, the parts of the prompt
 * it leaves out, and the click action. Made from a PollActionConfigBuilder.
 */
public final class PollActionConfig {
    public final String theme;
    public final boolean useDefaultStyle;
    public final String clickAction;
    /** The pill's height in dips; the pill scales with it. */
    public final float size;
    public final Drawable background;
    public final boolean isCompact;
    public final boolean isInstream;
    /** Whether the prompt text carries the sticker icon. */
    public final boolean showIcon;
    public final boolean noBottomPadding;
    public final boolean noGradient;
    /** The prompt's text color; -1 for the theme's own. */
    public final int textColorOverride;

    public PollActionConfig(PollActionConfigBuilder builder) {
        this.theme = builder.theme;
        this.useDefaultStyle = builder.useDefaultStyle;
        this.clickAction = builder.clickAction;
        this.size = builder.size;
        this.background = builder.background;
        this.isCompact = builder.isCompact;
        this.isInstream = builder.isInstream;
        this.showIcon = builder.showIcon;
        this.noBottomPadding = builder.noBottomPadding;
        this.noGradient = builder.noGradient;
        this.textColorOverride = builder.textColorOverride;
    }
}
