package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public class CommentsTracker {
    public FeedProps feedProps;
    public boolean hasShape;
    public GSTModelShape1S0000000 shape;
    public String storyId;
    public CommentaryAction listener;

}
