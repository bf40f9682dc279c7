/*
 * Reacts to RSVP changes for the single event held in mTarget. A guest status change shows a toast
 * and reports an error but sends no mutation. A watch status change builds an optimistic copy of
 * the event with its parent event, the new watch and guest status, and adjusted watched and going
 * counts. It passes that copy to EventWatchStatusUpdater.updateWatchStatus and logs an action when
 * the new status is WATCHED or GOING. Every read of mTarget branches on EventModel3 versus
 * EventModelBase.
 */
package app.livingroom;

import android.content.Context;
import android.widget.Toast;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GraphServiceTreeBuilder;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

import java.util.Locale;

public final class MultiEventRsvpListener implements EventStatusListener {
    private final EventAnalyticsParams mAnalyticsParams;
    private ScopeSnapshot mServices;
    public final Object mTarget; // an EventModel3 or an EventModelBase
    private final GraphQLEventsLoggerActionMechanism mMechanism;
    private final EventWatchStatusUpdater mUpdater;

    public MultiEventRsvpListener(InjectorContext injectorContext, Object event, EventAnalyticsParams analyticsParams, GraphQLEventsLoggerActionMechanism mechanism) {
        // Index 0 of this snapshot gives the EventActionLogger and index 1 the Context used below.
        this.mServices = new ScopeSnapshot(2, injectorContext);
        // create always returns a fresh updater, so each listener holds its own.
        this.mUpdater = EventWatchStatusUpdater.create(injectorContext);
        this.mTarget = event;
        this.mAnalyticsParams = analyticsParams;
        this.mMechanism = mechanism;
    }

    @Override
    public final void onGuestStatusChanged(GraphQLEventGuestStatus graphQLEventGuestStatus, GraphQLEventGuestStatus graphQLEventGuestStatus2) {
        Context context = (Context) ServiceLocator.getService(1, 41360, this.mServices);
        // The user sees the message and no mutation is sent, so
        // the guest status stays as it was.
        Toast.makeText(context, context.getResources().getString(2131825873), Toast.LENGTH_SHORT).show();
        // The report names both statuses, the target's getStringValue(3355), the mechanism, and
        // the analytics A01 and A02 values; a null mTarget or mAnalyticsParams prints null instead
        // of throwing.
        ErrorReporter7 fbErrorReporter = (ErrorReporter7) ServiceLocator.getGlobalService(16967, this.mServices);
        StringBuilder sb = new StringBuilder("Private events are not supported by MultiEventRsvpListener to change rsvp from '");
        sb.append(graphQLEventGuestStatus).append("' to '").append(graphQLEventGuestStatus2).append("' for event '");
        Object object = this.mTarget;
        StringBuilder append = sb.append(object == null ? null : object instanceof EventModel3 ? ((EventModel3) object).getStringValue(3355) : ((EventModelBase) object).getStringValue(3355)).append(". Mechanism : '").append(this.mMechanism);
        append = append.append("'. Referrer : '");
        EventAnalyticsParams eventAnalyticsParams = this.mAnalyticsParams;
        StringBuilder append2 = append.append(eventAnalyticsParams == null ? null : eventAnalyticsParams.A01).append("'. Surface : '");
        eventAnalyticsParams = this.mAnalyticsParams;
        fbErrorReporter.reportError("MultiEventRsvpListener", append2.append(eventAnalyticsParams != null ? eventAnalyticsParams.A02 : null).append("'.").toString());
    }

    @Override
    public final void onWatchStatusChanged(GraphQLEventWatchStatus oldStatus, GraphQLEventWatchStatus newStatus) {
        EventWatchStatusUpdater updater = this.mUpdater;
        Object object = this.mTarget;
        // Unlike onGuestStatusChanged, there is no null check: a null mTarget reaches the
        // EventModelBase branch and throws NullPointerException.
        String eventId = object instanceof EventModel3 ? ((EventModel3) object).getStringValue(3355) : ((EventModelBase) object).getStringValue(3355);
        Object object2 = this.mTarget;
        GSMBuilderShape0S0000000 targetObjectBuilder = null;
        GraphQLServiceFactory serviceFactory = GraphQLServiceHolder.getServiceFactory();
        // A valid Tree target is passed to newTreeBuilder as the starting tree; an invalid or
        // non-Tree target gets a new builder from EventModel3.newEventTreeBuilder.
        if (object2 != null && object2 instanceof Tree && ((Tree) object2).isValid()) {
            targetObjectBuilder = (GSMBuilderShape0S0000000) serviceFactory.newTreeBuilder("Event", GSMBuilderShape0S0000000.class, -1168016304, (Tree) object2);
        } else {
            targetObjectBuilder = EventModel3.newEventTreeBuilder(serviceFactory);
        }
        // mutateWatchStatus makes the same setStringAt call with the event id.
        targetObjectBuilder.setStringAt(eventId, 19);
        Object parentEvent = EventModel3.getEventTree((PrivacyOptionSource) this.mTarget);
        boolean watching = false;
        boolean addParentWatch;

        // The parent event is marked as watched when the viewer starts watching this event but not yet the parent
        if (parentEvent == null) {
            addParentWatch = false;
        } else {
            // For example, newStatus WATCHED with a parent at UNWATCHED makes addParentWatch true;
            // a parent already GOING, or a newStatus of UNWATCHED, leaves it false.
            if (newStatus == GraphQLEventWatchStatus.GOING || newStatus == GraphQLEventWatchStatus.WATCHED) {
                watching = true;
            }

            if (watching) {
                GraphQLEventWatchStatus currentStatus = EventModel3.getWatchStatus((PrivacyOptionSource) parentEvent);
                watching = currentStatus == GraphQLEventWatchStatus.GOING || currentStatus == GraphQLEventWatchStatus.WATCHED;
                addParentWatch = !watching;
            } else {
                addParentWatch = false;
            }
        }

        if (!addParentWatch) {
            Object parentTree = EventModel3.getEventTree((PrivacyOptionSource) this.mTarget);
            GraphQLServiceFactory parentFactory = GraphQLServiceHolder.getServiceFactory();
            EventModel eventModel;

            // The parent is carried over as it is: a valid TreeJNI is reinterpreted as EventModel,
            // anything else is rebuilt through EventModel.createEventBuilder, and a null builder
            // sets parent_event to null.
            if (parentTree instanceof TreeJNI) {
                TreeJNI parentTreeJni = (TreeJNI) parentTree;

                if (((HybridData) parentTreeJni).isValid()) {
                    eventModel = parentTreeJni.reinterpret(EventModel.class, 1037692852);
                } else {
                    TreeBuilderJNI parentBuilder2 = EventModel.createEventBuilder(parentTree, parentFactory);
                    eventModel = parentBuilder2 == null ? null : (EventModel) parentBuilder2.getResult(EventModel.class, 1037692852);
                }
            } else {
                TreeBuilderJNI parentBuilder = EventModel.createEventBuilder(parentTree, parentFactory);
                eventModel = parentBuilder == null ? null : (EventModel) parentBuilder.getResult(EventModel.class, 1037692852);
            }

            ((TreeBuilderJNI) targetObjectBuilder).setTree("parent_event", eventModel);
        } else {
            // The parent is rebuilt with status WATCHED, the mapped guest status, and recomputed
            // watched and going counts; a missing count tree counts as 0.
            Object parentTree = EventModel3.getEventTree((PrivacyOptionSource) this.mTarget);
            GraphServiceTreeBuilder parentBuilder = EventModel.createEventBuilder(parentTree, GraphQLServiceHolder.getServiceFactory());
            GraphQLEventWatchStatus watchedStatus = GraphQLEventWatchStatus.WATCHED;
            ((GraphQLModelBuilder) parentBuilder).setField("viewer_watch_status", watchedStatus);
            parentBuilder.A0H(false, 39);
            ((GraphQLModelBuilder) parentBuilder).setField("viewer_guest_status", GuestStatusMapper.toGuestStatus(watchedStatus));
            GSMBuilderShape0S0000000 watchedCountBuilder = GSTModelShape1S0000000.A16(GraphQLServiceHolder.getServiceFactory(), 16);
            boolean isEventModel3 = parentTree instanceof EventModel3;

            GSTModelShape1S0000000 watchedCountTree;

            if (isEventModel3) {
                watchedCountTree = ((EventModel3) parentTree).getTreeValue(1461460938, GSTModelShape1S0000000.class, -1177664533);
            } else if (parentTree instanceof EventModel) {
                watchedCountTree = ((EventModel) parentTree).getTreeValue(1461460938, GSTModelShape1S0000000.class, -1177664533);
            } else {
                watchedCountTree = ((EventModelBase) parentTree).getTreeValue(1461460938, GSTModelShape1S0000000.class, 434050580);
            }

            int watchedCount;

            if (watchedCountTree != null) {
                watchedCount = GSTModelShape1S0000000.A0I(watchedCountTree, 6);
            } else {
                watchedCount = 0;
            }

            GraphQLEventWatchStatus watchedCountStatus = GraphQLEventWatchStatus.WATCHED;
            GraphQLEventWatchStatus currentStatus = EventModel3.getWatchStatus((PrivacyOptionSource) parentTree);

            // This branch runs only while the parent is neither WATCHED nor GOING, so the watched
            // count goes up by one; for example, 5 becomes 6.
            if (watchedCountStatus == currentStatus) {
                --watchedCount;
            } else if (watchedCountStatus == watchedCountStatus) {
                ++watchedCount;
            }

            watchedCountBuilder.A0C(watchedCount, 1);
            parentBuilder.A0E(watchedCountBuilder.A08(25), 7);
            GSMBuilderShape0S0000000 goingCountBuilder = GSTModelShape1S0000000.A16(GraphQLServiceHolder.getServiceFactory(), 17);
            GSTModelShape1S0000000 goingCountTree;

            if (isEventModel3) {
                goingCountTree = ((EventModel3) parentTree).getTreeValue(-2028138704, GSTModelShape1S0000000.class, -31691639);
            } else if (parentTree instanceof EventModel) {
                goingCountTree = ((EventModel) parentTree).getTreeValue(-2028138704, GSTModelShape1S0000000.class, -31691639);
            } else {
                goingCountTree = ((EventModelBase) parentTree).getTreeValue(-2028138704, GSTModelShape1S0000000.class, 622241779);
            }

            int goingCount;

            if (goingCountTree != null) {
                goingCount = GSTModelShape1S0000000.A0I(goingCountTree, 7);
            } else {
                goingCount = 0;
            }

            GraphQLEventWatchStatus goingStatus = GraphQLEventWatchStatus.GOING;
            GraphQLEventWatchStatus newParentStatus = GraphQLEventWatchStatus.WATCHED;

            // The parent is not GOING and GOING differs from WATCHED, so the going count is
            // written back unchanged; for example, 3 stays 3.
            if (goingStatus == currentStatus) {
                --goingCount;
            } else if (goingStatus == newParentStatus) {
                ++goingCount;
            }

            goingCountBuilder.A0C(goingCount, 1);
            parentBuilder.A0E(goingCountBuilder.A08(26), 8);
            EventModel eventModel = (EventModel) ((TreeBuilderJNI) parentBuilder).getResult(EventModel.class, 1037692852);
            ((TreeBuilderJNI) targetObjectBuilder).setTree("parent_event", eventModel);
        }

        ((GraphQLModelBuilder) targetObjectBuilder).setField("viewer_watch_status", newStatus);
        targetObjectBuilder.A0H(false, 39);
        ((GraphQLModelBuilder) targetObjectBuilder).setField("viewer_guest_status", GuestStatusMapper.toGuestStatus(newStatus));
        // The target's own counts follow oldStatus and newStatus: a missing count tree counts as
        // 0, the old status loses one, and otherwise the new status gains one.
        GSMBuilderShape0S0000000 watchedCountBuilder = GSTModelShape1S0000000.A16(GraphQLServiceHolder.getServiceFactory(), 16);
        Object target = this.mTarget;
        GSTModelShape1S0000000 watchedCountTree;

        if (target instanceof EventModel3) {
            watchedCountTree = ((EventModel3) target).getTreeValue(1461460938, GSTModelShape1S0000000.class, -1177664533);
        } else {
            watchedCountTree = ((EventModelBase) target).getTreeValue(1461460938, GSTModelShape1S0000000.class, 434050580);
        }

        int watchedCount;

        if (watchedCountTree != null) {
            watchedCount = GSTModelShape1S0000000.A0I(watchedCountTree, 6);
        } else {
            watchedCount = 0;
        }

        // Example: oldStatus WATCHED and newStatus GOING, with watched 10 and going 3, give
        // watched 9 and going 4.
        GraphQLEventWatchStatus watchedStatus = GraphQLEventWatchStatus.WATCHED;

        if (watchedStatus == oldStatus) {
            --watchedCount;
        } else if (watchedStatus == newStatus) {
            ++watchedCount;
        }

        watchedCountBuilder.A0C(watchedCount, 1);
        targetObjectBuilder.A0E(watchedCountBuilder.A08(25), 7);
        GSMBuilderShape0S0000000 goingCountBuilder = GSTModelShape1S0000000.A16(GraphQLServiceHolder.getServiceFactory(), 17);
        target = this.mTarget;
        GSTModelShape1S0000000 goingCountTree;

        if (target instanceof EventModel3) {
            goingCountTree = ((EventModel3) target).getTreeValue(-2028138704, GSTModelShape1S0000000.class, -31691639);
        } else {
            goingCountTree = ((EventModelBase) target).getTreeValue(-2028138704, GSTModelShape1S0000000.class, 622241779);
        }

        int goingCount;

        if (goingCountTree != null) {
            goingCount = GSTModelShape1S0000000.A0I(goingCountTree, 7);
        } else {
            goingCount = 0;
        }

        GraphQLEventWatchStatus goingStatus = GraphQLEventWatchStatus.GOING;

        if (goingStatus == oldStatus) {
            --goingCount;
        } else if (goingStatus == newStatus) {
            ++goingCount;
        }

        goingCountBuilder.A0C(goingCount, 1);
        targetObjectBuilder.A0E(goingCountBuilder.A08(26), 8);
        // The built copy becomes the optimistic model. mMechanism must be non-null, and
        // updateWatchStatus reads mAnalyticsParams without a null check; the returned future is
        // not kept.
        updater.updateWatchStatus(eventId, newStatus, targetObjectBuilder.getEventModel3(), this.mAnalyticsParams, this.mMechanism.toString().toLowerCase(Locale.US), null);
        // Logging runs right after the request starts, whatever its outcome, and only for WATCHED
        // or GOING; newStatus.equals needs a non-null newStatus.
        if (newStatus.equals(GraphQLEventWatchStatus.WATCHED) || newStatus.equals(GraphQLEventWatchStatus.GOING)) {
            ((EventActionLogger) ServiceLocator.getService(0, 9267, this.mServices)).logAction((Context) ServiceLocator.getService(1, 41360, this.mServices), MediaItemType.EVENT, eventId, GraphQLEventsLoggerActionSurface.A1h, this.mMechanism, AnalyticsUtils.normalizeModule(this.mAnalyticsParams.A01), this.mAnalyticsParams.A00());
        }

    }
}
