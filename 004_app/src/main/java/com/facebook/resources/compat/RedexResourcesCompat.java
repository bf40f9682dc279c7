/*
 * Resolves resource identifiers and type names where a type name may carry a numeric suffix.
 * getIdentifier parses a "package:type/name" string itself, looks it up, and when nothing matches
 * retries the type with the suffixes 2 through 6. getResourceTypeName strips trailing digits from
 * the type name the system reports, so a suffixed type maps back to its plain name.
 */
package com.facebook.resources.compat;

import android.content.res.Resources;
import android.text.TextUtils;

public class RedexResourcesCompat {
  public static int getIdentifier(Resources resources, String str, String defaultType,
      String defPackage) {
    String subName;

    if (resources == null) {
      throw new NullPointerException("Resources null");
    }
    if (TextUtils.isEmpty(str)) {
      return 0;
    }
    // Names starting with '^' are passed to the system unparsed.
    if (str.charAt(0) == '^') {
      return resources.getIdentifier(str, defaultType, defPackage);
    }
    int pkgColon = str.indexOf(':');
    String type = defaultType;
    if (pkgColon > -1) {
      defPackage = str.substring(0, pkgColon);
    }
    int slashIndex = str.indexOf('/');
    String pkg = defPackage;
    if (slashIndex > -1) {
      int typeStart = 0;
      if (pkgColon > 0) {
        typeStart = pkgColon + 1;
      }
      type = str.substring(typeStart, slashIndex);
    }
    // Example: "com.x:drawable/icon" has the colon at 5 and the slash at 14, giving package
    // "com.x", type "drawable" and name "icon".
    if (pkgColon > -1 || slashIndex > -1) {
      subName = str.substring(Math.max(pkgColon, slashIndex) + 1);
    } else {
      subName = str;
    }
    int returnValue = resources.getIdentifier(subName, type, pkg);
    // A null type skips the retry loop, because no suffix can be appended to it.
    if (returnValue != 0 || type == null) {
      return returnValue;
    }

    // Retry with the type name suffixed by 2 to 6.
    int len = type.length();
    StringBuilder sb = new StringBuilder(len + 1);
    sb.append(type);
    // Example: type "drawable" tries "drawable2" up to "drawable6"; the first nonzero id wins, and
    // 0 is returned if none match.
    for (int i = 2; i <= 6; i++) {
      sb.setLength(len);
      sb.append(i);
      returnValue = resources.getIdentifier(subName, sb.toString(), pkg);
      if (returnValue != 0) {
        return returnValue;
      }
    }
    return 0;
  }

  public static String getResourceTypeName(Resources resources, int id) {
    int digitIdx;

    String result = resources.getResourceTypeName(id);
    if (TextUtils.isEmpty(result)) {
      return result;
    }

    // Strip trailing digits from the type name.
    int len = result.length();
    int i = len;
    for (digitIdx = 0; i - 1 >= 0; digitIdx++)
    {
      char c = result.charAt(i - 1);
      if (!Character.isDigit(c)) {
        break;
      }
      i--;
    }
    // Example: "drawable3" counts one digit and returns "drawable", "raw" is returned as is, and a
    // name made only of digits becomes "".
    if (i == len) {
      return result;
    }

    return result.substring(0, len - digitIdx);
  }
}
