/*
 * A SecurityException subtype, constructed either without arguments or with a message.
 */
package app.livingroom;

public final class TokenDeniedException extends SecurityException {
    public TokenDeniedException() {
    }

    public TokenDeniedException(String s) {
        super(s);
    }
}
