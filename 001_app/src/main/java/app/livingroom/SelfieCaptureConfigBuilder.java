/*
 * A plain holder for the values a selfie capture config is made from. Callers read and write the
 * public fields directly: there are no methods, checks or defaults, so each field is null until
 * someone assigns it. Nothing here adds to setFieldNames, so whoever assigns a field must record
 * its name there.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.smartcapture.clientsignals.ClientSignalsAccumulator;
import com.facebook.smartcapture.config.ChallengeProviderImpl;
import com.facebook.smartcapture.facetracker.FaceTrackerModelsProviderImpl;
import com.facebook.smartcapture.facetracker.FbTrackerProvider;
import com.facebook.smartcapture.logging.DefaultSmartCaptureLoggerProvider;
import com.facebook.smartcapture.res.DefaultSelfieCaptureResourcesProvider;
import com.facebook.smartcapture.ui.DefaultSelfieCaptureUi;

import java.util.HashSet;
import java.util.Set;

/** Collects a SelfieCaptureConfig's values; setFieldNames names the ones set on purpose. */
public final class SelfieCaptureConfigBuilder {
    public ChallengeProviderImpl challengeProvider;
    public ClientSignalsAccumulator clientSignalsAccumulator;
    public FaceTrackerModelsProviderImpl faceTrackerModelsProvider;
    public FbTrackerProvider fbTrackerProvider;
    public String product;
    public DefaultSelfieCaptureResourcesProvider resourcesProvider;
    public DefaultSelfieCaptureUi selfieCaptureUi;
    public String optionalString1;
    public String optionalString2;
    public String optionalString3;
    public DefaultSmartCaptureLoggerProvider loggerProvider;
    public Bundle extras;
    /**
     * The reference is final, but the raw HashSet behind it stays mutable and unsynchronized.
     */
    public final Set setFieldNames = new HashSet();
}
