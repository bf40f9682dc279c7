/*
 * getRequests offers the sync a single request that runs policy.picStore with no params, answered
 * under REQUEST_KEY. The sync later hands onResults a map of answers, from which the same key is
 * read back, so the two methods must agree on it. A usable answer is written onto a copy of the
 * session's user, which then replaces the user in the session.
 */
package app.livingroom;

import com.facebook.user.model.User;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Map;

/** Fetches the logged-in user's round profile picture and keeps it on the user. */
public final class PicSourceDelegate implements ProfilePicDataSource {
    private static final String REQUEST_KEY = "fetchRoundProfilePicture";
    public final ProfilePicSyncPolicy policy;

    public PicSourceDelegate(ProfilePicSyncPolicy policy) {
        this.policy = policy;
    }

    @Override
    public final Iterable getRequests() {
        PicRequestBuilder builder = new PicRequestBuilder(this.policy.picStore, null);
        builder.requestKey = REQUEST_KEY;
        return ImmutableList.of(new PicRequest(builder));
    }

    @Override
    public final void onResults(Map results) {
        PicSquare picSquare = (PicSquare) results.get(REQUEST_KEY);
        // An absent answer, an empty size list, or a null or empty first URL leaves the user
        // unchanged.
        if (picSquare == null || picSquare.mPicSquareUrlsWithSizes.isEmpty() || Strings.isNullOrEmpty(((PicSquareUrlWithSize) picSquare.mPicSquareUrlsWithSizes.get(0)).url)) {
            return;
        }
        User user = this.policy.userSession.getUser();
        // With no logged-in user the fetched picture is dropped.
        if (user != null) {
            UserBuilder builder = new UserBuilder();
            // Copying first keeps every other field of the user; only the pic square is replaced.
            builder.copyFrom(user);
            builder.picSquare = picSquare;
            this.policy.userSession.updateUser(builder.build());
        }
    }
}
