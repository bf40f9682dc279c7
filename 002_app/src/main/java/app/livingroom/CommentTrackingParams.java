package app.livingroom;

import java.util.List;

/**
 * How a comment was reached: the input strategies used, the surface, the referrer, the video
 * channel entry point and the tap that opened the composer (e.g. tap_footer_comment).
 */
public final class CommentTrackingParams {
    public List inputStrategies;
    public String A08;
    public String A09;
    public String A0A;
    public String A0C;

    public List A00() {
        return this.inputStrategies;
    }
}
