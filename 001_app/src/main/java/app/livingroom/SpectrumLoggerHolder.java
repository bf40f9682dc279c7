package app.livingroom;

import com.facebook.spectrum.facebook.FacebookSpectrumLogger;

import com.facebook.spectrum.Configuration;

/** Holds the image pipeline's logger and settings. */
public final class SpectrumLoggerHolder {
    public static volatile FacebookSpectrumLogger sLogger;
    public static volatile Configuration sConfiguration;

    /** The image pipeline's configuration (binding 49322). */
    public static Configuration getSpectrum(InjectorContext injectorContext) {
        return (Configuration) ServiceLocator.getInstance(49322, injectorContext);
    }
}
