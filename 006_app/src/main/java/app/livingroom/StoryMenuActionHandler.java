/*
 * Hands story menu building to a MenuActionConfig. Callers ask handlesStory first and use the add
 * methods and onQuickAction only when it returns true. Those methods call the config without a
 * null check, so on a handler built without a config they throw. Each add method passes its own
 * section constant, and the config decides which items go into that section.
 */
package app.livingroom;

import android.view.Menu;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Builds a story's menu from the surface's MenuActionConfig when the config claims the story, in
 * five sections: top, actions, feedback, settings and footer. Without a config no story is
 * claimed and the regular menu is built.
 */
public final class StoryMenuActionHandler {
    /**
     * The section numbers passed to the config, one for each of the five add methods.
     */
    public static final int SECTION_TOP = 0;
    public static final int SECTION_ACTIONS = 1;
    public static final int SECTION_FEEDBACK = 2;
    public static final int SECTION_SETTINGS = 3;
    public static final int SECTION_FOOTER = 4;

    public final APAProviderShape0S0000000 provider;
    public final MenuActionConfig config;
    public final Object dependencies;

    public StoryMenuActionHandler(APAProviderShape0S0000000 provider, MenuActionConfig config, Object dependencies) {
        this.provider = provider;
        this.config = config;
        this.dependencies = dependencies;
    }

    public final boolean handlesStory(FeedProps feedProps, View anchorView) {
        // Returns false for a null config or null props, so the config's own check never receives
        // null props.
        return this.config != null && feedProps != null && this.config.handlesStory(feedProps, anchorView);
    }

    public final void addTopItems(Menu menu, FeedProps feedProps, View anchorView) {
        this.config.addItems(SECTION_TOP, menu, feedProps, anchorView);
    }

    public final void addActionItems(Menu menu, FeedProps feedProps, View anchorView) {
        this.config.addItems(SECTION_ACTIONS, menu, feedProps, anchorView);
    }

    public final void addFeedbackItems(Menu menu, FeedProps feedProps, View anchorView) {
        this.config.addItems(SECTION_FEEDBACK, menu, feedProps, anchorView);
    }

    public final void addSettingsItems(Menu menu, FeedProps feedProps, View anchorView) {
        this.config.addItems(SECTION_SETTINGS, menu, feedProps, anchorView);
    }

    public final void addFooterItems(Menu menu, FeedProps feedProps, View anchorView) {
        this.config.addItems(SECTION_FOOTER, menu, feedProps, anchorView);
    }

    public final void onQuickAction(FeedProps feedProps, View anchorView) {
        this.config.onQuickAction(feedProps, anchorView);
    }
}
