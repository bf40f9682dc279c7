/*
 * Builds the per-user mobile config data directory path under a base directory.
 */
package app.livingroom;

import java.io.File;

public final class MobileConfigPaths {
    public static String getMobileConfigDataPath(File mobileConfigPath, String uid) {
        String prefix = StringUtil2.concat(mobileConfigPath.getAbsolutePath(), "/mobileconfig/", "");
        // A null, empty or "0" uid gives "<base>/mobileconfig/sessionless.data/", and uid "42"
        // gives "<base>/mobileconfig/42.data/".
        if (uid == null || uid.isEmpty() || uid.equals("0")) {
            return StringUtil2.concat(prefix, "sessionless.data/");
        }
        return StringUtil2.concat(prefix, uid, ".data/");
    }
}
