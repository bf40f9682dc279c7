/*
 * Mutation declaration with no fields; it passes "live_video_format_apply", "input" and fixed ids
 * to GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FacecastFormatsMutation extends GraphQLMutationBase {
    public FacecastFormatsMutation() {
        super(GSTModelShape1S0000000.class, 205166584, 205166584L, false, 96, "FacecastFormatsMutation", "live_video_format_apply", "input", 205166584L);
    }
}
