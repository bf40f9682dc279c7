/*
 * Checked exception whose message ends with the video id it was given.
 */
package app.livingroom;

public final class NoDashRepresentationException extends Exception {
    public NoDashRepresentationException(String videoId) {
        super(StringUtil2.concat("No valid dash representation found for video : ", videoId));
    }
}
