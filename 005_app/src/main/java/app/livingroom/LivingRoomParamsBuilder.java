/*
 * Builder whose public fields are set directly and then copied into LivingRoomParams by build().
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public final class LivingRoomParamsBuilder {

    public GSTModelShape1S0000000 feedStoryModel;
    public Object videoItem;
    public Object contentItem;
    public PlayerOrigin entryPoint;
    public PersistentState seekState;
    public PlaybackEligibilityChecker playerConfig;
    public LivingRoomFeedListener feedListener;
    public LivingRoomViewerInfo viewerInfo;
    public String upstreamSource;
    public String chainingKey;
    public String joinSurface;
    public String feedStoryCacheKey;
    public ArrayNode contentNode;

    public LivingRoomParamsBuilder() {
    }

    public final LivingRoomParams build() {
        ArrayNode node;
        String contentItem;
        // Without a content node, build() creates a JSON array holding the string from the feed
        // story's nested model, or an empty array if either is missing. feedStoryModel must be
        // non-null here or this throws NullPointerException. The default is stored on the builder,
        // so later builds reuse it.
        if (contentNode == null) {
            node = new ArrayNode(JsonNodeFactory.instance);
            GSTModelShape1S0000000 model = feedStoryModel.getModel(282);
            if (model != null) {
                contentItem = model.getString(523);
                if (contentItem != null) {
                    node.add(contentItem);
                }
            }
            contentNode = node;
        }
        return new LivingRoomParams(this);
    }
}
