/*
 * Turns each hashtag-count subscription update into two parallel arrays and hands them to the
 * caller's LiveCommentAggregationCallback. It walks two nested models down to a list of entries,
 * reads a string with A8i(288) and an int with A4U(74) from each entry, and calls
 * callNativeCallback once per update. A null at any of the three model levels drops that update
 * without notice. Errors from the subscription are only logged.
 */
package app.livingroom;

import android.util.Log;

import com.facebook.cameracore.mediapipeline.services.live.interfaces.LiveCommentAggregationCallback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class HashtagCountSubscriptionCallback implements ResultCallback6 {
    public final LiveCommentAggregationCallback callback;

    public HashtagCountSubscriptionCallback(LiveCommentAggregationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) obj;
        if (response != null) {
            GSTModelShape1S0000000 aggregation =
                    (GSTModelShape1S0000000) ((TreeModel) response)
                            .getTreeModel(768272296, GSTModelShape1S0000000.class, 784945666);
            if (aggregation != null) {
                GSTModelShape1S0000000 realtimehashtagupdates =
                        (GSTModelShape1S0000000) ((TreeModel) aggregation)
                                .getTreeModel(-786701938, GSTModelShape1S0000000.class, -1705017357);
                if (realtimehashtagupdates != null) {
                    ImmutableList<GSTModelShape1S0000000> countedHashtags =
                            (ImmutableList<GSTModelShape1S0000000>) ((TreeModel) realtimehashtagupdates)
                                    .getTreeModelList(447354936, GSTModelShape1S0000000.class, 1205862905);
                    // Both arrays are sized from the same list, so index i always pairs one string
                    // with its count. An empty list still delivers two zero-length arrays.
                    String[] hashtagStrings = new String[countedHashtags.size()];
                    int[] hashtagCounts = new int[countedHashtags.size()];
                    Iterator<GSTModelShape1S0000000> countedHashtagsIterator =
                            countedHashtags.iterator();
                    int i = 0;
                    while (countedHashtagsIterator.hasNext()) {
                        GSTModelShape1S0000000 countedHashtag = countedHashtagsIterator.next();
                        // Example: entries (a, 3) then (b, 7) give strings [a, b] and counts [3,
                        // 7], kept in list order.
                        hashtagStrings[i] = countedHashtag.A8i(288);
                        hashtagCounts[i] = countedHashtag.A4U(74);
                        i++;
                    }
                    callback.callNativeCallback(hashtagStrings, hashtagCounts);
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Logger2.logError(HashtagSubscriptionRegistry.logTag, Log.getStackTraceString(throwable));
    }
}
