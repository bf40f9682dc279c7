/*
 * Logs the selected composer format and effect when the broadcast enters RECORDING, then
 * unregisters itself, so the log happens once per registration.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoComposerFormatType;
import com.facebook.inspiration.model.InspirationModel;
import com.google.common.base.Preconditions;

public final class RecordingStateListener implements StateTransitionListener {
    public final FormatsController controller;

    public RecordingStateListener(FormatsController formatsController) {
        this.controller = formatsController;
    }

    @Override
    public final void onStateChanged(AnalyticsEventType state, AnalyticsEventType previousState) {
        // Every other state, including the previous one, is ignored.
        if (state == AnalyticsEventType.RECORDING) {
            BroadcastHost broadcastHost = this.controller.broadcastHost;
            // Throws if the controller has no broadcast host at the moment recording starts.
            Preconditions.checkNotNull(broadcastHost);
            ComposerFormatState formatState = broadcastHost.composer.formatState;
            GraphQLLiveVideoComposerFormatType formatType = formatState.formatType;
            InspirationModel effectModel = formatState.effectModel;
            ((ComposerLogger3) ServiceLocator.getService(8, 25319, this.controller.serviceScope)).log(StringUtil2.keyValueString("selected_format:", formatType.name()));
            // The effect id is logged only when an effect is selected. The format name is always
            // logged.
            if (effectModel != null) {
                ((ComposerLogger3) ServiceLocator.getService(8, 25319, this.controller.serviceScope)).log(StringUtil2.keyValueString("selected_effect_id:", effectModel.id));
            }
            // Removing itself here stops later transitions back into RECORDING from logging again.
            this.controller.broadcastHost.getStateManager().removeListener(this);
        }
    }
}
