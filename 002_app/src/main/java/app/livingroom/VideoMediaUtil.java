package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphservice.tree.TreeJNI;

/** The video a media is, when it is one: the media's tree read as a video. */
public final class VideoMediaUtil {
    private VideoMediaUtil() {
    }

    public static GraphQLVideo getVideo(GraphQLMedia media) {
        if (media == null) {
            return null;
        }
        TreeJNI tree = (TreeJNI) (Object) media;
        return "Video".equals(tree.getTypeName()) ? tree.reinterpret(GraphQLVideo.class, GraphQLVideo.TYPE_TAG) : null;
    }
}
