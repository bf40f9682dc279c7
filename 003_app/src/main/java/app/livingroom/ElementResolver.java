/*
 * Turns JS element values into Litho components. parseComponent enters the value's execution scope
 * and then takes one of three paths: it returns a Java component the value wraps, expands a
 * serialized JSON structure through resolveNode, or hands name, properties and state to
 * createComponent. resolveNode walks one JSON node. A node with a "name" is delegated to
 * parseJsonRepresentation, while a nameless node is an index into the JS array. That element is
 * either built directly when its type matches an atom, or rendered by calling the resolver's JS
 * value and parsing the output again through parseComponent. An ElementResolver instance carries
 * only the scope holder and that JS callable through this recursion.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.JSValue;
import com.facebook.java2js.LocalJSRef;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;

import java.io.IOException;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ElementResolver {
    /**
     * Scope holder forwarded to every component built during one resolveNode pass, including the
     * ScopedContext handed to the JS callback.
     */
    public final LazyScopeHolder componentContext;
    /**
     * JS callable used to render elements that are not short-circuited; it is also passed
     * unchanged to createComponent and parseJsonRepresentation.
     */
    public final JSValue value;
    /**
     * Returns null for an undefined or null value and when the serialized structure fails to
     * parse; the scope is entered before any property read and closed in finally on every path,
     * the early returns included.
     */
    public static Component parseComponent(JSValue value, LazyScopeHolder holder, ComponentContext context) {
        JSExecutionScope scope = value.mScope;
        scope.enter();
        try {
            if (JSValue.isUndefinedOrNull(value)) {
                return null;
            } else {
                // Any value whose property 2 is not the string "NATIVE", a missing one included,
                // is treated as a wrapped Java Component and cast directly; the cast throws
                // ClassCastException if the wrapped object is not one.
                String type = value.getStringProperty(2);
                if (type == null || !type.equals("NATIVE")) {
                    return (Component) value.asJavaObject();
                }

                JSValue logContext = value.getProperty(10);
                String serializedStructure = value.getStringProperty(11);
                // A serialized structure takes priority over the name-based path; the JSON tree
                // and the array at property 12 are resolved together, nameless nodes indexing into
                // that array.
                if (serializedStructure != null) {
                    try {
                        return resolveNode(((JsonMapper) CodecContext.getInstance()).readTree(serializedStructure), JsArray.create(value.getProperty(12)), context, scope, new ElementResolver(logContext, holder));
                    } catch (IOException e) {
                        return null;
                    }
                }

                // The name is required only on this path; a missing one fails checkNotNull with a
                // NullPointerException.
                String name = value.getStringProperty(1);
                Preconditions.checkNotNull(name);
                // The last argument is joined from property 5, a colon and the name.
                return ((ComponentFactory2) null).createComponent(
                    context,
                    name,
                    value.getLocalJSRefProperty(3),
                    value.getLocalJSRefProperty(6),
                    holder,
                    logContext,
                    StringUtil2.join(value.getStringProperty(5), ":", name));
            }
        } finally {
            scope.close();
        }
    }

    /**
     * jsValue becomes the render callback and context the scope holder; neither is checked for
     * null.
     */
    public ElementResolver(JSValue jsValue, LazyScopeHolder context) {
        this.value = jsValue;
        this.componentContext = context;
    }

    /**
     * Recursion back into parseComponent happens only on the JS callback branch; a rendered result
     * carrying a serialized structure then re-enters resolveNode with a fresh resolver.
     */
    public static Component resolveNode(JsonNode node, JsArray array, ComponentContext context, JSExecutionScope scope, ElementResolver resolver) {
        JsonNode name = node.get("name");
        if (name == null) {
            // A node without "name" is read as an array index; Jackson's asInt returns 0 for nodes
            // it cannot convert, so such a node reads element 0.
            final int index = node.asInt();
            final JSValue jsValue = array.value.getLocalJSRefPropertyAtIndex(index).escape(scope);

            try {
                TraceSection trace = TraceSection.begin(TracePoint.CSElementResolverResolve);

                try {
                    // The marker is started here and ended in the outermost finally, so it is
                    // ended even when the short circuit returns from deep inside the nested
                    // blocks.
                    PerfMarker.start(0x20000000L, "CSElementResolver::resolve");
                    Component c;
                    // Only values with type id 4 are resolved; null and every other type yield an
                    // EmptyComponent tagged with the current component scope's global key when
                    // there is one.
                    if (jsValue != null && jsValue.mJSValueTypeId == 4) {
                        JSExecutionScope valueScope = jsValue.mScope;
                        valueScope.enter();
                        try {
                            TraceSection shortCircuit = TraceSection.begin(TracePoint.CSElementResolverShortCircuit);

                            try {
                                LocalJSRef localJSRef = jsValue.getLocalJSRefProperty(0);
                                // Property 2 of the element's first property holds the type that
                                // decides whether the JS call can be skipped.
                                long typeEncoded = localJSRef.getProperty(valueScope, 2).mEncoded;
                                // The element type must carry the expected type tag before it is compared to the atom.
                                boolean tagged = LocalJSRef.isJavaScriptObject(typeEncoded)
                                    && (LocalJSRef.JAVA_SCRIPT_TYPE_MASK & typeEncoded) == 4294967296L;
                                // On a match the element is built natively without calling into
                                // JS; the key comes from property 1 of property 8 of the same
                                // reference and must be non-null.
                                if (tagged && LocalJSRef.isJavaScriptStringEqualToAtomicString(
                                    valueScope.jsContext.mNativeCtx,
                                    typeEncoded,
                                    7)) {
                                    String key = localJSRef.getProperty(valueScope, 8).getProperty(valueScope, 1).asJavaString(valueScope);
                                    Preconditions.checkNotNull(key);
                                    LocalJSRef children = jsValue.getLocalJSRefProperty(3);
                                    JSValue properties = jsValue.getProperty(4);
                                    String parentKey = properties.getStringProperty(5);
                                    LocalJSRef state = properties.getLocalJSRefProperty(6);
                                    // Without a parent key the global key is joined from "0:" and
                                    // key; with one it is joined from "0|", the parent key, a
                                    // colon and key.
                                    String globalKey = parentKey == null
                                        ? StringUtil2.join("0:", key)
                                        : StringUtil2.join("0|", parentKey, ":", key);
                                    return ((ComponentFactory2) null).createComponent(
                                        context,
                                        key,
                                        children,
                                        state,
                                        resolver.componentContext,
                                        resolver.value,
                                        globalKey);
                                }
                            } finally {
                                if (shortCircuit != null) shortCircuit.close();
                            }
                        } finally {
                            // Reaching the code below means the type did not match; this element's
                            // scope is already closed when the JS callback runs.
                            valueScope.close();
                        }

                        JSValue rendered;
                        TraceSection jsResolver = TraceSection.begin(TracePoint.CSJSElementResolver);
                        try {
                            // The element is passed as the argument along with a ScopedContext
                            // pairing the component context and scope holder, the same type
                            // NativeComponentFactory expects as its first argument.
                            rendered = resolver.value.callAsFunction(jsValue, new ScopedContext(context, resolver.componentContext));
                        } finally {
                            if (jsResolver != null) jsResolver.close();
                        }

                        // An undefined or null render result becomes an EmptyComponent here,
                        // whereas parseComponent returns null for the same input.
                        if (JSValue.isUndefinedOrNull(rendered)) {
                            c = new EmptyComponent();
                            if (context.componentScope != null) {
                                c.ownerGlobalKey = context.componentScope.globalKey;
                            }
                        } else {
                            c = ElementResolver.parseComponent(rendered, resolver.componentContext, context);
                        }
                    } else {
                        c = new EmptyComponent();
                        if (context.componentScope != null) {
                            c.ownerGlobalKey = context.componentScope.globalKey;
                        }
                    }

                    return c;
                } finally {
                    if (trace != null) trace.close();
                }
            } finally {
                PerfMarker.end(0x20000000L);
            }
        } else {
            // Named nodes are delegated whole together with the array; a missing "key" field is
            // passed as null.
            LazyScopeHolder componentContext = resolver.componentContext;
            JsonNode nodeid = node.get("key");
            String key = nodeid != null ? nodeid.asText() : null;
            return ((ComponentFactory2) null).parseJsonRepresentation(
                context, 
                name.asText(), 
                node, 
                componentContext, 
                resolver.value, 
                key, 
                array);
        }
    }
}
