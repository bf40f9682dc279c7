package app.livingroom;

import com.facebook.inject.APAProvider;

/** Writes a downloaded media body to the temp file at filePath, reporting through the provider's scope. */
public final class MediaTargetA extends MediaTargetB {
    public MediaTargetA(APAProvider provider, String filePath) {
        super(filePath, LoggerProvider2.get(provider));
    }
}
