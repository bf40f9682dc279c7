package app.livingroom;

/** How a query executor runs a request: DEFAULT lets it pick cache and network as it normally does. */
public enum ExecutionPolicy {
    DEFAULT
}
