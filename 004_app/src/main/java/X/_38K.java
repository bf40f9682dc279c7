package X;

import app.livingroom.StoryViewerNavigator;
import app.livingroom.StoryViewerNavigatorModule;

/** The story viewer navigator's binding, which its module provides. */
public final class _38K {
    public static StoryViewerNavigator A00() {
        return StoryViewerNavigatorModule.provideStoryViewerNavigator();
    }
}
