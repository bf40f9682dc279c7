/*
 * Extends PrivacyOptionSource with a getExtraRef accessor returning a GSTModelShape1S0000000.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface HasExtraRefH extends PrivacyOptionSource {
    GSTModelShape1S0000000 getExtraRef();
}
