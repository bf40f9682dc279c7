/*
 * Holds one volatile static field of its own type and nothing else.
 */
package com.facebook.ui.choreographer;

public final class DefaultChoreographerWrapper_API15 {
    public static volatile DefaultChoreographerWrapper_API15 A01;
}
