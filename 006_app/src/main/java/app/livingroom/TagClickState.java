package app.livingroom;

import android.view.View;

/**
 * The tag state of one media item: its tags, the view they lie on, the feed item it belongs to
 * (null outside feed) and the services a tag click logs and navigates with.
 */
public final class TagClickState {
    public final TagStore store;
    public final InjectorContext shapeProvider;
    public final View view;
    public final TaggedItem taggedItem;
    public final TagLogger tagLogger;
    public final TagNavigation navigation;

    public TagClickState(InjectorContext injector, View view, TaggedItem taggedItem) {
        this.store = new TagStore();
        this.shapeProvider = injector;
        this.view = view;
        this.taggedItem = taggedItem;
        this.tagLogger = new TagLogger(injector);
        this.navigation = new TagNavigation(injector);
    }
}
