package app.livingroom;

/**
 * The composer's error plugin: it shows the error it is given, such as why the thread can't be
 * replied to, in place of the other controls.
 */
public final class ErrorPlugin extends Plugin {
    /** The error text shown. */
    public final CharSequence pluginConfig;

    public ErrorPlugin(CharSequence pluginConfig) {
        super();
        this.pluginConfig = pluginConfig;
    }
}
