/*
 * Resolves JSON keys for InterstitialTrigger by binding "action" and "activity_class" to the
 * declared fields. Each resolved FbJsonField is kept in a static cache that all instances share,
 * guarded by a class lock. Other keys go to the base class, and those results are not cached.
 */
package com.facebook.interstitial.triggers;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class InterstitialTriggerDeserializer extends FbJsonDeserializer {
  private static Map fieldCache;
  
  public InterstitialTriggerDeserializer() {
    super();
    this.setTargetClass(InterstitialTrigger.class);
  }
  
  // Resolves the field bound to a JSON key and caches it for later lookups.
  @Override
  public final FbJsonField getField(final String key) {
    // The cache is static, so the class lock serialises lookups and insertions across all
    // instances.
    synchronized (InterstitialTriggerDeserializer.class) {
      Map cache = InterstitialTriggerDeserializer.fieldCache;
      FbJsonField field;
      if (cache == null) {
        InterstitialTriggerDeserializer.fieldCache = new HashMap();
      }
      else {
        field = (FbJsonField)cache.get(key);
        if (field != null) {
          return field;
        }
      }
      int index = -1;
      try {
        // The key is first turned into an index, and the index then picks the field. Unmatched
        // keys keep -1 and reach the base class.
        switch (key) {
          case "activity_class":
            index = 1;
            break;
          case "action":
            index = 0;
            break;
          default:
            break;
        }
        switch (index) {
          case 0:
            // Only action is resolved with jsonFieldWithCreator; activityClass uses plain
            // jsonField.
            field = FbJsonField.jsonFieldWithCreator(InterstitialTrigger.class.getDeclaredField("action"));
            break;
          case 1:
            field = FbJsonField.jsonField(InterstitialTrigger.class.getDeclaredField("activityClass"));
            break;
          default:
            return super.getField(key);
        }
      }
      catch (Exception ex) {
        throw Throwables.propagate(ex);
      }
      // Only keys resolved in this class reach the cache, because base-class results return before
      // this put.
      InterstitialTriggerDeserializer.fieldCache.put(key, field);
      return field;
    }
  }
}
