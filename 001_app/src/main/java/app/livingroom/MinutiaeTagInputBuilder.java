package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.ipc.composer.model.MinutiaeTag;

/**
 * Turns a post's minutiae tag (what the author is feeling or doing) into the activity input a
 * publish or edit mutation carries; fields the tag lacks are left unset.
 */
public final class MinutiaeTagInputBuilder {
    private MinutiaeTagInputBuilder() {
    }

    /** The activity input of the tag; null when the tag names no action. */
    public static GQLCallInputCInputShape0S0000000 buildInput(MinutiaeTag minutiaeTag) {
        if (minutiaeTag == null || minutiaeTag.ogActionTypeIdGraphQl == null) {
            return null;
        }
        GQLCallInputCInputShape0S0000000 input = new GQLCallInputCInputShape0S0000000(296);
        input.setString(minutiaeTag.ogActionTypeIdGraphQl, 143);
        if (minutiaeTag.ogObjectId != null) {
            input.setString(minutiaeTag.ogObjectId, 81);
        }
        if (minutiaeTag.ogSuggestionMechanism != null) {
            input.setString(minutiaeTag.ogSuggestionMechanism, 139);
        }
        if (minutiaeTag.ogPhrase != null) {
            input.setString(minutiaeTag.ogPhrase, 82);
        }
        if (minutiaeTag.ogIconId != null) {
            input.setString(minutiaeTag.ogIconId, 60);
        }
        return input;
    }
}
