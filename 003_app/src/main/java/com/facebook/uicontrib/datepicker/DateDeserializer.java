/*
 * Maps JSON names to the Date fields they fill, for the reflective base deserializer, which is
 * told at construction that its target is Date. Lookups for known names are cached in a static map
 * that every instance shares, guarded by the class lock.
 */
package com.facebook.uicontrib.datepicker;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class DateDeserializer extends FbJsonDeserializer {

    private static Map fieldCache;

    public DateDeserializer() {
        super();
        setTargetClass(Date.class);
    }

    @Override
    public final FbJsonField getField(String jsonName) {
        synchronized (DateDeserializer.class) {
            FbJsonField field;
            // The first call only creates the map; later calls return a cached field if one
            // exists.
            if (fieldCache == null) {
                fieldCache = new HashMap();
            } else {
                field = (FbJsonField) fieldCache.get(jsonName);
                if (field != null) {
                    return field;
                }
            }
            int c = -1;
            try {
                switch (jsonName) {
                    case "year":
                        c = 0;
                        break;
                    case "month":
                        c = 1;
                        break;
                    // The JSON name "day" is bound to the Java field dayOfMonth.
                    case "day":
                        c = 2;
                        break;
                }
                switch (c) {
                    case 0:
                        field = FbJsonField.jsonField(Date.class.getDeclaredField("year"));
                        break;
                    case 1:
                        field = FbJsonField.jsonField(Date.class.getDeclaredField("month"));
                        break;
                    case 2:
                        field = FbJsonField.jsonField(Date.class.getDeclaredField("dayOfMonth"));
                        break;
                    default:
                        // Unknown names are handed to the base class and are not cached.
                        return super.getField(jsonName);
                }
                fieldCache.put(jsonName, field);
                return field;
            } catch (Exception e) {
                // A missing declared field surfaces as an unchecked exception.
                throw Throwables.propagate(e);
            }
        }
    }
}
