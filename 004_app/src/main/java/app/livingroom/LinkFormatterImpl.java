/*
 * Resolves the text for a story action link. It uses the link's own AJD value, or, when that is
 * null or empty, a URI that FbReactNavigationUriMap builds for the route "direct_support" with no
 * arguments in the injected Android context. Instances come only from create, which pulls both
 * collaborators from the injector.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class LinkFormatterImpl implements ActionLinkTextResolver {
	private final Context context;
	private final FbReactNavigationUriMap stringResolver;

	private LinkFormatterImpl(InjectorContext injector) {
		this.context = ContextProvider.get(injector);
		this.stringResolver = FbReactNavigationUriMap.getInstance(injector);
	}

	public static final LinkFormatterImpl create(InjectorContext injector) {
		return new LinkFormatterImpl(injector);
	}

	public final String getLinkText(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
		String url = actionLink.AJD();
		if (TextUtils.isEmpty(url)) {
			url = this.stringResolver.buildUriForRoute(this.context, new FormattedString("direct_support", new Object[0]));
		}

		return url;
	}
}
