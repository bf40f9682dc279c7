/*
 * Wraps a viewer context and reads its auth token on demand.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

public final class ViewerHolder {
    public final ViewerContext context;

    public ViewerHolder(ViewerContext viewerContext) {
        this.context = viewerContext;
    }

    public final String getAuthToken() {
        // The token is read fresh on each call, so it follows any change made to the context.
        return this.context.mAuthToken;
    }
}
