/*
 * Fixes the GraphQlSubscription arguments for the operation "LiveCommentReplyCreateSubscription".
 * matchesOperation compares only the name's hashCode against one fixed value, and a null name
 * throws.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LiveCommentReplySubscription extends GraphQlSubscription {
    public LiveCommentReplySubscription() {
        super(GSTModelShape1S0000000.class, -985642226, 3309325070L, false, 0, "LiveCommentReplyCreateSubscription", "facecast_comment_reply_create_subscribe", "input", false, 3309325070L);
    }

    @Override
    public final boolean matchesOperation(String str) {
        return -338181066 == str.hashCode();
    }
}
