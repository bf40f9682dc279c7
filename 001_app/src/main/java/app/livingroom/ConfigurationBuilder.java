package app.livingroom;

import com.facebook.spectrum.Configuration;

/** Builds the image pipeline's settings. */
public final class ConfigurationBuilder {
    public final Configuration build() {
        return new Configuration();
    }
}
