package app.livingroom;

import com.facebook.ipc.composer.model.ComposerPageShareSheetConfig;

import java.util.List;

/** Looks a page's share sheet settings up by destination ("newsfeed", "story", ...). */
public final class PageShareSheetHelper {
    private PageShareSheetHelper() {
    }

    public static boolean hasConfig(List configs, String destination) {
        return getConfig(configs, destination) != null;
    }

    /** The setting for destination, or null when the page has none. */
    public static ComposerPageShareSheetConfig getConfig(List configs, String destination) {
        if (configs == null) {
            return null;
        }
        for (Object config : configs) {
            if (config instanceof ComposerPageShareSheetConfig && destination.equals(((ComposerPageShareSheetConfig) config).destination)) {
                return (ComposerPageShareSheetConfig) config;
            }
        }
        return null;
    }
}
