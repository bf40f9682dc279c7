package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * A privacy option source that also exposes a model payload.
 */
public interface PluginPayloadModel extends PrivacyOptionSource {
    GSTModelShape getPayload();
}
