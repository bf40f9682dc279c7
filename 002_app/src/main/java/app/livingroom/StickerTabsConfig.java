/*
 * Resolves the sticker tab order and the default tab from config strings, and accepts only the
 * three known tab names. The order is computed on the first call and kept in the instance.
 * getInstance returns a new instance on each call, so that stored order is not shared between
 * instances.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class StickerTabsConfig {
    /**
     * Stays null until the first getStickerTabs call.
     */
    private ImmutableList stickerTabs = null;
    private ScopeSnapshot provider;

    private StickerTabsConfig(InjectorContext injector) {
        this.provider = new ScopeSnapshot(1, injector);
    }

    public static final StickerTabsConfig getInstance(InjectorContext injector) {
        return new StickerTabsConfig(injector);
    }

    public final ImmutableList getStickerTabs() {
        ImmutableList immutableList = this.stickerTabs;
        if (immutableList == null) {
            // The default order, used when the config is empty or names an unknown tab.
            immutableList = ImmutableList.of("RECENT", "STICKERS", "EMOJI");
            List split = StringUtil.split(((GatekeeperStore) ServiceLocator.get(1, 41425, ((InspirationQuickExperiments) ServiceLocator.get(0, 18120, this.provider)).injector)).getString(853495901324347L, ""), ',');
            // If the split gives no entries, the default is kept.
            if (!split.isEmpty()) {
                // The configured order is used only when every entry is a known tab.
                boolean allKnown = true;
                Iterator it = split.iterator();
                while (it.hasNext()) {
                    String tab = (String) it.next();
                    if (!"RECENT".equals(tab) && !"STICKERS".equals(tab) && !"EMOJI".equals(tab)) {
                        allKnown = false;
                        break;
                    }
                }
                if (allKnown) {
                    ImmutableList.Builder builder = new ImmutableList.Builder();
                    // The configured order is taken as given, so a subset such as "EMOJI,RECENT"
                    // or a repeat such as "EMOJI,EMOJI" is accepted. A value such as "EMOJI,GIFS"
                    // falls back to the default.
                    builder.addAll(split);
                    immutableList = builder.build();
                }
            }
            // Stores whichever list was chosen, so later calls skip the config read.
            this.stickerTabs = immutableList;
        }
        return immutableList;
    }

    /**
     * Returns the configured tab only if it is one of the three known names. A null or unknown
     * value gives STICKERS, because the constants are on the left of equals.
     */
    public final String getDefaultStickerTab() {
        String tab = ((GatekeeperStore) ServiceLocator.get(1, 41425, ((InspirationQuickExperiments) ServiceLocator.get(0, 18120, this.provider)).injector)).getStringValue(853495901258810L);
        if ("RECENT".equals(tab) || "STICKERS".equals(tab) || "EMOJI".equals(tab)) {
            return tab;
        }
        return "STICKERS";
    }
}
