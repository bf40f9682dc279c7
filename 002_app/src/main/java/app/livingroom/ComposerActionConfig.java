package app.livingroom;

/**
 * The resources of a composer action header, fixed from a ComposerActionConfigBuilder: its layout,
 * title, subtitle, icons and the done and cancel labels. Ids of 0 are not shown.
 */
public final class ComposerActionConfig {
    public final int layout;
    public final int title;
    public final int subtitle;
    public final int leftIcon;
    public final int rightIcon;
    public final int doneText;
    public final int cancelText;
    public final boolean showHeader;

    public ComposerActionConfig(ComposerActionConfigBuilder builder) {
        this.layout = builder.layout;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.leftIcon = builder.leftIcon;
        this.rightIcon = builder.rightIcon;
        this.doneText = builder.doneText;
        this.cancelText = builder.cancelText;
        this.showHeader = builder.showHeader;
    }
}
