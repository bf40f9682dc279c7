package app.livingroom;

/**
 * The traced calls from Java into the JavaScript engine, and the component script steps around them.
 */
public enum TracePoint {
    Java2JSAsJavaString,
    Java2JSCall,
    Java2JSCallAsFunction,
    Java2JSGetProperty,
    Java2JSGetPropertyAtIndex,
    Java2JSSetProperty,
    Java2JSSetPropertyAtIndex,
    CSElementResolverResolve,
    CSElementResolverShortCircuit,
    CSJSElementResolver,
    CSNativeComponentFactory
}
