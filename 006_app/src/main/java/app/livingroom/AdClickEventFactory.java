/*
 * Builds the open_link client event for a tap on an ad's link, putting the URL, sponsored flag,
 * tracking codes, module, view tag, call-to-action flag and attachment style into one parameter
 * map.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.HashMap;
import java.util.Map;

/** Makes the event a tap on an ad's link is logged as. */
public final class AdClickEventFactory {
    private AdClickEventFactory() {
    }

    public static ClientEvent createClickEvent(String url, boolean isSponsored, ArrayNode trackingCodes, String module, String viewTag, boolean isCallToAction, String attachmentStyle) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        params.put("sponsored", isSponsored);
        // Tracking codes are stored as their JSON text; with none, the key is still present with a
        // null value.
        params.put("tracking", trackingCodes != null ? trackingCodes.toString() : null);
        params.put("module", module);
        params.put("view_tag", viewTag);
        params.put("cta_click", isCallToAction);
        params.put("attachment_style", attachmentStyle);
        return new ClientEvent("open_link", params);
    }
}
