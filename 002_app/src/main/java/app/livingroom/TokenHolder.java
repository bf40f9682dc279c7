/*
 * Mutable box for one token string; VerifyTokenFunction reads it when applied.
 */
package app.livingroom;

public final class TokenHolder {
    public String token;
}
