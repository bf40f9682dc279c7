package app.livingroom;

import javax.inject.Provider;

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

    /** Opens the groups categories page at url, as the app opens its own links. */
    public void openCategories(Context context, String url) {
        ((FeedIntentBuilder) ServiceLocator.lookup(9905, this.injectionScope)).launch(context, url);
    }

    /** Opens one groups category; extras name it (see CategoryRequestFactory). */
    public void openCategory(Context context, android.os.Bundle extras) {
        IntentLauncher.launch(groupsTabIntent("CATEGORIES").putExtras(extras), context);
    }

    public void openSettings(Context context) {
        IntentLauncher.launch(groupsTabIntent("SETTINGS"), context);
    }

    public void openYourGroups(Context context) {
        IntentLauncher.launch(groupsTabIntent("YOUR_GROUPS"), context);
    }

    /** Opens the groups discover section, with the referrer it was reached by. */
    public void openDiscover(Context context, String referrer) {
        IntentLauncher.launch(groupsTabIntent("DISCOVER").putExtra("referrer", referrer), context);
    }

    /** Opens the list of every groups category, with the referrer it was reached by. */
    public void openSeeAllCategories(Context context, String referrer) {
        IntentLauncher.launch(groupsTabIntent("CATEGORIES").putExtra("referrer", referrer), context);
    }

    /** Opens the see-all list of a discover unit, with the unit's image and the referrer it was reached by. */
    public void openSeeAll(Context context, String imageUri, String referrer) {
        IntentLauncher.launch(groupsTabIntent("DISCOVER").putExtra("image_uri", imageUri).putExtra("referrer", referrer), context);
    }

    /** Opens the interest wizard, where the viewer picks the topics groups are suggested for. */
    public void openInterestWizard(Context context, String referrer) {
        IntentLauncher.launch(groupsTabIntent("INTEREST_WIZARD").putExtra("referrer", referrer), context);
    }

    /** Opens the interest wizard on the viewer's topics to edit them; extra is handed on as it is. */
    public void openEditTopics(Context context, String surface, String action, EngageRequest request, Object extra) {
        Intent intent = groupsTabIntent("EDIT_TOPICS").putExtra("surface", surface).putExtra("action", action);
        if (request != null) {
            intent.putExtra("referrer", request.referrer);
        }
        IntentLauncher.launch(intent, context);
    }

    /** The groups tab in the fragment host, opened on one of its sub-tabs. */
    private Intent groupsTabIntent(String subTab) {
        Intent intent = new Intent().setComponent((ComponentName) ServiceLocator.lookup(0, 33825, this.injectionScope));
        intent.putExtra("target_fragment", 575);
        intent.putExtra("groups_sub_tab", subTab);
        return intent;
    }

    public static ViewerContextHolder create(InjectorLike injector) {
        return new ViewerContextHolder(injector);
    }

    /** Hands out the holder of the viewer context at each get. */
    public static Provider getProvider(InjectorLike injector) {
        return () -> getInstance(injector);
    }
}
