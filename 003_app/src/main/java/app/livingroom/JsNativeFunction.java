/*
 * Contract for Java code that scripts can call: it gets the execution scope and the argument
 * references and returns one reference.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.LocalJSRef;

public interface JsNativeFunction {
    LocalJSRef invoke(JSExecutionScope jSExecutionScope, LocalJSRef[] localJSRefArr);
}
