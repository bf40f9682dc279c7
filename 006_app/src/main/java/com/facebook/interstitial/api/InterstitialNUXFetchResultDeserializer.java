/*
 * Resolves JSON keys for InterstitialNUXFetchResult by mapping "steps" and "extra_data" to the
 * result's declared fields. Each resolved FbJsonField is kept in a static cache that all instances
 * share, guarded by a lock on the class. Keys it does not know are handed to the base class, and
 * those results are not cached.
 */
package com.facebook.interstitial.api;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.ipc.model.NuxStep;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class InterstitialNUXFetchResultDeserializer extends FbJsonDeserializer {
  private static Map fieldCache;
  
  public InterstitialNUXFetchResultDeserializer() {
    super();
    this.setTargetClass(InterstitialNUXFetchResult.class);
  }
  
  // Resolves the field bound to a JSON key and caches it for later lookups.
  @Override
  public final FbJsonField getField(final String key) {
    // The cache is static, so the class lock serialises every instance's lookups and insertions.
    synchronized (InterstitialNUXFetchResultDeserializer.class) {
      Map cache = InterstitialNUXFetchResultDeserializer.fieldCache;
      FbJsonField field;
      // On the first call the map is created and lookup is skipped, since nothing can be cached
      // yet.
      if (cache == null) {
        InterstitialNUXFetchResultDeserializer.fieldCache = new HashMap();
      }
      else {
        field = (FbJsonField)cache.get(key);
        if (field != null) {
          return field;
        }
      }
      int index = -1;
      try {
        switch (key) {
          case "steps":
            index = 0;
            break;
          case "extra_data":
            index = 1;
            break;
          default:
            break;
        }
        switch (index) {
          case 0:
            // NuxStep is passed as the element type of the steps list; extraData gets no element
            // type.
            field = FbJsonField.jsonField(InterstitialNUXFetchResult.class.getDeclaredField("steps"), NuxStep.class);
            break;
          case 1:
            field = FbJsonField.jsonField(InterstitialNUXFetchResult.class.getDeclaredField("extraData"));
            break;
          default:
            return super.getField(key);
        }
      }
      catch (Exception ex) {
        // A missing declared field, for example after a rename, is rethrown unchecked through
        // Throwables.propagate.
        throw Throwables.propagate(ex);
      }
      InterstitialNUXFetchResultDeserializer.fieldCache.put(key, field);
      return field;
    }
  }
}
