/*
 * Turns a stored video query fragment into a CueModel and hands it to the fetcher's callback when
 * run. It reads the same keys as LivingRoomCueFactory (values 94, 93, 92, counts 35 and 105, two
 * locations, flag 1 and alert type), but reads them directly on the fragment rather than on a
 * nested child.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveInteractiveAlertDisplayLocationType;
import com.facebook.graphql.enums.GraphQLLiveInteractiveAlertType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VideoCueFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.cue.FacecastVideoCueFetcher$2";
    public final VideoCueFetcher fetcher;
    public final GSTModelShape1S0000000 videoQueryFragment;

    public VideoCueFetchRunnable(VideoCueFetcher fetcher, GSTModelShape1S0000000 videoQueryFragment) {
        this.fetcher = fetcher;
        this.videoQueryFragment = videoQueryFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback is read at run time. If it is null, no model is built.
        ResultCallback ResultCallback = this.fetcher.callback;
        if (ResultCallback != null) {
            // videoQueryFragment is used without a null check, so it must be non-null when a
            // callback is set.
            GSTModelShape1S0000000 model = this.videoQueryFragment;
            ResultCallback.onSuccess(new CueModel(model.A8h(94), model.A8h(93), model.A8h(92), model.A4U(35), model.A4U(105), (GraphQLLiveInteractiveAlertDisplayLocationType) ((GraphQLModel) model).getEnumValue(-1761554098, GraphQLLiveInteractiveAlertDisplayLocationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), (GraphQLLiveInteractiveAlertDisplayLocationType) ((GraphQLModel) model).getEnumValue(-2006106456, GraphQLLiveInteractiveAlertDisplayLocationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), model.A8j(1), (GraphQLLiveInteractiveAlertType) ((GraphQLModel) model).getEnumValue(3575610, GraphQLLiveInteractiveAlertType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)));
        }
    }
}
