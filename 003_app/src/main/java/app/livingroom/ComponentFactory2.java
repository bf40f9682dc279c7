/*
 * Declares two ways to build a component: from script references or from a JSON description. Each
 * receives a lazily created script scope holder, a script value and a path string.
 */
package app.livingroom;

import com.facebook.java2js.JSValue;
import com.facebook.java2js.LocalJSRef;
import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public interface ComponentFactory2 {
    Component createComponent(ComponentContext componentContext, String str, LocalJSRef localJSRef, LocalJSRef localJSRef2, LazyScopeHolder lazyScopeHolder, JSValue jsValue, String path);

    Component parseJsonRepresentation(ComponentContext componentContext, String componentSchemaName, JsonNode jsonNode, LazyScopeHolder lazyScopeHolder, JSValue jsValue, String path, JsArray render);
}
