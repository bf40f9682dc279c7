/*
 * Checked exception for a failed audio track write; it keeps the integer error code and also puts
 * it in the message.
 */
package app.livingroom;

public final class AudioWriteException extends Exception {
    public final int errorCode;

    public AudioWriteException(int i) {
        super(StringUtil2.concat("AudioTrack write failed: ", i));
        this.errorCode = i;
    }
}
