/*
 * Pairs the viewer context and graph service client from one injector; the controller uses both to
 * build and run receipt queries.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

public final class ReceiptEnvironment {
    public final GraphServiceClient sessionData;
    public final ViewerContext viewerContext;

    public ReceiptEnvironment(InjectorLike injectorLike) {
        this.viewerContext = ViewerContextProvider.create(injectorLike);
        this.sessionData = GraphServiceClient.get(injectorLike);
    }
}
