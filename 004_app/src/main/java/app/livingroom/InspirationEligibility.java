package app.livingroom;

import android.hardware.Camera;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * When the inspiration camera may be offered: from a story's inspiration action link on the feeds
 * that support it, on a device with a camera, and in a composer that holds no media yet.
 */
public final class InspirationEligibility {
    private static final int ATTACHMENTS_KEY = "attachments".hashCode();
    private static final int ACTION_LINKS_KEY = "action_links".hashCode();

    public static final ImmutableList<FeedViewerType> supportedTypes = ImmutableList.of(
            FeedViewerType.FEED, FeedViewerType.PERMALINK);

    public final ExperimentGate2 isEnabled = () -> Camera.getNumberOfCameras() > 0;

    public InspirationEligibility(InjectorLike injector) {
    }

    /** The inspiration action link of the story's attachments, or null. */
    public static Object getInspirationTag(FeedProps storyProps) {
        Object story = storyProps == null ? null : storyProps.value;
        for (Object attachment : TreeJNI.getTreeList(story, ATTACHMENTS_KEY)) {
            for (Object link : TreeJNI.getTreeList(attachment, ACTION_LINKS_KEY)) {
                if ("InspirationActionLink".equals(TreeJNI.typeNameOf(link))) {
                    return link;
                }
            }
        }
        return null;
    }

    /** The capture tools go once the composer holds media. */
    public static boolean shouldHideTools(Object composerModel) {
        return composerModel instanceof MediaComposerModel && !((MediaComposerModel) composerModel).getMedia().isEmpty();
    }

    /** A composer that already has attachments does not open in the inspiration camera. */
    public static boolean isEligible(Object composerModel) {
        return composerModel instanceof HasAttachments && !((HasAttachments) composerModel).getAttachments().isEmpty();
    }
}
