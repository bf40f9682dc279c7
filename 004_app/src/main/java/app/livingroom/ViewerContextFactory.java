package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.pages.bizapp.config.model.BizAppConfigNode;

/**
 * Makes the viewer context that acts for the page of a business-app config node: the viewer's own
 * session, with the page in the viewer's place.
 */
public final class ViewerContextFactory {
    private ViewerContextFactory() {
    }

    public static ViewerContext create(ViewerContext viewerContext, BizAppConfigNode node) {
        RequestContextBuilder builder = new RequestContextBuilder();
        builder.userId = String.valueOf(node.pageId);
        builder.username = node.linkedName;
        builder.isPageContext = true;
        if (viewerContext != null) {
            builder.authToken = viewerContext.mAuthToken;
            builder.sessionCookies = viewerContext.mSessionCookiesString;
            builder.sessionSecret = viewerContext.mSessionSecret;
            builder.sessionKey = viewerContext.mSessionKey;
        }
        return builder.build();
    }
}
