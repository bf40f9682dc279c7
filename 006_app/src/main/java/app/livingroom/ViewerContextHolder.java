package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Resolves the GatekeeperStore once, at construction, from the injector context.
 */
public final class ViewerContextHolder {
    public final GatekeeperStore viewerContext;
    // What its users look up from the same injector.
    public final ScopeSnapshot injectionScope;

    public ViewerContextHolder(InjectorLike context) {
        this.viewerContext = MobileConfigProvider.get(context);
        this.injectionScope = new ScopeSnapshot(1, context);
    }

    public static ViewerContextHolder getInstance(InjectorLike injector) {
        return new ViewerContextHolder(injector);
    }

    /**
     * Opens the see-all list of a discover section in the groups host, as the spotlight's see-all
     * does, with the section's tracking id and the referrer it was reached by.
     */
    public void navigateTo(Context context, String trackingId, String referrer) {
        Intent intent = new Intent().setComponent((ComponentName) ServiceLocator.lookup(0, 33825, this.injectionScope));
        intent.putExtra("target_fragment", 606);
        intent.putExtra("tracking_id", trackingId);
        intent.putExtra("referrer", referrer);
        IntentLauncher.launch(intent, context);
    }
}
