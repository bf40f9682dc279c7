/*
 * Fixes the GraphQlSubscription arguments for "LiveCommentUpdateSubscription". matchesOperation
 * checks only the name's hashCode against one fixed value, and a null name throws.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LiveCommentUpdateSubscription extends GraphQlSubscription {
    public LiveCommentUpdateSubscription() {
        super(GSTModelShape1S0000000.class, 1038805827, 1038805827L, false, 0, "LiveCommentUpdateSubscription", "facecast_comment_update_subscribe", "input", false, 1038805827L);
    }

    @Override
    public final boolean matchesOperation(String str) {
        return -338181066 == str.hashCode();
    }
}
