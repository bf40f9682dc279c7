/*
 * Bus event carrying a cue type, plus either an id in videoId or a payload set after construction.
 */
package app.livingroom;

public final class CommentActionEvent extends QueueEvent {
    public Object payload;
    public Integer cueType;
    public String videoId;

    public CommentActionEvent(Integer cueType) {
        this.cueType = cueType;
    }

    public CommentActionEvent(String videoId, Integer cueType) {
        this.videoId = videoId;
        this.cueType = cueType;
    }
}
