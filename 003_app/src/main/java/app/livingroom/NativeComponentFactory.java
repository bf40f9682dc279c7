/*
 * Acts as a native JS function that builds a Litho component from its arguments and returns it
 * wrapped for JS. Argument 0 must wrap a ScopedContext, whose component context and scope holder
 * frame the build. Arguments 1 to 5 give the name, properties, component type, state, and the
 * value that becomes the resolver's callback. When argument 7 yields a serialized JSON string, the
 * tree is resolved through ElementResolver.resolveNode against the array in argument 8; otherwise
 * createComponent builds the component directly.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.JSValue;
import com.facebook.java2js.LocalJSRef;

import java.io.IOException;
import com.facebook.litho.Component;

public final class NativeComponentFactory implements JsNativeFunction {
    @Override
    public final LocalJSRef invoke(JSExecutionScope scope, LocalJSRef[] jsArguments) {
        // The trace closes in finally, so it also ends on the null return after a JSON parse
        // failure.
        TraceSection trace = TraceSection.begin(TracePoint.CSNativeComponentFactory);

        try {
            ScopedContext scopedContext = (ScopedContext) LocalJSRef.asJavaObject(scope, jsArguments[0].mEncoded, ScopedContext.class);
            Component c;
            String name = jsArguments[1].asJavaString(scope);
            LocalJSRef properties = jsArguments[2];
            String componentType = jsArguments[3].asJavaString(scope);
            LocalJSRef state = jsArguments[4];
            JSValue uris = jsArguments[5].escape(scope);
            String serializedStructure = jsArguments[7].asJavaString(scope);

            if (serializedStructure != null) {
                try {
                    c = ElementResolver.resolveNode(
                        ((JsonMapper) CodecContext.getInstance()).readTree(serializedStructure),
                        JsArray.create(jsArguments[8].escape(scope)), 
                        scopedContext.componentContext, 
                        scope, 
                        new ElementResolver(uris, scopedContext.scopeHolder));
                } catch (IOException e) {
                    return null;
                }
            } else {
                c = ((ComponentFactory2) null).createComponent(
                    scopedContext.componentContext, 
                    name, 
                    properties, 
                    state, 
                    scopedContext.scopeHolder, 
                    uris, 
                    StringUtil2.join(componentType, ":", name));
            }

            return LocalJSRef.wrapJavaObject(scope, c);
        } finally {
            if (trace != null) trace.close();
        }
    }
}
