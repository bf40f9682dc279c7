/*
 * Handles a broadcast by reading preference keys stored under a "count/" child of the browser root
 * key. It turns them into a list of links, logs each non-empty link, and then deletes every key
 * under the root. Nothing happens unless the intent's "browser_source_type" extra is present and
 * matches. The store passed in supplies both the preferences and the logger used along the way.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.messaging.browser.model.MessengerInAppBrowserLaunchParam;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Set;

public final class BrowserLinkClearReceiver implements BroadcastReceiverCallback {
    public final BrowserLinkStore store;

    public BrowserLinkClearReceiver(BrowserLinkStore linkStore) {
        store = linkStore;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        String stringExtra = intent.getStringExtra("browser_source_type");
        if (stringExtra != null && stringExtra.equals(((MessengerInAppBrowserLaunchParam.SourceType) null).toString())) {
            BrowserLinkStore linkStore = store;
            PrefKey2 countPrefix = (PrefKey2) ((PrefKeyFactory) BrowserStoreKeys.ROOT_KEY).child("count/");
            Set set = linkStore.prefs.getKeys(countPrefix);
            ImmutableList links;
            // An empty key set yields the shared empty list instead of building one.
            if (set.isEmpty()) {
                links = EmptyListHolder.EMPTY;
            } else {
                ImmutableList.Builder builder = ImmutableList.builder();
                for (PrefKey2 key : (Set<PrefKey2>) set) {
                    // Each link is the key with the count prefix stripped and then URI-decoded, so
                    // a suffix such as a%2Fb becomes a/b.
                    builder.add(Uri.decode(((PrefKeyFactory) key).stripPrefix(countPrefix)));
                }
                links = builder.build();
            }
            // Log every stored link, then remove all keys under the root key
            Iterator iterator = links.iterator();
            while (iterator.hasNext()) {
                String s = (String) iterator.next();
                BrowserLinkStore loggingStore = store;
                try {
                    // Null or empty links are skipped, and a NullPointerException from logging is
                    // swallowed so one entry cannot stop the rest.
                    if (!StringUtil.isNullOrEmpty(s)) {
                        loggingStore.logger.log(s, 10051);
                    }
                } catch (NullPointerException e) {
                }
            }
            BrowserLinkStore clearingStore = store;
            PrefKey2 rootKey = BrowserStoreKeys.ROOT_KEY;
            // The count keys just read are removed here too, and each key gets its own editor and
            // apply call.
            for (PrefKey2 key : (Set<PrefKey2>) clearingStore.prefs.getKeys(rootKey)) {
                PrefsEditor editor = clearingStore.prefs.edit();
                editor.remove(key);
                editor.apply();
            }
        }
    }
}
