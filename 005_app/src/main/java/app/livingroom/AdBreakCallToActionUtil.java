/*
 * Builds the ad break call-to-action button, wrapped in a TrackingCodesComponent when the story
 * has tracking codes. Both paths set the same four props and mark three required bits. When the
 * tracking codes are missing, the failure is reported and the bare button is returned.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.BitSet;
import com.facebook.litho.ComponentContext;

public final class AdBreakCallToActionUtil {
    public static LayoutBuilder2 setupAdBreakCallToActionButton(
            ComponentContext c,
            FeedProps feedProps,
            String registryKey,
            TrackingCodesProvider trackingCodesProvider,
            ErrorReporter7 errorReporter) {
        final JsonNode trackingCodeFromModel = trackingCodesProvider.getTrackingCodes(feedProps);

        // A missing tracking code is not fatal: the button is still built, only without the
        // tracking wrapper.
        if (trackingCodeFromModel == null) {
            errorReporter.report(
                    "AdBreakViewUtil.setupAdBreakCallToActionButton",
                    "Logging Component could not be created: getTrackingCodeFromModel returned null");
            ComponentBuilderCBuilderShape3_0S0300000 button = AdBreakCallToActionButtonComponent.create(c);
            ((AdBreakCallToActionButtonComponent) button.A02).storyModel = feedProps;
            ((AdBreakCallToActionButtonComponent) button.A02).buttonStyle = ButtonKind.CALL_TO_ACTION_BUTTON_ON_VIDEO;
            ((AdBreakCallToActionButtonComponent) button.A02).textColor = 32770;
            ((BitSet) button.A00).set(0, 3);
            ((AdBreakCallToActionButtonComponent) button.A02).registryKey = registryKey;
            return button;
        }

        ComponentBuilderCBuilderShape3_0S0300000 tracking = TrackingCodesComponent.create(c);
        ComponentBuilderCBuilderShape3_0S0300000 button = AdBreakCallToActionButtonComponent.create(c);
        ((AdBreakCallToActionButtonComponent) button.A02).storyModel = feedProps;
        ((AdBreakCallToActionButtonComponent) button.A02).buttonStyle = ButtonKind.CALL_TO_ACTION_BUTTON_ON_VIDEO;
        ((AdBreakCallToActionButtonComponent) button.A02).textColor = 32770;
        ((BitSet) button.A00).set(0, 3);
        ((AdBreakCallToActionButtonComponent) button.A02).registryKey = registryKey;
        // Checks that the three required props are marked before the button becomes the wrapper's
        // child; only this path runs the check.
        LayoutBuilder2.checkArgs(3, (BitSet) button.A00, (String[]) button.A01);
        tracking.A1l((AdBreakCallToActionButtonComponent) button.A02);
        // The wrapper receives the button as its child and the tracking codes read from the story.
        tracking.A1p(trackingCodeFromModel);
        ((TrackingCodesComponent) tracking.A02).shouldPropagateLoggingTag = true;
        return tracking;
    }
}
