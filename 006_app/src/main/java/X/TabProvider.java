package X;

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
}
