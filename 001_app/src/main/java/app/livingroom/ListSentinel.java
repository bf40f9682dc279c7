/*
 * Single-constant enum: END_OF_LIST, whose code is 0.
 */
package app.livingroom;

public enum ListSentinel {
    END_OF_LIST;

    public final int code;

    ListSentinel() {
        code = 0;
    }
}
