package app.livingroom;

/**
 * What a feed part hands the call-to-action factory along with its component: the feed props of
 * the unit (null for a part that does not depend on the story), the style of the part's slot
 * (a LayoutSpecs slot or a ColorTokens padding style), when the part shows, and the colour
 * resources that override the slot's background (-1 when the slot's own are kept).
 */
public final class ComponentConfig {
    public final FeedProps feedProps;
    public final Object partConfig;
    public final Integer visibility;
    public final int backgroundColorRes;
    public final int pressedColorRes;
    public final Object background;

    public ComponentConfig(FeedProps feedProps) {
        this(feedProps, null);
    }

    public ComponentConfig(FeedProps feedProps, Object partConfig) {
        this(feedProps, partConfig, VisibilityState2.DEFAULT);
    }

    public ComponentConfig(FeedProps feedProps, Object partConfig, Integer visibility) {
        this(feedProps, partConfig, visibility, -1, -1, null);
    }

    public ComponentConfig(FeedProps feedProps, Object partConfig, int backgroundColorRes, int pressedColorRes, Object background) {
        this(feedProps, partConfig, VisibilityState2.DEFAULT, backgroundColorRes, pressedColorRes, background);
    }

    private ComponentConfig(FeedProps feedProps, Object partConfig, Integer visibility, int backgroundColorRes, int pressedColorRes, Object background) {
        this.feedProps = feedProps;
        this.partConfig = partConfig;
        this.visibility = visibility;
        this.backgroundColorRes = backgroundColorRes;
        this.pressedColorRes = pressedColorRes;
        this.background = background;
    }
}
