package app.livingroom;

/**
 * Builds a GraphSearchQueryReactNativeModuleArgs: set the args string, then pass the builder to
 * its constructor.
 */
public class ReactNativeArgsBuilder {
    public String args;
}
