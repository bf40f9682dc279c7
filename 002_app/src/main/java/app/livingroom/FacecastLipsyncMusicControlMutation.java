/*
 * Stateless mutation declaration whose constructor gives GraphQLMutationBase
 * "live_video_lip_sync_record", "input" and the model class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FacecastLipsyncMusicControlMutation extends GraphQLMutationBase {
    public FacecastLipsyncMusicControlMutation() {
        super(GSTModelShape1S0000000.class, 660781692, 660781692L, false, 96, "FacecastLipsyncMusicControlMutation", "live_video_lip_sync_record", "input", 660781692L);
    }
}
