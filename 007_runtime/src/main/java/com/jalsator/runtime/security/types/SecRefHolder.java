package com.jalsator.runtime.security.types;

/**
 * Receives the reference of the item an insert created.
 */
public final class SecRefHolder {
    public long reference;
}
