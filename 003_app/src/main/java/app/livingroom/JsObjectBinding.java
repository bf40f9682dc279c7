/*
 * Describes a Java object exposed to scripts: the list of its key names and a lookup that returns
 * the function bound to a name.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.LocalJSRef;

public interface JsObjectBinding {
    String[] getKeys();
    LocalJSRef getFunction(JSExecutionScope jSExecutionScope, String str);
}
