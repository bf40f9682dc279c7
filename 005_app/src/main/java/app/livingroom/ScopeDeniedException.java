/*
 * A SecurityException subtype with a no-argument constructor and a message constructor.
 */
package app.livingroom;

public final class ScopeDeniedException extends SecurityException {
    public ScopeDeniedException() {
    }

    public ScopeDeniedException(String s) {
        super(s);
    }
}
