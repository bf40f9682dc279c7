package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The props of the story a lead-gen form is opened from: the attachment's key, which also names
 * the session the form runs in, the flags (4 marks a preview, which is never submitted) and the
 * image shown at the top. They go to the form's fragment as JSON and are read back from it.
 */
public class LeadGenPropsBase implements LeadGenPropsSource, LeadGenPropsProvider {
    public static final int FLAG_PREVIEW = 4;

    public String key;
    public String sessionKey;
    public int flags;
    public boolean lockOrientation;
    public boolean missingWatchAndLead;
    public String loggingTag;
    public Object imageProps;
    public String imageUri;
    public Object imageSource;

    public LeadGenPropsBase(FeedProps feedProps, boolean preview) {
        Object model = feedProps == null ? null : feedProps.model;
        if (model instanceof GraphQLStoryAttachment) {
            this.key = ((GraphQLStoryAttachment) model).getAttachmentKey();
        }
        this.sessionKey = this.key;
        this.flags = preview ? FLAG_PREVIEW : 0;
        // Watch-and-lead needs the story the attachment sits in.
        this.missingWatchAndLead = feedProps == null || feedProps.parent == null;
        this.loggingTag = feedProps == null ? null : "feed";
    }

    public LeadGenPropsBase(JsonNode jsonNode) {
        this.key = text(jsonNode, "key");
        this.sessionKey = text(jsonNode, "session_key");
        this.flags = jsonNode.path("flags").asInt(0);
        this.lockOrientation = jsonNode.path("lock_orientation").asBoolean(false);
        this.missingWatchAndLead = jsonNode.path("missing_watch_and_lead").asBoolean(false);
        this.loggingTag = text(jsonNode, "logging_tag");
        this.imageUri = text(jsonNode, "image_uri");
    }

    private static String text(JsonNode jsonNode, String name) {
        JsonNode node = jsonNode.get(name);
        return node == null || node.isNull() ? null : node.asText();
    }

    @Override
    public String toJson() {
        ObjectNode node = new ObjectNode(JsonNodeFactory.instance);
        node.put("key", this.key);
        node.put("session_key", this.sessionKey);
        node.put("flags", this.flags);
        node.put("lock_orientation", this.lockOrientation);
        node.put("missing_watch_and_lead", this.missingWatchAndLead);
        node.put("logging_tag", this.loggingTag);
        node.put("image_uri", this.imageUri);
        return node.toString();
    }

    public boolean isMissingWatchAndLead() {
        return this.missingWatchAndLead;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public int getFlags() {
        return this.flags;
    }

    @Override
    public String getSessionKey() {
        return this.sessionKey;
    }

    @Override
    public String getLoggingTag() {
        return this.loggingTag;
    }

    @Override
    public boolean isOrientationLocked() {
        return this.lockOrientation;
    }

    @Override
    public boolean shouldLockOrientation() {
        return this.lockOrientation;
    }
}
