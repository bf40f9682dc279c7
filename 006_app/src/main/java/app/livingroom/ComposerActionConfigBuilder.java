package app.livingroom;

/**
 * Collects the resources of a composer action header (its layout, title, subtitle, icons and the
 * done and cancel labels) for ComposerActionConfig. Ids left at 0 are not shown.
 */
public final class ComposerActionConfigBuilder {
    public int layout;
    public int title;
    public int subtitle;
    public int leftIcon;
    public int rightIcon;
    public int doneText;
    public int cancelText;
    public boolean showHeader;
}
