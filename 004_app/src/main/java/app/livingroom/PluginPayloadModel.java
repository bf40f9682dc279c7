/*
 * Privacy option source that also exposes a payload model through getPayload.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface PluginPayloadModel extends PrivacyOptionSource {
    GSTModelShape1S0000000 getPayload();
}
