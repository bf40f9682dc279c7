/*
 * Builds a link string for a story action link by filling the FRIEND_REQUEST_URL template with
 * three values: a field read from the link's AIY model, the user's AHV id and the user's AHW
 * value. It returns null when the model, the user or the id is missing.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class FriendRequestTextFormatter implements LinkTextProvider {
    /**
     * Returns a new instance on each call. The class holds no state.
     */
    public static final FriendRequestTextFormatter create() {
        return new FriendRequestTextFormatter();
    }

    @Override // LinkTextProvider
    public final String getLinkText(GraphQLStoryActionLink link, GraphQLStoryAttachment parentAttachment, Bundle linkData) {
        GQLTypeModelWTreeShape1S0000000 actionModel = link.AIY();
        String ret = null;
        if (actionModel != null) {
            GraphQLUser user = link.AII();
            if (user != null) {
                String id = user.AHV();
                if (id != null) {
                    // The argument order must match the template's placeholders. Only the id is
                    // null-checked; AHW goes in unchecked.
                    Object[] objArr = {actionModel.AJK(398), id, user.AHW()};
                    ret = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.FRIEND_REQUEST_URL, objArr);
                }
            }
        }
        return ret;
    }
}
