package app.livingroom;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Reads the parts of a boost's creative spec from the component's query model.
 */
public final class CreativeSpecHelper {
    /** Key of the message an ad starts with, before the advertiser writes one. */
    public static final int DEFAULT_MESSAGE_KEY = "default_message".hashCode();
    /** Key of the hash of the image an ad starts with. */
    public static final int DEFAULT_HASH_KEY = "default_image_hash".hashCode();

    private CreativeSpecHelper() {
    }

    /**
     * The message a new ad of the component starts with; null when the model gives none.
     */
    public static String getDefaultMessage(GSTModelShape1S0000000 model) {
        return model == null ? null : model.A4R(DEFAULT_MESSAGE_KEY);
    }

    /**
     * The hash of the image a new ad of the component starts with; null when the model gives none.
     */
    public static String getDefaultHash(GSTModelShape1S0000000 model) {
        return model == null ? null : model.A4R(DEFAULT_HASH_KEY);
    }

    /**
     * The creative of the story's promoted object: its headline, description and link, with the
     * default message and image. Null when the story has no promoted object.
     */
    public static CreativeAdModel buildCreativeModel(GSTModelShape1S0000000 story) {
        GSTModelShape1S0000000 promotedObject = story.getModel(1021);
        if (promotedObject == null) {
            return null;
        }
        CreativeAdBuilder builder = new CreativeAdBuilder();
        builder.headline = promotedObject.getString(231);
        builder.description = promotedObject.getString(310);
        builder.linkUrl = promotedObject.getString(539);
        builder.message = getDefaultMessage(story);
        builder.imageHash = getDefaultHash(story);
        return new CreativeAdModel(builder);
    }

    /**
     * The first published component of the story's promotion, which carries the video creative
     * spec; null when any node on the way is missing or there is no component.
     */
    public static GSTModelShape1S0000000 findVideoSpecNode(GSTModelShape1S0000000 story) {
        GSTModelShape1S0000000 promotedObject = story.getModel(1021);
        GSTModelShape1S0000000 promotions = promotedObject == null ? null : promotedObject.getModel(73);
        GSTModelShape1S0000000 component = promotions == null ? null : promotions.getModel(167);
        if (component == null || component.getList(257).isEmpty()) {
            return null;
        }
        return (GSTModelShape1S0000000) component.getList(257).get(0);
    }

    /**
     * The title of the component's video creative; null when any node on the way is missing.
     */
    public static String getVideoTitle(GSTModelShape1S0000000 videoSpecNode) {
        GSTModelShape1S0000000 defaultSpec = videoSpecNode.getModel(325);
        GSTModelShape1S0000000 creativeSpec = defaultSpec == null ? null : defaultSpec.getModel(322);
        GSTModelShape1S0000000 creativeNodes = creativeSpec == null ? null : creativeSpec.getModel(989);
        return creativeNodes == null ? null : creativeNodes.getString(243);
    }
}
