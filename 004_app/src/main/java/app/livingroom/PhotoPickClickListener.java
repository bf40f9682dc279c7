/*
 * Menu click handler that makes sure the draft has a cover photo URI, then requests photo
 * permissions with a PhotoPickResultCallback that carries request code 1001 and that URI.
 */
package app.livingroom;

import android.net.Uri;
import android.view.MenuItem;

public final class PhotoPickClickListener implements MenuItem.OnMenuItemClickListener {
    public final GroupCreationDependencies dependencies;
    public final GroupCreationController controller;

    public PhotoPickClickListener(GroupCreationDependencies dependencies, GroupCreationController controller) {
        this.dependencies = dependencies;
        this.controller = controller;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Uri photoPickUri = this.controller.draftManager.draft.coverPhotoUri;
        // The URI is created only once: the first tap stores it in the draft through a mutation
        // and later taps reuse it. The mutation needs the main thread and no other open mutation.
        if (photoPickUri == null) {
            photoPickUri = this.dependencies.photoPicker.createPhotoUri();
            GroupDraftMutation mutation = this.controller.draftManager.startMutation();
            mutation.setCoverPhotoUri(photoPickUri);
            mutation.save();
        }
        PhotoPickPermissionHelper launcher = this.dependencies.launcher;
        launcher.permissionsRequester.requestPermissionsWithCallback(PhotoPickPermissionHelper.PHOTO_PERMISSIONS, new PhotoPickResultCallback(launcher, 1001, photoPickUri));
        return true;
    }
}
