package app.livingroom;

import android.content.Context;
import android.content.Intent;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;

/** Builds the intent that makes an edited photo the profile picture. */
public final class ProfilePicLauncher {
    /** The intent that sets the edited photo as the profile picture, with its expiry and caption. */
    public final Intent buildIntent(Context context, EditGalleryIpcBundle editBundle, long expirationSeconds, GraphQLTextWithEntities caption, boolean suppressStories, String source) {
        Intent intent = new Intent("com.facebook.profile.SET_PROFILE_PICTURE");
        intent.setPackage(context.getPackageName());
        intent.putExtra(IpcExtraKeys.EDIT_GALLERY_BUNDLE, editBundle);
        intent.putExtra("extra_profile_pic_expiration", expirationSeconds);
        if (caption != null) {
            intent.putExtra("profile_photo_caption", caption.getText());
        }
        intent.putExtra("extra_suppress_profile_pic_stories", suppressStories);
        intent.putExtra("profile_pic_source", source);
        return intent;
    }
}
