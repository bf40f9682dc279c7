package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The spoken descriptions of the privacy icon types, for accessibility; a type with none gives null. */
public class PrivacyIconResolver {
    public final Map<Integer, String> descriptions = new HashMap<>();

    public String getDescription(int iconType) {
        return this.descriptions.get(iconType);
    }
}
