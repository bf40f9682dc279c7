package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The photo of a reaction attachment: its id (getId) and its image node. */
public class ReactionPhotoNode extends GSTModelShape1S0000000 {
    public ReactionPhotoNode(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The photo's image node, under the key of "image"; null when absent. */
    public final Object getSubtitleNode() {
        return getTree(100313435);
    }
}
