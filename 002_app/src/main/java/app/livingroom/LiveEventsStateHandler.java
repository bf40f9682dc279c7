/*
 * Reacts to tab changes in a live event. When the new tab type differs from the announcement
 * controller's current one and the needed story data is present, it commits the new type and binds
 * the conversation tab header. It then fully resets the LiveEventsStore: pending work is
 * cancelled, live sources are stopped, the session is ended, buffers are cleared, and a fresh
 * refresh is scheduled for the new media. Whether or not that switch happens, the feedback input
 * adapter receives the new tab type.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LiveEventsStateHandler extends EventSubscriber5 {
    public final LiveEventsPlugin plugin;

    public LiveEventsStateHandler(LiveEventsPlugin liveEventsPlugin) {
        this.plugin = liveEventsPlugin;
    }

    @Override
    public final Class getEventClass() {
        return TabChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        TabChangedEvent tabChangedEvent = (TabChangedEvent) event;
        LiveEventsPlugin liveEventsPlugin = this.plugin;
        Integer num = tabChangedEvent.tabType;
        boolean z = tabChangedEvent.animated;
        AnnouncementController announcementController = ((FacecastInteractionController) ServiceLocator.getService(0, 25099, liveEventsPlugin.injector)).presenter;
        // Every break out of this block abandons the switch before any state is changed, leaving
        // the controller and the store as they were.
        switchTab:
        {
            // Proceeds only if num is not the same Integer as the current queueType and a
            // LiveEventsStore can be obtained. The source, its living room info, that info's model
            // and the controller's view must also be present.
            if (announcementController.queueType != num && ((LiveEventsStore) ServiceLocator.getService(30, 61107, announcementController.injector)) != null) {
                LiveCommentContext queueSource = announcementController.queueSource;
                if (queueSource != null) {
                    LivingRoomInfo livingRoomInfo = queueSource.livingRoomInfo;
                    if (livingRoomInfo != null) {
                        GSTModelShape1S0000000 model = livingRoomInfo.shape;
                        if (model != null && ((ViewBindingController) announcementController).view != null) {
                            String mediaId;
                            String ownerId;
                            GraphQLFeedback graphQLFeedback;
                            // The medium tab takes its media id, feedback and owner id from the
                            // media found in the story; any missing piece aborts.
                            if (num == VisibilityState2.MEDIUM) {
                                GraphQLMedia graphQLMedia = StoryAttachmentFinder.findMedia(queueSource.getStory());
                                if (graphQLMedia == null) {
                                    break switchTab;
                                }
                                mediaId = graphQLMedia.getId();
                                if (mediaId == null) {
                                    break switchTab;
                                }
                                graphQLFeedback = graphQLMedia.getFeedback();
                                if (graphQLFeedback == null) {
                                    break switchTab;
                                }
                                GraphQLActor owner = graphQLMedia.getOwner();
                                if (owner == null) {
                                    break switchTab;
                                }
                                ownerId = owner.getId();
                                if (ownerId == null) {
                                    break switchTab;
                                }
                            } else {
                                // Any tab type other than medium or small aborts here.
                                if (num != VisibilityState2.SMALL) {
                                    break switchTab;
                                }
                                // The small tab takes these values from the living room model and
                                // its feedback instead. For example, a null string 231 stops the
                                // switch, yet the final line still sends the small type to the
                                // feedback input adapter.
                                mediaId = model.getString(231);
                                if (mediaId == null || announcementController.queueSource.livingRoomInfo.getFeedback() == null) {
                                    break switchTab;
                                }
                                GSTModelShape1S0000000 ownerModel = model.getModel(290);
                                if (ownerModel == null) {
                                    break switchTab;
                                }
                                ownerId = ownerModel.getString(310);
                                if (ownerId == null) {
                                    break switchTab;
                                }
                                graphQLFeedback = announcementController.queueSource.livingRoomInfo.getFeedback();
                            }
                            // Set before ConversationTabState is built, because that state reads
                            // queueType from the controller.
                            announcementController.queueType = num;
                            ListHost listHost = (ListHost) ((ViewBindingController) announcementController).view;
                            // The header stub is inflated only on first use, and later switches
                            // reuse the headerSpacer found then, since a ViewStub can be inflated
                            // only once.
                            if (listHost.headerSpacer == null) {
                                listHost.headerStub.inflate();
                                listHost.headerSpacer = (AccessibleLinearLayout) listHost.findViewById(2131300735);
                            }
                            ((ConversationTabContextViewController) ServiceLocator.getService(19, 24938, announcementController.injector)).setView(((ListHost) ((ViewBindingController) announcementController).view).headerSpacer);
                            ((ConversationTabContextViewController) ServiceLocator.getService(19, 24938, announcementController.injector)).bindData(new ConversationTabState(announcementController.queueType, ownerId, z));
                            // Reset the store for the new tab and restart its refresh.
                            LiveEventsStore liveEventsStore = (LiveEventsStore) ServiceLocator.getService(30, 61107, announcementController.injector);
                            // Captured here and stored on the LiveEventsStore after the reset, so
                            // the store carries the same type as the controller.
                            Integer queueType = announcementController.queueType;
                            ScopeSnapshot storeInjector = liveEventsStore.injector;
                            ((MainThreadExecutor2) ServiceLocator.getService(1, 17994, storeInjector)).cancelAll();
                            ((Handler) ServiceLocator.getService(2, 33956, storeInjector)).removeCallbacks(liveEventsStore.refreshRunnable);
                            // Stopped sources are also removed from fetchers, so that collection
                            // no longer holds them.
                            LiveEventSource eventSource = liveEventsStore.eventSource;
                            if (eventSource != null) {
                                eventSource.stop();
                                liveEventsStore.fetchers.remove(liveEventsStore.eventSource);
                            }
                            LiveEventSubscription eventSubscription = liveEventsStore.eventSubscription;
                            if (eventSubscription != null) {
                                eventSubscription.stop();
                                liveEventsStore.fetchers.remove(liveEventsStore.eventSubscription);
                            }
                            SessionHolder sessionHolder = (SessionHolder) ServiceLocator.getService(4, 24918, liveEventsStore.injector);
                            // Ends any active session, and nulls the holder even when no session
                            // was active.
                            LiveSession session = sessionHolder.session;
                            if (session != null) {
                                session.end();
                            }
                            sessionHolder.session = null;
                            // The entries and ids are emptied under bufferLock, and position is
                            // reset to -1 at the same time.
                            synchronized (liveEventsStore.bufferLock) {
                                EventBuffer eventBuffer = liveEventsStore.eventBuffer;
                                eventBuffer.entries.clear();
                                eventBuffer.ids.clear();
                                eventBuffer.position = -1;
                            }
                            EventCache eventCache = (EventCache) ServiceLocator.getService(6, 24921, liveEventsStore.injector);
                            // The cache is cleared while holding its own monitor.
                            synchronized (eventCache) {
                                eventCache.entries.clear();
                            }
                            // The new media id, feedback and type are set only after every old
                            // source, session and buffer is gone; the refresh task removed above
                            // is then reposted with a 5,750 ms delay.
                            liveEventsStore.mediaId = mediaId;
                            liveEventsStore.feedback = graphQLFeedback;
                            liveEventsStore.queueType = queueType;
                            ((Handler) ServiceLocator.getService(2, 33956, liveEventsStore.injector)).postDelayed(liveEventsStore.refreshRunnable, 5750L);
                            announcementController.commentList.clearComments();
                        }
                    }
                }
            }
        }
        ((FeedbackInputAdapter) ServiceLocator.getService(5, 25058, ((LiveFeedbackInputController) ServiceLocator.getService(1, 25163, liveEventsPlugin.injector)).presenter.scope)).queueType = num;
    }
}
