package app.livingroom;

import com.facebook.ipc.composer.model.ComposerOfferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the offer a post shares as the JSON a publish mutation carries under "offer_data".
 */
public final class OfferDataSerializer {
    private OfferDataSerializer() {
    }

    public static JSONObject serialize(ComposerOfferData offerData) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("offer_id", offerData.offerId);
        return json;
    }
}
