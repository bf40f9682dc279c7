/*
 * Defines preference keys under the root node for device data and email permissions, and reports
 * the device-data key as the only member of its snapshot set.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class ArDeviceDataKeys implements PrefKeyProvider {
  public static final PrefKey arDeviceDataKey = PrefKeys.ROOT.child("ar_device_data");
  public static final PrefKey2 arEmailPermissionsKey;

  /**
   * Returns a one-element set holding only arDeviceDataKey; arEmailPermissionsKey and the keys
   * built in the static block are not part of it.
   */
  public final ImmutableSet getDeviceDataSnapshot() {
    return ImmutableSet.of(arDeviceDataKey);
  }

  public static final ArDeviceDataKeys create() {
    return new ArDeviceDataKeys();
  }

  static {
    ((PrefKeyFactory) PrefKeys.ROOT).keyFor("ar_activation_registered");
    arEmailPermissionsKey = ((PrefKeyFactory) PrefKeys.ROOT).keyFor("ar_email_permissions");
    ((PrefKeyFactory) arEmailPermissionsKey).keyFor("blacklist_");
    ((PrefKeyFactory) arEmailPermissionsKey).keyFor("whitelist_");
  }
}
