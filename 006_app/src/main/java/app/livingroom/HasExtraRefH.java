package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * A privacy option source that also exposes an extra model reference.
 */
public interface HasExtraRefH extends PrivacyOptionSource {
    GSTModelShape getExtraRef();
}
