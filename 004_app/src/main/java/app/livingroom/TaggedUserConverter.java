package app.livingroom;

import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.model.FacebookProfile;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

/** Turns the profiles a friend picker returns into the composer's tagged users. */
public final class TaggedUserConverter {
    private TaggedUserConverter() {
    }

    /** A null list gives null. The short name falls back to the display name without a first name. */
    public static ImmutableList<ComposerTaggedUser> convert(ImmutableList profiles) {
        if (profiles == null) {
            return null;
        }
        ImmutableList.Builder<ComposerTaggedUser> users = ImmutableList.builder();
        for (Object profile : profiles) {
            FacebookProfile facebookProfile = (FacebookProfile) profile;
            TaggedUserBuilder taggedUserBuilder = ComposerTaggedUser.A00(facebookProfile.mId);
            String displayName = taggedUserBuilder.name = facebookProfile.mDisplayName;
            String shortName = facebookProfile.firstName;
            taggedUserBuilder.shortName = Strings.isNullOrEmpty(shortName) ? displayName : shortName;
            taggedUserBuilder.imageUrl = facebookProfile.mImageUrl;
            users.add(new ComposerTaggedUser(taggedUserBuilder));
        }
        return users.build();
    }
}
