package app.livingroom;

public class CommentInputParams {
    public String feedbackId;
    public String legacyApiPostId;
    public boolean isThreaded;
    public boolean isLiveVideo;
    public int videoTimeOffset;
    public String videoId;
    public Object textInput;
    public Object stickerItem;

}
