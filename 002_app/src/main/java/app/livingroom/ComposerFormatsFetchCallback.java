/*
 * Handles the result of the composer formats query. It turns each returned node into a format
 * model, keeps only types this screen supports, then drops those the current broadcast cannot
 * offer. The kept list goes into the shared FormatsAdapter along with the composer's current
 * selection, and the controller is refreshed. The summary text is then updated, and a
 * LogVisibleFormatsRunnable is posted to a handler to log how many formats are visible. Failures
 * and cancellations are ignored, so the adapter keeps its previous list.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import android.os.Handler;

import com.facebook.graphql.enums.GraphQLLiveVideoComposerFormatType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inspiration.model.InspirationModel;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

public final class ComposerFormatsFetchCallback extends FailureHandler {
    public final FormatsController controller;

    public ComposerFormatsFetchCallback(FormatsController formatsController) {
        this.controller = formatsController;
    }

    @Override
    public final void handleFailure(Throwable throwable) {
    }

    @Override
    public final void onCancellation(CancellationException cancellationException) {
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 data;
        GraphQLResult graphQLResult = (GraphQLResult) result;
        // A null result or a null value ends the callback without touching the adapter. The same
        // goes for a missing container or an empty node list, checked below.
        if (graphQLResult != null && (data = (GSTModelShape1S0000000) graphQLResult.value) != null) {
            GSTModelShape1S0000000 formatsContainer = (GSTModelShape1S0000000) data.getModel(-2073254092, GSTModelShape1S0000000.class, 1401388930);
            if (formatsContainer == null) {
                return;
            }
            ImmutableList formatNodes = formatsContainer.getModelList(96356950, GSTModelShape1S0000000.class, -2059527692);
            if (ListUtils.isEmpty(formatNodes)) {
                return;
            }
            FormatsController formatsController = this.controller;
            ArrayList formats = new ArrayList();
            Iterator it = formatNodes.iterator();
            while (it.hasNext()) {
                // Nodes whose nested format model is null are skipped.
                GSTModelShape1S0000000 format = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) it.next()).getModel(3386882, GSTModelShape1S0000000.class, 1887182448);
                if (format != null) {
                    // Unknown values fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is not
                    // in the list below, so those formats are dropped.
                    GraphQLLiveVideoComposerFormatType formatType = (GraphQLLiveVideoComposerFormatType) format.getEnum(1458614914, GraphQLLiveVideoComposerFormatType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    boolean supported = false;
                    if (formatType == GraphQLLiveVideoComposerFormatType.LIVE_AUDIO || formatType == GraphQLLiveVideoComposerFormatType.LIVE_WITH || formatType == GraphQLLiveVideoComposerFormatType.EFFECT || formatType == GraphQLLiveVideoComposerFormatType.EFFECTS_TRAY || formatType == GraphQLLiveVideoComposerFormatType.FUNDRAISER || formatType == GraphQLLiveVideoComposerFormatType.LIP_SYNC || formatType == GraphQLLiveVideoComposerFormatType.REGULAR_LIVE || formatType == GraphQLLiveVideoComposerFormatType.GATED_FORMAT || formatType == GraphQLLiveVideoComposerFormatType.STARS) {
                        supported = true;
                    }
                    if (supported) {
                        // Skip formats the current broadcast cannot offer
                        if (formatType == GraphQLLiveVideoComposerFormatType.LIVE_AUDIO && formatsController.broadcastHost != null && LiveBroadcastComposer.isAudioOnly(formatsController.broadcastHost.composer)) {
                            continue;
                        }
                        // LIVE_WITH is kept only with a non-null host whose target type is one of
                        // the three LIVE_WITH targets and whose composer has liveWithEnabled set.
                        // Any other target, or a null host, drops it.
                        if (formatType == GraphQLLiveVideoComposerFormatType.LIVE_WITH) {
                            BroadcastHost broadcastHost = formatsController.broadcastHost;
                            boolean liveWithEnabled = false;
                            if (broadcastHost != null) {
                                ComposerTargetType targetType = broadcastHost.composer.targetConfig.getTargetData().getTargetType();
                                if (targetType != ComposerTargetType.LIVE_WITH_TARGET && targetType != ComposerTargetType.LIVE_WITH_ALT_TARGET && targetType != ComposerTargetType.LIVE_WITH_OTHER_TARGET) {
                                    liveWithEnabled = false;
                                } else {
                                    liveWithEnabled = formatsController.broadcastHost.composer.liveWithEnabled;
                                }
                            }
                            if (!liveWithEnabled) {
                                continue;
                            }
                        }
                        // An EFFECT format is kept only if the effect store finds an effect for
                        // the format's string field.
                        if (formatType == GraphQLLiveVideoComposerFormatType.EFFECT && ((EffectStore) ServiceLocator.getService(7, 49291, formatsController.serviceScope)).getEffect(format.getString(1219)) == null) {
                            continue;
                        }
                        // LIP_SYNC needs its gatekeeper on, a non-null host and a composer that is
                        // not audio-only. The same gatekeeper check is made by
                        // LipsyncRecordingController.isLipsyncFormatActive.
                        if (formatType == GraphQLLiveVideoComposerFormatType.LIP_SYNC) {
                            if (!((LipsyncGatekeeperHolder) ServiceLocator.getService(0, 25317, formatsController.serviceScope)).gatekeepers.isEnabled(287651139755492L)) {
                                continue;
                            }
                            BroadcastHost broadcastHost = formatsController.broadcastHost;
                            if (broadcastHost == null || LiveBroadcastComposer.isAudioOnly(broadcastHost.composer)) {
                                continue;
                            }
                        }
                        if (formatType == GraphQLLiveVideoComposerFormatType.GATED_FORMAT && !((FormatGatekeeperHolder) ServiceLocator.getService(1, 24922, formatsController.serviceScope)).gatekeepers.isEnabled(284593122971953L)) {
                            continue;
                        }
                        // The list keeps the server's order, which sets the order in the adapter.
                        formats.add(format);
                    }
                }
            }
            FormatsAdapter formatsAdapter = (FormatsAdapter) ServiceLocator.getService(5, 25320, this.controller.serviceScope);
            Preconditions.checkNotNull(formatsAdapter);
            // Reads the composer's current format and effect so the adapter can mark the
            // selection. This dereferences broadcastHost without the null checks used above.
            ComposerFormatState formatState = this.controller.broadcastHost.composer.formatState;
            GraphQLLiveVideoComposerFormatType selectedType = formatState.formatType;
            InspirationModel selectedEffect = formatState.effectModel;
            // The list is replaced even when filtering left it empty, since only an empty server
            // list returns early.
            formatsAdapter.formats = formats;
            formatsAdapter.setSelectedFormat(selectedType, selectedEffect);
            formatsAdapter.notifyDataSetChanged();
            FormatsController.refreshFormats(this.controller);
            // The summary is set only when a summary view exists and the adapter returns non-null
            // text. Otherwise the old text stays.
            FormatsController summaryController = this.controller;
            if (summaryController.summaryView != null) {
                String summaryText = ((FormatsAdapter) ServiceLocator.getService(5, 25320, summaryController.serviceScope)).getSummaryText();
                if (summaryText != null) {
                    this.controller.summaryView.setText(summaryText);
                }
            }
            ((Handler) ServiceLocator.getService(6, 33956, this.controller.serviceScope)).post(new LogVisibleFormatsRunnable(this));
        }
    }
}
