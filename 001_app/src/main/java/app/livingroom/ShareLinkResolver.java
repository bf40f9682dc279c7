package app.livingroom;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describes a shared link from the scrape data that came with it (its page's title, description
 * and image, as JSON); without usable scrape data the link stands alone.
 */
public class ShareLinkResolver {
    /** The style the text editor shows a shared link's text in; made on first use. */
    public ComposerRichTextStyle linkStyle;

    public static ShareLinkResolver getInstance(InjectorLike injector) {
        return new ShareLinkResolver();
    }

    /** A link is shown as plain text on black, as the editor's default style. */
    public static ComposerRichTextStyle createLinkStyle() {
        RichTextStyleBuilder builder = new RichTextStyleBuilder();
        builder.setBackgroundColor("#000000");
        return builder.build();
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
