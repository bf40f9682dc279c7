package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The spoken descriptions of the privacy icon types, for accessibility; a type with none gives null. */
public class PrivacyIconResolver {
    /** The icon of the composer's selected privacy option; 0 (no icon) when none is selected. */
    public static int getIconRes(ComposerModelHolder host, AudienceHelper audienceHelper) {
        com.facebook.privacy.model.SelectablePrivacyData data = ((PrivacyDataSupplier) host.getModel()).getPrivacyData().selectablePrivacyData;
        return PrivacyIcons.iconResource(data == null ? null : PrivacyOptionMapper.toPrivacyType(data.privacyOption), null);
    }

    public final Map<Integer, String> descriptions = new HashMap<>();

    public String getDescription(int iconType) {
        return this.descriptions.get(iconType);
    }
}
