/*
 * Converts each specific-comment subscription update into parallel string and count arrays for the
 * caller's LiveCommentAggregationCallback. Unlike the hashtag version, it reads the updates model
 * straight from the response, one level shallower. It then reads A8i(288) and A4U(74) from every
 * list entry. A null response or a null updates model drops that update. Subscription errors are
 * only logged.
 */
package app.livingroom;

import android.util.Log;

import com.facebook.cameracore.mediapipeline.services.live.interfaces.LiveCommentAggregationCallback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class SpecificCommentSubscriptionCallback implements ResultCallback6 {
    public final LiveCommentAggregationCallback callback;

    public SpecificCommentSubscriptionCallback(LiveCommentAggregationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) obj;
        if (response != null) {
            GSTModelShape1S0000000 updates =
                    (GSTModelShape1S0000000) ((TreeModel) response)
                            .getTreeModel(-786701938, GSTModelShape1S0000000.class, -608298807);
            if (updates != null) {
                ImmutableList<GSTModelShape1S0000000> countedHashtags =
                        (ImmutableList<GSTModelShape1S0000000>) ((TreeModel) updates)
                                .getTreeModelList(447354936, GSTModelShape1S0000000.class, -1304700955);
                // Sizing both arrays from one list keeps index i pairing each string with its
                // count. For example, three entries fill indices 0, 1 and 2. An empty list still
                // calls callNativeCallback with two empty arrays.
                String[] hashtagStrings = new String[countedHashtags.size()];
                int[] hashtagCounts = new int[countedHashtags.size()];
                Iterator<GSTModelShape1S0000000> countedHashtagsIterator =
                        countedHashtags.iterator();
                int i = 0;
                while (countedHashtagsIterator.hasNext()) {
                    GSTModelShape1S0000000 countedHashtag = countedHashtagsIterator.next();
                    hashtagStrings[i] = countedHashtag.A8i(288);
                    hashtagCounts[i] = countedHashtag.A4U(74);
                    i++;
                }
                callback.callNativeCallback(
                    hashtagStrings,
                    hashtagCounts);
            }
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        Logger2.logErrorForClass(SpecificCommentSubscriptionRegistry.logTag, Log.getStackTraceString(e));
    }
}
