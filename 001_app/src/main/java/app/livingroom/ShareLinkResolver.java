package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describes a shared link from the scrape data that came with it (its page's title, description
 * and image, as JSON); without usable scrape data the link stands alone.
 */
public class ShareLinkResolver {
    public static ShareLinkResolver getInstance(InjectorLike injector) {
        return new ShareLinkResolver();
    }

    public ShareLink resolve(String scrapeData, String link) {
        try {
            JSONObject data = new JSONObject(scrapeData);
            return new ShareLink(link, data.optString("title", null), data.optString("description", null), data.optString("image", null));
        } catch (JSONException | NullPointerException e) {
            return new ShareLink(link, null, null, null);
        }
    }
}
