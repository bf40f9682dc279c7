package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Shows a page tab's "posted" snackbar once per story; the story last shown is kept. */
public final class SnackbarHelper {
    public final ScopeSnapshot injector;
    public GraphQLStory lastStory;

    public SnackbarHelper(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(4, injectorLike);
    }
}
