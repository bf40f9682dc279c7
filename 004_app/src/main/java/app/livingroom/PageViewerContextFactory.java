package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.pages.page_profile_storage.models.PageProfileNode;
import com.google.common.base.Preconditions;

public final class PageViewerContextFactory {
    /**
     * Builds a viewer context that keeps the caller's session cookies, key and secret and carries
     * the page's id, name and source. The numeric page id becomes a decimal string, so 1234 gives
     * "1234". A null argument makes checkNotNull throw NullPointerException.
     */
    public static ViewerContext createPageViewerContext(ViewerContext viewerContext, PageProfileNode node) {
        Preconditions.checkNotNull(viewerContext);
        Preconditions.checkNotNull(node);
        RequestContextBuilder builder = new RequestContextBuilder();
        builder.isPageContext = true;
        builder.sessionCookies = viewerContext.mSessionCookiesString;
        builder.sessionKey = viewerContext.mSessionKey;
        builder.sessionSecret = viewerContext.mSessionSecret;
        builder.userId = Long.toString(node.pageId);
        builder.username = node.name;
        builder.authToken = node.accessToken;

        return builder.build();
    }
}
