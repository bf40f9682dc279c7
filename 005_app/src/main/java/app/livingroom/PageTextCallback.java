/*
 * Reads three hash strings from a JSON script result and stores them on the controller's analysis
 * builder. text_and_dom goes into simHash, text_only into simHashText and dom_only into
 * simHashDom.
 */
package app.livingroom;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageTextCallback implements ResponseListener {
    public final IntegrityLoggingController controller;

    public PageTextCallback(IntegrityLoggingController integrityLoggingController) {
        this.controller = integrityLoggingController;
    }

    @Override // app.livingroom.ResponseListener
    public final void onFailure() {
    }

    @Override // app.livingroom.ResponseListener
    public final void onResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // All three keys are read before anything is assigned. A missing key therefore throws
        // first, and the builder keeps all three earlier values rather than a mix of old and new.
        try {
            JSONObject jsonObject = new JSONObject(result);
            String textAndDom = jsonObject.getString("text_and_dom");
            String textOnly = jsonObject.getString("text_only");
            String domOnly = jsonObject.getString("dom_only");
            PageAnalysisBuilder builder = this.controller.analysis;
            builder.simHash = textAndDom;
            builder.simHashText = textOnly;
            builder.simHashDom = domOnly;
        } catch (JSONException e) {
        }
    }
}
