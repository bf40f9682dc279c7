/*
 * Loads Base64-encoded string arrays from resources and returns a list of lists of decoded byte
 * arrays. If the top array's first item is not a reference, the whole array is one string array
 * and yields one inner list. Otherwise each item references its own string array, decoded into its
 * own inner list.
 */
package app.livingroom;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResourceArrayLoader {
  public static List loadDecodedArrays(Resources resources, int array_resource_id) {
    // Resource id 0 means no resource, so the empty list comes back without a lookup.
    if (array_resource_id == 0) {
      return Collections.emptyList();
    }

    TypedArray ta = resources.obtainTypedArray(array_resource_id);
    ArrayList result;
    try {
      if (ta.length() == 0) {
        return Collections.emptyList();
      }

      result = new ArrayList();
      int type;
      // TypedArray.getType needs API 21, so older versions read the type through a TypedValue.
      if (Build.VERSION.SDK_INT >= 21) {
        type = ta.getType(0);
      } else {
        TypedValue tv = new TypedValue();
        ta.getValue(0, tv);
        type = tv.type;
      }

      // Only the first item's type picks the mode: an array of two references yields two inner
      // lists, while a plain array of three strings yields one list of three.
      if (type != TypedValue.TYPE_REFERENCE /* 1 */) {
        String[] entries = resources.getStringArray(array_resource_id);
        ArrayList decoded = new ArrayList();
        for (String entry : entries) {
          // Base64.decode throws IllegalArgumentException on bad input, and the finally block
          // still recycles the array.
          decoded.add(Base64.decode(entry, Base64.DEFAULT));
        }
        result.add(decoded);
      } else {
        for (int idx = 0; idx < ta.length(); idx++) {
          int resource_id = ta.getResourceId(idx, 0);
          // Items without a resource id are skipped, so the result can hold fewer lists than the
          // array has items.
          if (resource_id != 0) {
            String[] entries = resources.getStringArray(resource_id);
            ArrayList decoded = new ArrayList();
            for (String entry : entries) {
              decoded.add(Base64.decode(entry, Base64.DEFAULT));
            }
            result.add(decoded);
          }
        }
      }
    } finally {
      // Recycling in finally covers every path, including the early empty return and decode
      // failures.
      ta.recycle();
    }

    return result;
  }

}
