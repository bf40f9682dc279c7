package app.livingroom;

import com.facebook.java2js.JSValue;
import com.facebook.java2js.LocalJSRef;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Builds a component either from live JS references or from a JSON node, both with a lazy scope
 * holder.
 */
public interface ComponentFactory2 {
    Gm1 createComponent(GmI componentContext, String str, LocalJSRef localJSRef, LocalJSRef localJSRef2, LazyScopeHolder lazyScopeHolder, JSValue jsValue, String path);

    Gm1 parseJsonRepresentation(GmI componentContext, String componentSchemaName, JsonNode jsonNode, LazyScopeHolder lazyScopeHolder, JSValue jsValue, String path, JsArray render);
}
