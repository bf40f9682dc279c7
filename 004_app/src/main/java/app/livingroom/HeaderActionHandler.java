/*
 * Handles a click on a header line by taking the story id from the props and launching the
 * formatted story address with a UriLauncher from the view context's service locator.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/** Opens the story a header line explains. */
public final class HeaderActionHandler implements View.OnClickListener {
    private final FeedEnvironment environment;
    private final FeedProps props;

    public HeaderActionHandler(FeedEnvironment environment, FeedProps props) {
        this.environment = environment;
        this.props = props;
    }

    @Override
    public void onClick(View view) {
        // Props whose value is null or not a GraphQLStory make the tap a no-op.
        if (!(this.props.value instanceof GraphQLStory)) {
            return;
        }
        String storyId = ((GraphQLStory) this.props.value).getId();
        // A story without an id is skipped, since String.format would otherwise put "null" into
        // the address.
        if (storyId == null) {
            return;
        }
        UriLauncher.create(ServiceLocator.get(view.getContext()))
                .launch(view.getContext(), String.format(StringResources2.STORY_URL_FORMAT, storyId));
    }
}
