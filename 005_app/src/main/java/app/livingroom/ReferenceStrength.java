package app.livingroom;

/**
 * How a map built by ConcurrentMapBuilder holds its keys: WEAK lets a key be collected once
 * nothing else refers to it.
 */
public enum ReferenceStrength {
    WEAK
}
