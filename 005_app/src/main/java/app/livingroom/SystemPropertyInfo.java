/*
 * Captures one system property's value at construction by invoking a reflected getter held
 * statically by SystemPropertiesSignalCollector, then compares and writes that name/value pair.
 */
package app.livingroom;

import android.util.Log;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class SystemPropertyInfo implements SignalValue {
    private final String name;
    private final String value;

    public SystemPropertyInfo(String key) 
    {
        this.name = key;
        String tmpValue;
        try {
            Object[] args = {key};
            Class propertiesClass = SystemPropertiesSignalCollector.propertiesClass;
            // When the reflected class or method is absent, or the invoke throws, the value
            // becomes the literal "NOT_FOUND" rather than null.
            if (propertiesClass != null) {
                Method method = SystemPropertiesSignalCollector.getMethod;
                if (method != null) {
                    tmpValue = (String) method.invoke(propertiesClass, args);
                } else {
                    tmpValue = "NOT_FOUND";
                }
            } else {
                tmpValue = "NOT_FOUND";
            }
        } catch (Exception e) {
            Log.e("SystemPropertiesSignalCollector$SystemProperty", "Error fetching System Property", e);
            tmpValue = "NOT_FOUND";
        }
        this.value = tmpValue;
    }

    @Override 
    public final boolean matches(Object otherVal) {
        SystemPropertyInfo sysPropInfo = (SystemPropertyInfo) otherVal;
        if (this.name.equals(sysPropInfo.name) && this.value.equals(sysPropInfo.value)) {
            return true;
        }
        return false;
    }

    @Override 
    public final int estimateSize() {
        // Uses default-charset byte counts; a 12-byte name whose lookup failed gives 12 + 9 = 21.
        return this.name.getBytes().length + this.value.getBytes().length;
    }

    @Override 
    public final JSONObject toJson(Object key, JSONObject jsonObject) throws JSONException {
        // The key argument is ignored; the property name itself becomes the JSON field.
        jsonObject.put(this.name, this.value);
        return jsonObject;
    }
}
