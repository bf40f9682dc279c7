/*
 * Immutable holder pairing an owner id and type name with a location string and a caller context
 * chain; the constructor sets every field once.
 */
package app.livingroom;

import com.facebook.common.callercontext.ContextChain;

public final class CallerContextData {
    public final String ownerId;
    public final ContextChain chain;
    public final String location;
    public final String typeName;

    public CallerContextData(String ownerId, String typeName, String location, ContextChain chain) {
        this.ownerId = ownerId;
        this.typeName = typeName;
        this.location = location;
        this.chain = chain;
    }
}
