/*
 * Chooses the avatar parameters shown for a composer target. Without target data it uses the
 * logged-in user read once at construction; when z is set and the viewer acts as a page, it builds
 * a user from the viewer context's id; otherwise it wraps the page profile picture URL, requested
 * at size i, as a PIC_SQUARE key.
 */
package app.livingroom;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.user.model.User;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;

public final class ProfilePicFactory {
    @LoggedInUser
    private final User loggedInUser;

    public ProfilePicFactory(InjectorContext lp) {
        this.loggedInUser = UserIdProviderFactory.getLoggedInUser(lp);
    }

    public static final ProfilePicFactory create(InjectorContext lp) {
        return new ProfilePicFactory(lp);
    }

    public final AvatarParamsFactory createPicSource(ComposerPageTargetData composerPageTargetData, int i, boolean z, ViewerContext viewerContext) {
        if (composerPageTargetData == null) {
            return AvatarParamsFactory.forUser(this.loggedInUser);
        }
        // Both z and a non-null page viewer context are needed; otherwise the page picture path
        // below is taken.
        if (z && viewerContext != null && viewerContext.mIsPageContext) {
            UserBuilder userBuilder = new UserBuilder();
            Integer num = 0;
            String valueOf = String.valueOf(viewerContext.mUserId);
            userBuilder.type = num;
            userBuilder.id = valueOf;
            return AvatarParamsFactory.forUser(userBuilder.build());
        }
        // Only the page picture URL is supplied; the other PicSquare slots stay null.
        PicSquareUrlWithSize picSquareUrlWithSize = new PicSquareUrlWithSize(i, composerPageTargetData.pageProfilePicUrl);
        PicSquare picSquare = new PicSquare(picSquareUrlWithSize, null, null);
        UserKeyParamsBuilder userKeyParamsBuilder = new UserKeyParamsBuilder();
        userKeyParamsBuilder.keyType = ShareTargetType.PIC_SQUARE;
        userKeyParamsBuilder.key = picSquare;
        return new AvatarParamsFactory(userKeyParamsBuilder);
    }
}
