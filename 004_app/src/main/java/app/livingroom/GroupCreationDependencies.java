/*
 * Holds the photo-picking pieces shared by the group creation menu handlers: a permission helper
 * built from a context and a permissions requester provider, a photo picker, a context and a
 * provider. Instances come only from create, which wraps the private constructor.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

public final class GroupCreationDependencies {
    public final APAProviderShape0S0000000 cachedProvider;
    public final Context context;
    public final PhotoPickPermissionHelper launcher;
    public final PhotoPicker photoPicker;

    private GroupCreationDependencies(InjectorContext injectorContext) {
        this.cachedProvider = FriendRowMenuView.getInstance(injectorContext);
        this.launcher = new PhotoPickPermissionHelper(injectorContext, ContextProvider.create(injectorContext), RuntimePermissionsRequester.createProvider(injectorContext));
        this.photoPicker = PhotoPicker.create(injectorContext);
        this.context = ContextProvider.create(injectorContext);
    }

    public static final GroupCreationDependencies create(InjectorContext i) {
        return new GroupCreationDependencies(i);
    }
}
