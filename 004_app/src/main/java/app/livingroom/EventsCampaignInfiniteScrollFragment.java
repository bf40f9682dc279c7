/*
 * Shows a campaign feed as a scrolling section list and logs one campaign view when the view is
 * created. onCreate builds the logger and a CreationStore, initializes the store, binds its
 * section target and sets a logging configuration. onCreateView then renders a section made from
 * that store, and onViewCreated reads the referral surface, mechanism and notification type from
 * the fragment's arguments to fill the view record. Both fields are set only in onCreate, so the
 * code depends on the fragment lifecycle running onCreate before the other two callbacks.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.litho.sections.SectionContext;

public final class EventsCampaignInfiniteScrollFragment extends BaseFragment {

    public static final String __redex_internal_original_name = "com.facebook.events.campaign.activity.EventsCampaignInfiniteScrollFragment";

    /**
     * Set in onCreate; null before it.
     */
    public CampaignLogger logger;
    public CreationStore sectionBinder;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        CreationStore creator = this.sectionBinder;
        return creator.render(creator.createSection(new SectionContext(layoutInflater.getContext()), new SectionCallbacks(this), null, false));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        CampaignLogger campaignLogger = this.logger;
        // The arguments bundle in A0H must be present; each key may be absent, which gives null.
        String refSurface = ((Fragment) this).A0H.getString("ref_surface");
        String refNotifType = ((Fragment) this).A0H.getString("ref_notif_type");
        String refMechanism = ((Fragment) this).A0H.getString("ref_mechanism");
        GraphQLEventsLoggerActionSurface graphQLEventsLoggerActionSurface = (GraphQLEventsLoggerActionSurface) EnumHelper.A00(refSurface, GraphQLEventsLoggerActionSurface.A3I);
        // Fall back to a default surface when the referring one is missing or unknown.
        if (graphQLEventsLoggerActionSurface == GraphQLEventsLoggerActionSurface.A3I) {
            graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.A1X;
        }
        ActionLogBuilder newBuilder = ActionLog.newBuilder();
        newBuilder.setAppId("2321929584525243");
        newBuilder.setVisibility(VisibilityState2.PUBLIC);
        newBuilder.setEventName("events_campaign_view");
        newBuilder.setActionType(GraphQLEventsLoggerActionType.A2d);
        newBuilder.setTarget(GraphQLEventsLoggerActionTarget.A5b);
        // The primary surface is fixed; the referring surface goes into the secondary slot below.
        newBuilder.setSurface(GraphQLEventsLoggerActionSurface.A0E);
        newBuilder.setMechanism(GraphQLEventsLoggerActionMechanism.A5I);
        newBuilder.setSecondarySurface(graphQLEventsLoggerActionSurface);
        // Unlike the surface, the mechanism result is used as returned, with A5o passed as the
        // second argument and no remapping.
        newBuilder.setSecondaryMechanism((GraphQLEventsLoggerActionMechanism) EnumHelper.A00(refMechanism, GraphQLEventsLoggerActionMechanism.A5o));
        newBuilder.setExtras(ActionPayloadBuilder.create("ref_notif_type", refNotifType));
        ActionLog actionLog = newBuilder.build();
        campaignLogger.logger.logAction(actionLog);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        this.logger = new CampaignLogger(serviceLocator);
        CreationStore creator = CreationStore.create(serviceLocator);
        this.sectionBinder = creator;
        creator.init(((Fragment) this).getContext());
        bindSectionTarget(this.sectionBinder.sectionTarget);
        // The logging configuration is keyed by the class name string.
        this.sectionBinder.setLoggingConfiguration(LoggingConfiguration.A00(getClass().toString()).A00());
    }
}
