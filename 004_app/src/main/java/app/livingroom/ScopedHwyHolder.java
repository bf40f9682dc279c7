package app.livingroom;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.user.model.User;

/** The logged-in viewer whose picture the inline comment composers show beside their field. */
public final class ScopedHwyHolder {
    private final InjectorLike injector;

    public ScopedHwyHolder(InjectorLike injector) {
        this.injector = injector;
    }

    /** The viewer's profile picture; null while nobody is logged in or the viewer has none. */
    public final Uri getViewerPictureUri() {
        User user = UserIdProviderFactory.getLoggedInUser(this.injector);
        if (user == null || TextUtils.isEmpty(user.getProfilePicUrl())) {
            return null;
        }
        return Uri.parse(user.getProfilePicUrl());
    }
}
