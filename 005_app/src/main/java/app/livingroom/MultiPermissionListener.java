/*
 * Reports each permission of a multi-permission request to LiveStreamController.updatePermission
 * with the shared count listener.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Reports the result of a multiple permission request to the {@link LiveStreamController}. Every
 * requested permission that is not reported as denied counts as granted.
 */
public final class MultiPermissionListener extends AbstractPermissionCallback {
  public final LiveStreamController liveStreamController;
  public final ArrayList permissions;
  public final CountListener countListener;

  public MultiPermissionListener(LiveStreamController liveStreamController, ArrayList permissions, CountListener countListener) {
    super();
    this.liveStreamController = liveStreamController;
    this.permissions = permissions;
    this.countListener = countListener;
  }

  @Override
  public void onPermissionsGranted() {
    // Every requested permission is reported as granted, one call each, in list order.
    Iterator it = permissions.iterator();
    while (it.hasNext()) {
      LiveStreamController.updatePermission(liveStreamController,
          (String) it.next(), true, countListener);
    }
  }

  @Override
  public void onPermissionsDenied(String[] deniedPermissions, String[] neverAskAgainPermissions) {
    super.onPermissionsDenied(deniedPermissions, neverAskAgainPermissions);
    // Permissions listed as denied or never ask again are taken out of the requested list.
    // removeAll drops every occurrence, and whatever remains is reported as granted.
    ArrayList<String> checkedPermissions = new ArrayList<>();
    checkedPermissions.addAll(Arrays.asList(deniedPermissions));
    checkedPermissions.addAll(Arrays.asList(neverAskAgainPermissions));
    ArrayList<String> uncheckedPermissions = new ArrayList<>(permissions);
    uncheckedPermissions.removeAll(checkedPermissions);
    // Reports go in this order: never ask again, then denied, then the rest. Example: requested
    // [A, B, C], denied [A] and never ask again [B] report B false, A false, C true. A permission
    // named in both arrays is reported false twice.
    for (String neverAskAgainPermission : neverAskAgainPermissions) {
      LiveStreamController.updatePermission(liveStreamController, neverAskAgainPermission, false,
          countListener);
    }
    for (String deniedPermission : deniedPermissions) {
      LiveStreamController.updatePermission(liveStreamController, deniedPermission, false,
          countListener);
    }
    for (String uncheckedPermission : uncheckedPermissions) {
      LiveStreamController.updatePermission(liveStreamController, uncheckedPermission, true,
          countListener);
    }
  }
}
