/*
 * A checked codec failure that records whether codec initialization failed, plus an optional
 * resize status.
 */
package app.livingroom;

public final class CodecException extends Exception {
    /**
     * Stays false with the no-argument constructor. Only the other two constructors set it.
     */
    public boolean mCodecInitError = false;
    /**
     * Stays null unless a constructor supplies it.
     */
    public VideoResizeStatus mVideoResizeStatus = null;

    public CodecException() {
    }

    public CodecException(String str, boolean codecInitError, VideoResizeStatus videoResizeStatus) {
        super(str);
        this.mCodecInitError = codecInitError;
        this.mVideoResizeStatus = videoResizeStatus;
    }

    public CodecException(String str, Throwable th, boolean codecInitError, VideoResizeStatus videoResizeStatus) {
        super(str, th);
        this.mCodecInitError = codecInitError;
        this.mVideoResizeStatus = videoResizeStatus;
    }
}
