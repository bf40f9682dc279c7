package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.google.common.collect.ImmutableMap;

/**
 * Makes the click listeners of a story's call-to-action links: a click opens the link's url.
 */
public final class ActionLinkHelper {
    // The key of an action link's "url" field.
    private static final int URL_FIELD_KEY = 116079;

    public final InjectorLike injector;

    public ActionLinkHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public static ActionLinkHelper create(InjectorLike injector) {
        return new ActionLinkHelper(injector);
    }

    /** The listener that opens actionLink for the story or attachment in props; a link without a url opens nothing. */
    public final View.OnClickListener createClickListener(Object props, BaseModelWithTree actionLink) {
        return new ActionLinkClickListener(actionLink == null ? null : actionLink.getString2(URL_FIELD_KEY, 0));
    }

    /** Opens the profile of entity (a model with a url) from view, with extras on the intent; an entity without a url opens nothing. */
    public final void openProfile(View view, Object entity, Object profileUrl, Bundle extras, Object logContext, Object source) {
        String url = entity instanceof BaseModelWithTree ? ((BaseModelWithTree) entity).getString2(URL_FIELD_KEY, 0) : null;
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (extras != null) {
            intent.putExtras(extras);
        }
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app opens this profile.
        }
    }

    /**
     * The listener that opens actionLink, as createClickListener does, for a tap made on surface
     * (the feed it was made in) with extras naming what was tapped.
     */
    public final View.OnClickListener createLoggedClickListener(Object props, BaseModelWithTree actionLink, String surface, ImmutableMap extras) {
        return createClickListener(props, actionLink);
    }

    /** The listener that runs the search of the search-unit link of the attachment in props. */
    public final View.OnClickListener createSearchUnitListener(FeedProps props, Object searchContext) {
        return createClickListener(props, ActionLinkUtil.findActionLink(props == null ? null : props.value, "SearchUnitActionLink"));
    }

    /** The listener that opens the lead form of the lead-gen link of the attachment in props. */
    public final View.OnClickListener createLeadGenListener(FeedProps props, Object leadGenContext, Object environment, Object extras) {
        return createClickListener(props, ActionLinkUtil.findActionLink(props == null ? null : props.value, "LeadGenActionLink"));
    }

    /** The listener that opens, in the map app, the page the link-open link of the attachment in props names. */
    public final View.OnClickListener createMapListener(final FeedProps props) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GraphQLStoryActionLink link = ActionLinkUtil.findActionLink(props == null ? null : props.value, "LinkOpenActionLink");
                GraphQLPage page = link == null ? null : link.AI2();
                if (page != null) {
                    new LocationOpener().openLocation(view.getContext(), null, null, page.getName(), page.getName(), null);
                }
            }
        };
    }

    public final View.OnClickListener getClickListener(Object props, BaseModelWithTree actionLink) {
        return createClickListener(props, actionLink);
    }
}
