package app.livingroom;

import com.facebook.browser.lite.extensions.instantexperiences.InstantExperiencesJSBridgeProxy;

import java.util.HashMap;
import java.util.Map;

/** Gives each web view of an instant experience its JS bridge. */
public class InstantExperiencesExtension extends BrowserExtension {
    public final Map<BrowserWebView, InstantExperiencesJSBridgeProxy> proxies = new HashMap<>();
}
