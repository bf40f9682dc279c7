/*
 * Menu click handler that asks for camera permissions and passes a CameraPickResultCallback with
 * request code 1002 to the shared photo-pick helper's permissions requester.
 */
package app.livingroom;

import android.view.MenuItem;

public final class AddPhotoClickListener implements MenuItem.OnMenuItemClickListener {
    public final GroupCreationDependencies dependencies;

    public AddPhotoClickListener(GroupCreationDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PhotoPickPermissionHelper launcher = this.dependencies.launcher;
        launcher.permissionsRequester.requestPermissionsWithCallback(PhotoPickPermissionHelper.CAMERA_PERMISSIONS, new CameraPickResultCallback(launcher, 1002));
        // Returning true marks the click as handled.
        return true;
    }
}
