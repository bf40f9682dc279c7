package app.livingroom;

import com.facebook.adinterfaces.model.localawareness.AdInterfacesLocalAwarenessDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Rebuilds the creative data of a local awareness ad from the ad's own fields, for the kind of
 * creative it has: its title, label, place and whether it carries media.
 */
public final class CreativeAdTransformer {
    public final String creativeType;

    private CreativeAdTransformer(String creativeType) {
        this.creativeType = creativeType;
    }

    public static CreativeAdTransformer forCreativeType(String creativeType) {
        return new CreativeAdTransformer(creativeType);
    }

    public Object transform(AdInterfacesLocalAwarenessDataModel model) {
        Map<String, Object> data = new HashMap<>();
        data.put("creative_type", creativeType);
        data.put("title", model.adTitle);
        data.put("label", model.label);
        data.put("location_name", model.locationName);
        data.put("has_media", model.hasMedia);
        return data;
    }
}
