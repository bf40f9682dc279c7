/*
 * Mutation declaration for "video_add_tag" with "input", configured only by the base constructor.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VideoAddTagMutation extends GraphQLMutationBase {
    public VideoAddTagMutation() {
        super(GSTModelShape1S0000000.class, 44014816, 44014816L, false, 96, "VideoAddTagMutation", "video_add_tag", "input", 44014816L);
    }
}
