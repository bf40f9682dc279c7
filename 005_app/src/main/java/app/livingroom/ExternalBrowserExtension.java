package app.livingroom;

/** Opens the links a page marks for it in the device's own browser. */
public class ExternalBrowserExtension extends BrowserExtension {
}
