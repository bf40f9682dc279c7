package X;

import com.facebook.navigation.tabbar.state.TabTag;
import com.google.common.collect.ImmutableList;

/** The tabs of the main screen, live and as configured. */
public final class TabProvider {
    /** The configured tabs. */
    public static final class TabConfig {
        public final ImmutableList tabs;

        public TabConfig(ImmutableList tabs) {
            this.tabs = tabs;
        }
    }

    public ImmutableList tabs = ImmutableList.of();

    public final ImmutableList getTabs() {
        return this.tabs;
    }

    public final TabConfig getTabConfig() {
        return new TabConfig(this.tabs);
    }

    /**
     * The tab a tag name such as "VideoHome" stands for: the tag is the tab's name without its
     * underscores, in any case. Null when no such tab is configured.
     */
    public final TabTag findTab(String tagName) {
        for (Object tab : this.tabs) {
            if (tab instanceof TabTag && ((TabTag) tab).getTabName() != null
                    && ((TabTag) tab).getTabName().replace("_", "").equalsIgnoreCase(tagName)) {
                return (TabTag) tab;
            }
        }
        return null;
    }
}
