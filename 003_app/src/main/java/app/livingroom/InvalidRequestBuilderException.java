/*
 * Unchecked exception whose message is "Invalid request builder: " followed by the given detail.
 */
package app.livingroom;

public final class InvalidRequestBuilderException extends RuntimeException {
    public InvalidRequestBuilderException(String detail) {
        super(StringUtil2.concat("Invalid request builder: ", detail));
    }
}
