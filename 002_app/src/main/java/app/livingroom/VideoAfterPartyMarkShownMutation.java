/*
 * Stateless mutation declaration passing "video_after_party_mark_shown", "input" and fixed ids to
 * GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VideoAfterPartyMarkShownMutation extends GraphQLMutationBase {
    public VideoAfterPartyMarkShownMutation() {
        super(GSTModelShape1S0000000.class, -201029139, 4093938157L, false, 96, "VideoAfterPartyMarkShownMutation", "video_after_party_mark_shown", "input", 4093938157L);
    }
}
