/*
 * Base builder that fills the string-property and object-property maps a ComponentProperties later
 * takes over, creating each as a synchronized map on the first put.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class PropertiesBuilder {
    public Map<String, Object> stringProps;
    public Map<String, Object> objectProps;

    public final void putObjectProp(String propName, Object object) {
        if (this.objectProps == null) {
            this.objectProps = Collections.synchronizedMap(new HashMap());
        }

        this.objectProps.put(propName, object);
    }

    public final void putStringProp(String propName, Object object) {
        if (this.stringProps == null) {
            this.stringProps = Collections.synchronizedMap(new HashMap());
        }

        this.stringProps.put(propName, object);
    }

    /**
     * Stores the flag under is_full_span, which ComponentProperties.isFullSpan reads back, and
     * returns this, typed as Object, for chaining.
     */
    public Object setFullSpan(boolean isFullSpan) {
        this.putStringProp("is_full_span", isFullSpan);
        return this;
    }
}
