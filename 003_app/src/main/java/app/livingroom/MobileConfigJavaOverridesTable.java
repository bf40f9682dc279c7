/*
 * Builds a read-only table of typed configuration overrides from a list of [specifier, value]
 * pairs and answers lookups by parameter id. The constructor sorts each pair into a bool, long,
 * double or string map, using the type MobileConfigTypeResolver reports for the specifier. A pair
 * whose value is the null sentinel string goes into a set of null overrides instead. Each lookup
 * first maps the parameter through idMappings when that table is present, then checks the matching
 * map; the get methods fall back to the caller's default, while the has methods also count null
 * overrides. Update and remove calls throw UnsupportedOperationException.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MobileConfigJavaOverridesTable implements MobileConfigOverrides {
   /**
    * Optional remapping table. When it is null, parameter ids are used as keys directly, and
    * stored specifiers must match the mapped ids for lookups to hit.
    */
   public final long[][] idMappings;
   private final Map boolOverrides;
   private final Map doubleOverrides;
   private final Map intOverrides;
   private final Map stringOverrides;
   /**
    * Specifiers marked by the null sentinel. The pair that marks one is not also put into a typed
    * map.
    */
   private final HashSet nullOverrides;

   public MobileConfigJavaOverridesTable(MobileConfigOverridesList overridesList, long[][] idMappings) {
      this.idMappings = idMappings;
      this.boolOverrides = new HashMap();
      this.doubleOverrides = new HashMap();
      this.intOverrides = new HashMap();
      this.stringOverrides = new HashMap();
      this.nullOverrides = new HashSet();
      // A null list leaves every map and the null set empty, so each get returns its default and
      // each has check returns false.
      if (overridesList != null) {
         Iterator iterator = overridesList.entries.iterator();

         while(true) {
            while(iterator.hasNext()) {
               List entry = (List)iterator.next();
               // Only two-element lists whose first element is a Long are accepted. Any other
               // shape is logged and skipped, and the loop goes on with the next entry.
               if (entry.size() == 2 && entry.get(0) instanceof Long) {
                  Long specifier = (Long)entry.get(0);
                  Object value = entry.get(1);

                  // The bool and string casts throw ClassCastException when the value has the
                  // wrong class, for example a String under a bool specifier. The catch logs the
                  // specifier and drops just that pair.
                  try {
                     // This sentinel string marks an override to a null value
                     if (value instanceof String && value.equals("__NULL_VALUE__")) {
                        this.nullOverrides.add(specifier);
                        continue;
                     }

                     boolean intFromInteger;
                     // Types other than 1 to 4 match no case and store nothing. A duplicate
                     // specifier overwrites the earlier value in the same map.
                     switch(MobileConfigTypeResolver.getType(specifier)) {
                        case 1:
                           this.boolOverrides.put(specifier, (Boolean)value);
                           break;
                        case 2:
                           // Int overrides accept Integer or Long. An Integer such as 7 is widened
                           // to 7L, and any other class is skipped without a log.
                           if (value instanceof Integer) {
                              intFromInteger = true;
                           } else {
                              intFromInteger = false;
                           }

                           if (!intFromInteger && !(value instanceof Long)) {
                              break;
                           }

                           Map intMap = this.intOverrides;
                           long longValue;
                           if (intFromInteger) {
                              longValue = (long)(Integer)value;
                           } else {
                              longValue = (Long)value;
                           }

                           intMap.put(specifier, longValue);
                           break;
                        case 3:
                           this.stringOverrides.put(specifier, (String)value);
                           break;
                        case 4:
                           boolean doubleFromInteger;
                           // Double overrides accept Integer or Double. An Integer 3 becomes 3.0,
                           // while a Long or a String is skipped without a log.
                           if (value instanceof Integer) {
                              doubleFromInteger = true;
                           } else {
                              doubleFromInteger = false;
                           }

                           if (doubleFromInteger || value instanceof Double) {
                              Map doubleMap = this.doubleOverrides;
                              double doubleValue;
                              if (doubleFromInteger) {
                                 doubleValue = (double)(Integer)value;
                              } else {
                                 doubleValue = (Double)value;
                              }

                              doubleMap.put(specifier, doubleValue);
                           }
                     }
                  } catch (ClassCastException e) {
                     Logger2.warnWithException("MobileConfigJavaOverridesTable", e, "Unable to override specifier %d due to changed type. Skipping...", new Object[]{specifier});
                  }
               } else {
                  Logger2.warn(this.getClass(), "Unexpected format for overrides JSON");
               }
            }

            return;
         }
      }
   }

   /**
    * Maps the parameter the same way the lookups do, so the null set is checked with the same keys
    * as the typed maps.
    */
   private final boolean isNullOverride(long param) {
      long[][] mappings = this.idMappings;
      long mappedId;
      if (mappings != null) {
         mappedId = MobileConfigIdMapper.mapId(param, mappings);
      } else {
         mappedId = param;
      }

      HashSet nulls = this.nullOverrides;
      Long key = mappedId;
      return nulls.contains(key);
   }

   /**
    * Returns the stored Boolean for the mapped id, or defaultValue when there is none. A null
    * override also gives defaultValue, because it has no entry in the bool map.
    */
   public final boolean boolOverrideForParam(long param, boolean defaultValue) {
      long[][] mappings = this.idMappings;
      long mappedId;
      if (mappings != null) {
         mappedId = MobileConfigIdMapper.mapId(param, mappings);
      } else {
         mappedId = param;
      }

      Map overrides = this.boolOverrides;
      Long key = mappedId;
      boolean hasOverride = overrides.containsKey(key);
      boolean result = defaultValue;
      if (hasOverride) {
         result = (Boolean)this.boolOverrides.get(key);
      }

      return result;
   }

   public final double doubleOverrideForParam(long param, double defaultValue) {
      long[][] mappings = this.idMappings;
      long mappedId;
      if (mappings != null) {
         mappedId = MobileConfigIdMapper.mapId(param, mappings);
      } else {
         mappedId = param;
      }

      Map overrides = this.doubleOverrides;
      Long key = mappedId;
      boolean hasOverride = overrides.containsKey(key);
      double result = defaultValue;
      if (hasOverride) {
         result = (Double)this.doubleOverrides.get(key);
      }

      return result;
   }

   /**
    * True when the mapped id has a bool value or is marked as a null override. This lets a caller
    * tell an override to null apart from no override, even though boolOverrideForParam returns the
    * default in both cases.
    */
   @Override
   public final boolean hasBoolOverrideForParam(long param) {
      long[][] mappings = this.idMappings;
      long mappedId;
      if (mappings != null) {
         mappedId = MobileConfigIdMapper.mapId(param, mappings);
      } else {
         mappedId = param;
      }

      boolean result;
      // isNullOverride gets the raw param and repeats the mapping itself.
      if (!this.boolOverrides.containsKey(mappedId) && !this.isNullOverride(param)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Same rule as the bool check, applied to the double map.
    */
   @Override
   public final boolean hasDoubleOverrideForParam(long param) {
      long[][] mappings = this.idMappings;
      long mappedId;
      if (mappings != null) {
         mappedId = MobileConfigIdMapper.mapId(param, mappings);
      } else {
         mappedId = param;
      }

      boolean result;
      if (!this.doubleOverrides.containsKey(mappedId) && !this.isNullOverride(param)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Same rule as the bool check, applied to the int map.
    */
   @Override
   public final boolean hasIntOverrideForParam(long param) {
      long[][] mappings = this.idMappings;
      long mappedId;
      if (mappings != null) {
         mappedId = MobileConfigIdMapper.mapId(param, mappings);
      } else {
         mappedId = param;
      }

      boolean result;
      if (!this.intOverrides.containsKey(mappedId) && !this.isNullOverride(param)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Same rule as the bool check, applied to the string map.
    */
   @Override
   public final boolean hasStringOverrideForParam(long param) {
      long[][] mappings = this.idMappings;
      long mappedId;
      if (mappings != null) {
         mappedId = MobileConfigIdMapper.mapId(param, mappings);
      } else {
         mappedId = param;
      }

      boolean result;
      if (!this.stringOverrides.containsKey(mappedId) && !this.isNullOverride(param)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Ints are stored as Long, so both Integer and Long inputs come back here as a long.
    */
   public final long intOverrideForParam(long param, long defaultValue) {
      long[][] mappings = this.idMappings;
      long mappedId;
      if (mappings != null) {
         mappedId = MobileConfigIdMapper.mapId(param, mappings);
      } else {
         mappedId = param;
      }

      Map overrides = this.intOverrides;
      Long key = mappedId;
      boolean hasOverride = overrides.containsKey(key);
      long result = defaultValue;
      if (hasOverride) {
         result = (Long)this.intOverrides.get(key);
      }

      return result;
   }

   /**
    * The table is fixed once built. This method and each update overload reject changes.
    */
   @Override
   public final void removeOverrideForParam(long param) {
      throw new UnsupportedOperationException();
   }

   /**
    * A null override is not in the string map, so it returns defaultValue rather than null.
    */
   public final String stringOverrideForParam(long param, String defaultValue) {
      long[][] mappings = this.idMappings;
      long mappedId;
      if (mappings != null) {
         mappedId = MobileConfigIdMapper.mapId(param, mappings);
      } else {
         mappedId = param;
      }

      Map overrides = this.stringOverrides;
      Long key = mappedId;
      boolean hasOverride = overrides.containsKey(key);
      String result = defaultValue;
      if (hasOverride) {
         result = (String)this.stringOverrides.get(key);
      }

      return result;
   }

   @Override
   public final void updateOverrideForParam(long param, double value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void updateOverrideForParam(long param, long value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void updateOverrideForParam(long param, String value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void updateOverrideForParam(long param, boolean value) {
      throw new UnsupportedOperationException();
   }
}
