/*
 * Resolves JSON property names to reflective field handles on AdInterfacesEventData. getField
 * first consults a class-wide cache. On a miss, one switch maps a known name to an index and a
 * second maps the index to FbJsonField.jsonField for the declared field of that name, and the
 * result is cached. Unknown names go to the superclass. The whole lookup holds a lock on the
 * class, so one thread at a time reads and fills the cache that every instance shares.
 */
package com.facebook.adinterfaces.external;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class AdInterfacesEventDataDeserializer extends FbJsonDeserializer {
    /**
     * Shared by all instances and created on the first getField call. It only grows, is keyed by
     * JSON property name, and holds only names matched by the switch.
     */
    private static Map fieldCache;

    public AdInterfacesEventDataDeserializer() {
        // Tells the base deserializer which class it fills.
        setTargetClass(AdInterfacesEventData.class);
    }

    @Override
    public final FbJsonField getField(String str) {
        FbJsonField jsonField;
        // The lock is on the class to match the static cache: with instance locks, two
        // deserializers could touch the non-thread-safe HashMap at once.
        synchronized (AdInterfacesEventDataDeserializer.class) {
            Map map = fieldCache;
            // On the first call the map is created empty, so the lookup is skipped. Later calls
            // return a cached hit at once; for example a second "budget" request returns the
            // stored handle without reflection.
            if (map == null) {
                fieldCache = new HashMap();
            } else {
                FbJsonField fbJsonField = (FbJsonField) map.get(str);
                if (fbJsonField != null) {
                    return fbJsonField;
                }
            }
            int fieldIndex;
            try {
                // The index only links the two switches, and its numbering need not follow the
                // field order: storyId is 16 and startTime 17.
                switch (str) {
                    case "adAccountId":
                        fieldIndex = 0;
                        break;
                    case "adStatus":
                        fieldIndex = 1;
                        break;
                    case "audienceOption":
                        fieldIndex = 2;
                        break;
                    case "budget":
                        fieldIndex = 3;
                        break;
                    case "budgetType":
                        fieldIndex = 4;
                        break;
                    case "connectionQualityClass":
                        fieldIndex = 5;
                        break;
                    case "currency":
                        fieldIndex = 6;
                        break;
                    case "duration":
                        fieldIndex = 7;
                        break;
                    case "endTime":
                        fieldIndex = 8;
                        break;
                    case "flow":
                        fieldIndex = 9;
                        break;
                    case "flowId":
                        fieldIndex = 10;
                        break;
                    case "lowerEstimate":
                        fieldIndex = 11;
                        break;
                    case "objective":
                        fieldIndex = 12;
                        break;
                    case "pageId":
                        fieldIndex = 13;
                        break;
                    case "placement":
                        fieldIndex = 14;
                        break;
                    case "savedAudienceId":
                        fieldIndex = 15;
                        break;
                    case "storyId":
                        fieldIndex = 16;
                        break;
                    case "startTime":
                        fieldIndex = 17;
                        break;
                    case "targetingSpec":
                        fieldIndex = 18;
                        break;
                    case "upperEstimate":
                        fieldIndex = 19;
                        break;
                    default:
                        fieldIndex = -1;
                        break;
                }
                // Each case reflects on the field whose name equals the JSON name.
                // getDeclaredField throws NoSuchFieldException if no such field exists, and the
                // catch below rethrows it unchecked.
                switch (fieldIndex) {
                    case 0:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("adAccountId"));
                        break;
                    case 1:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("adStatus"));
                        break;
                    case 2:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("audienceOption"));
                        break;
                    case 3:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("budget"));
                        break;
                    case 4:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("budgetType"));
                        break;
                    case 5:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("connectionQualityClass"));
                        break;
                    case 6:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("currency"));
                        break;
                    case 7:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("duration"));
                        break;
                    case 8:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("endTime"));
                        break;
                    case 9:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("flow"));
                        break;
                    case 10:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("flowId"));
                        break;
                    case 11:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("lowerEstimate"));
                        break;
                    case 12:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("objective"));
                        break;
                    case 13:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("pageId"));
                        break;
                    case 14:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("placement"));
                        break;
                    case 15:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("savedAudienceId"));
                        break;
                    case 16:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("storyId"));
                        break;
                    case 17:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("startTime"));
                        break;
                    case 18:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("targetingSpec"));
                        break;
                    case 19:
                        jsonField = FbJsonField.jsonField(AdInterfacesEventData.class.getDeclaredField("upperEstimate"));
                        break;
                    default:
                        // Unknown names go to the superclass on every call and are not cached, so
                        // each repeat of an unknown name calls it again.
                        return super.getField(str);
                }
                // Stored under the requested name, so the next call for that name returns from the
                // check at the top.
                fieldCache.put(str, jsonField);
                return jsonField;
            } catch (Exception e) {
                // Throwables.propagate rethrows runtime exceptions unchanged and wraps checked
                // ones, such as the reflection exception, in a RuntimeException, so getField
                // declares no checked exception.
                throw Throwables.propagate(e);
            }
        }
    }
}
