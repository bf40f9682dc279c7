/*
 * Supplies the one request that the profile picture sync runs for the logged-in user, and writes
 * the returned picture into the stored user. getRequests and onResults share the key
 * getLoggedInUserProfilePicture, so the result is found under the same key the request was built
 * with. The fetcher and user session are read from the sync provider at call time.
 */
package app.livingroom;

import com.facebook.user.model.User;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Map;

public final class LoggedInProfilePicSource implements ProfilePicDataSource {
    public final ProfilePicSyncProvider syncProvider;

    public LoggedInProfilePicSource(ProfilePicSyncProvider syncProvider) {
        this.syncProvider = syncProvider;
    }

    @Override
    public final Iterable getRequests() {
        PicRequestBuilder picRequestBuilder = new PicRequestBuilder(this.syncProvider.fetcher, null);
        picRequestBuilder.requestKey = "getLoggedInUserProfilePicture";
        return ImmutableList.of(new PicRequest(picRequestBuilder));
    }

    @Override
    public final void onResults(Map map) {
        PicSquare picSquare = (PicSquare) map.get("getLoggedInUserProfilePicture");
        // The user is updated only when a picture came back with at least one size and the first
        // size's URL is non-empty. Otherwise the stored user is left as it is.
        if (picSquare != null && !picSquare.mPicSquareUrlsWithSizes.isEmpty() && !Strings.isNullOrEmpty(((PicSquareUrlWithSize) picSquare.mPicSquareUrlsWithSizes.get(0)).url)) {
            User user = this.syncProvider.userSession.getUser();
            // With no signed-in user there is nothing to copy into, so the result is dropped.
            if (user != null) {
                UserBuilder builder = new UserBuilder();
                builder.copyFrom(user);
                builder.profilePicUrl = ((PicSquareUrlWithSize) picSquare.mPicSquareUrlsWithSizes.get(0)).url;
                builder.picSquare = picSquare;
                this.syncProvider.userSession.updateUser(builder.build());
            }
        }
    }
}
