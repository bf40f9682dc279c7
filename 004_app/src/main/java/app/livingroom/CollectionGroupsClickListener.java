/*
 * Handles a click in two steps. It first starts a cached request for the collection-group list, at
 * most once per user-scoped fetch state. It then opens the chrome activity on the
 * create-collection fragment. The fetch state comes from the service locator through the shared
 * lazy provider. Its flag is read and set under the state's lock, so concurrent clicks start the
 * request only once.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.concurrent.TimeUnit;

public final class CollectionGroupsClickListener implements View.OnClickListener {
    public final GroupsTabComponents components;
    public final Context context;

    public CollectionGroupsClickListener(GroupsTabComponents groupsTabComponents, Context context) {
        this.components = groupsTabComponents;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        GroupsTabComponents groupsTabComponents = this.components;
        Context context = this.context;
        CollectionGroupFetchState collectionGroupFetchState = (CollectionGroupFetchState) ServiceLocator.get(2, 8839, groupsTabComponents.lazyProvider);
        synchronized (collectionGroupFetchState) {
            boolean z;
            synchronized (collectionGroupFetchState) {
                z = collectionGroupFetchState.hasFetchedCollections;
            }
            if (!z) {
                // Keeps the result for 3600 seconds, which is one hour.
                collectionGroupFetchState.collectionGroupCache.startMarker(7864379).cacheFor("FetchCollectionGroupList", 3600L, TimeUnit.SECONDS);
                collectionGroupFetchState.hasFetchedCollections = true;
            }
        }
        // This launch runs on every click, whether or not the fetch was started above.
        IntentLauncher.launch(new Intent().setComponent((ComponentName) groupsTabComponents.chromeActivityContext.get()).putExtra("target_fragment", 724).putExtra("FRAGMENT_TYPE", "CREATE_COLLECTION_FRAGMENT"), context);
    }
}
