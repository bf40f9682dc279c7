/*
 * Receives the result of the chained-video query for one ChainingState. On failure it logs the
 * error and, if a controller is attached, a FAILED_CHAINING_QUERY event. On success it walks the
 * nested response to the first edge whose first node carries a video model. It stores that model
 * on the controller, fills the controller's live indicator, subtitle, title and player views, and
 * starts the countdown ring. Results that arrive after the state's fetchFuture was cleared are
 * dropped, and a response with no usable model is logged as NO_RESULT_FROM_CHAINING_QUERY.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ChainFetchHandler extends FailureHandler {
    /**
     * State read on both paths: storyId for logging, controllerHolder to reach the controller, and
     * fetchFuture to tell whether the result is still wanted.
     */
    public final ChainingState holder;

    public ChainFetchHandler(final ChainingState stateHolder) {
        super();
        holder = stateHolder;
    }

    public final void handleFailure(Throwable throwable) {
        // The log tag is built by joining the helper name with "_graphFailure", and a null storyId
        // is reported as the text "no story id".
        Logger2.error(StringHelper.concat("FacecastEndscreenChainFetchHelper", "_graphFailure"), "Failed to fetch chained videos for %s", new Object[]{this.holder.storyId == null ? "no story id" : this.holder.storyId, throwable});
        ChainingState chainingState = this.holder;
        // Without a controller there are no video ids to report, so only the error log above is
        // written.
        if (chainingState.controllerHolder != null) {
            EndscreenChainingController controller = chainingState.controllerHolder.controller;
            ((EndscreenEventLogger) ServiceLocator.resolve(2, 33093, controller.injector)).logEvent("FAILED_CHAINING_QUERY", controller.currentVideoId, EndscreenChainingController.getChainedVideoId(controller));
        }
    }

    public final void onSuccess(Object nextVideoResults) {
        final GraphQLResult data = (GraphQLResult) nextVideoResults;
        final ChainingState holder = this.holder;
        // A null fetchFuture, as left by resetChainingState, makes the whole result be ignored
        // without any log.
        if (!(holder.fetchFuture == null)) {
            // A missing controller or null data skips the walk and falls through to the NO_RESULT
            // log at the end, which reports the stored story id and a null chained id.
            if (!(holder.controllerHolder == null) && data != null) {
                final Object value = ((ReactionDataResult) (Object) data).value;
                if (value != null) {
                    final GSTModelShape1S0000000 response = (GSTModelShape1S0000000) value;
                    // Each level of the nested model is read and null-checked in turn; a null at
                    // any level ends the walk and reaches the NO_RESULT log below.
                    final GSTModelShape1S0000000 outerField = (GSTModelShape1S0000000) response.A4K(112202875, GSTModelShape1S0000000.class, 1253268949);
                    if (outerField != null) {
                        final GSTModelShape1S0000000 innerField = (GSTModelShape1S0000000) outerField.A4K(-1529311937, GSTModelShape1S0000000.class, -391211481);
                        if (innerField != null) {
                            final GSTModelShape1S0000000 connection = (GSTModelShape1S0000000) innerField.A4K(-1369210722, GSTModelShape1S0000000.class, 47365011);
                            if (connection != null) {
                                final ImmutableList edges = connection.A4N(96356950, GSTModelShape1S0000000.class, -1944221398);
                                if (edges != null) {
                                    final Iterator items = edges.iterator();
                                    // Edges are tried in order. Null edges, edges without content,
                                    // and edges whose node list is empty or lacks a first video
                                    // model are skipped. The first acceptable edge ends the method
                                    // through one of the two returns, so later edges are not
                                    // looked at.
                                    while (items.hasNext()) {
                                        GSTModelShape1S0000000 node;
                                        if ((node = (GSTModelShape1S0000000) items.next()) != null) {
                                            final GSTModelShape1S0000000 nodeContent = (GSTModelShape1S0000000) node.A4K(3386882, GSTModelShape1S0000000.class, -1661926988);
                                            if (nodeContent != null) {
                                                final ImmutableList nodes = nodeContent.A4N(-738997328, GSTModelShape1S0000000.class, 344146502);
                                                if (nodes != null && !nodes.isEmpty() && nodes.get(0) != null && ((GSTModelShape1S0000000) nodes.get(0)).A8R(775) != null) {
                                                    final ControllerHolder3 controllerHolder = holder.controllerHolder;
                                                    final GSTModelShape1S0000000 filterModel = ((GSTModelShape1S0000000) nodes.get(0)).A8R(775);
                                                    // The candidate is rejected when it lacks the value
                                                    // startChaining also requires. This returns at once
                                                    // instead of trying later edges, and it logs with
                                                    // the controller's ids rather than the story id.
                                                    if (filterModel == null || filterModel.A8i(539) == null) {
                                                        final EndscreenChainingController controller = controllerHolder.controller;
                                                        ((EndscreenEventLogger) ServiceLocator.resolve(2, 33093, controller.injector)).logEvent("NO_RESULT_FROM_CHAINING_QUERY", controller.currentVideoId, EndscreenChainingController.getChainedVideoId(controller));
                                                        return;
                                                    }
                                                    final EndscreenChainingController controller2 = controllerHolder.controller;
                                                    // Stored before any view is touched, so
                                                    // getChainedVideoId and startChaining see the new
                                                    // model even if every view below is null.
                                                    controller2.chainedVideoModel = filterModel;
                                                    // The same boolean flag picks the success event here
                                                    // and, further down, decides whether the preview
                                                    // player is shown.
                                                    String eventType = controller2.chainedVideoModel.A8j(163) ? "SUCCESSFUL_CHAINING_QUERY_WITH_LIVE" : "SUCCESSFUL_CHAINING_QUERY_WITHOUT_LIVE";

                                                    ((EndscreenEventLogger) ServiceLocator.resolve(2, 33093, controller2.injector)).logEvent(eventType, controller2.currentVideoId, controller2.chainedVideoModel.A8i(231));

                                                    // Each view write is guarded because the fields are
                                                    // null until bindViews finds the views and after
                                                    // onUnbind clears them; a missing view only skips
                                                    // its own step.
                                                    if (controller2.liveIndicatorView != null) {
                                                        GSTModelShape1S0000000 thumbnail = null;
                                                        // The live indicator image comes from the URI string
                                                        // of the model's nested thumbnail, parsed into a
                                                        // Uri; nothing is set if either is absent.
                                                        thumbnail = (GSTModelShape1S0000000) filterModel.A4K(100313435, GSTModelShape1S0000000.class, -1077421127);
                                                        if (thumbnail != null) {
                                                            String uri = null;
                                                            uri = thumbnail.A8i(538);
                                                            if (uri != null) {
                                                                controller2.liveIndicatorView.setImageURI(UriParser.parse(uri), EndscreenChainingController.CALLER_CONTEXT);
                                                            }
                                                        }
                                                    }
                                                    if (controller2.subtitleView != null) {
                                                        String liveLabel = null;
                                                        liveLabel = controller2.chainedVideoModel.A8i(310);
                                                        if (liveLabel != null) {
                                                            controller2.subtitleView.setText(liveLabel);
                                                        }
                                                    }
                                                    // The title text is read from a nested model of the
                                                    // chosen video, while the subtitle above comes from
                                                    // the video model itself.
                                                    if (controller2.titleView != null) {
                                                        GSTModelShape1S0000000 videoTitle = null;
                                                        videoTitle = (GSTModelShape1S0000000) filterModel.A4K(106164915, GSTModelShape1S0000000.class, -740725380);
                                                        if (videoTitle != null) {
                                                            String uri = null;
                                                            uri = videoTitle.A8i(310);
                                                            if (uri != null) {
                                                                controller2.titleView.setText(uri);
                                                            }
                                                        }
                                                    }
                                                    // The preview player is shown only for models with
                                                    // the flag set, with the viewer count hidden and
                                                    // LIVE_PREVIEW size; otherwise its visibility is
                                                    // left as it was.
                                                    if (controller2.chainedVideoModel.A8j(163)) {
                                                        if (controller2.playerView != null) {
                                                            controller2.playerView.setShowViewerCount(false);
                                                            controller2.playerView.setVideoPlayerViewSize(NavBarLabelSize.LIVE_PREVIEW);
                                                            controller2.playerView.setVisibility(View.VISIBLE);
                                                        }
                                                    }

                                                    // The countdown starts automatically only when a
                                                    // ring view is bound, and the event is logged before
                                                    // startAutomatically is called.
                                                    if (controller2.countdownRing != null) {
                                                        ((EndscreenEventLogger) ServiceLocator.resolve(2, 33093, controller2.injector)).logEvent("AUTO_START_COUNTDOWN", controller2.currentVideoId, EndscreenChainingController.getChainedVideoId(controller2));
                                                        controller2.countdownRing.startAutomatically();
                                                    }

                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            ((EndscreenEventLogger) ServiceLocator.resolve(2, 33093, holder.injector)).logEvent("NO_RESULT_FROM_CHAINING_QUERY", holder.storyId, null);
        }
    }
}
