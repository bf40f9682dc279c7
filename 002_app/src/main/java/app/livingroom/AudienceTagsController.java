package app.livingroom;

import com.facebook.ipc.composer.model.ComposerTargetData;

import java.util.ArrayList;
import java.util.List;

/**
 * The broadcast composer's audience tags: the target the broadcast goes to and the privacy tag of
 * the chosen audience.
 */
public final class AudienceTagsController extends TagsController {
    public final FacecastPrivacyController privacyController;
    public ComposerTargetData targetData;

    public AudienceTagsController(FacecastPrivacyController privacyController, LivingRoomState livingRoom) {
        super(livingRoom);
        this.privacyController = privacyController;
    }

    @Override
    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        if (this.targetData != null && this.targetData.getTargetName() != null) {
            tags.add(this.targetData.getTargetName());
        }
        if (this.privacyController.privacyTag != null) {
            tags.add(this.privacyController.privacyTag);
        }
        return tags;
    }
}
