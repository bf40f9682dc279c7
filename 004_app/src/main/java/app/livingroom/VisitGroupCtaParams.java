package app.livingroom;

import android.app.Activity;

import com.facebook.inject.APAProviderShape;

/**
 * The state of a page's "visit group" call-to-action: the group it leads to, the provider of its
 * create requests, and whether a request is running.
 */
public final class VisitGroupCtaParams {
    public final InjectorLike injector;
    public final APAProviderShape requestProvider;
    public String visitGroupId;
    public boolean isLoading;

    public VisitGroupCtaParams(InjectorLike injector, APAProviderShape requestProvider, String visitGroupId) {
        this.injector = injector;
        this.requestProvider = requestProvider;
        this.visitGroupId = visitGroupId;
    }

    // The activity's content is disabled while a request runs, so the button can't be pressed twice.
    public static void setLoading(VisitGroupCtaParams params, boolean loading, Activity activity) {
        params.isLoading = loading;
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().getDecorView().setEnabled(!loading);
        }
    }
}
