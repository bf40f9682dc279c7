/*
 * A SecurityException subtype offering a no-argument constructor and a message constructor.
 */
package app.livingroom;

public final class AuthAccessDeniedException extends SecurityException {
    public AuthAccessDeniedException() {
    }

    public AuthAccessDeniedException(String s) {
        super(s);
    }
}
