/*
 * Holds a mutable key and value string pair, marked context-scoped for the injector.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedSessionData {
    public String scopeKey;
    public String scopeValue;
}
