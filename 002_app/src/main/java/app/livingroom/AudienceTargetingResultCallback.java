/*
 * Decides whether the audience dialog offers supporter-exclusive targeting, based on a GraphQL
 * answer. onResult walks a chain of nested models from the result root down to an
 * audience-targeting list. It gives up silently at the first null link, and otherwise copies each
 * entry's string into the fragment's targetingNames list. The fragment's exclusive container is
 * made visible only when that list ends up non-empty. onFailure leaves the UI alone and files a
 * soft error report through a service looked up from the fragment's service context.
 */
package app.livingroom;

import android.view.View;
import com.google.common.collect.ImmutableList;
import com.facebook.facecast.restriction.FacecastAudienceDialogFragment;
import com.facebook.graphql.enums.GraphQLWoodhengeCreatorStatus;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Iterator;

public final class AudienceTargetingResultCallback implements ResultCallback6 {
    public final FacecastAudienceDialogFragment fragment;

    public AudienceTargetingResultCallback(FacecastAudienceDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        // The result arrives untyped through ResultCallback6, and a null result is ignored.
        GraphQLResult result = (GraphQLResult) obj;
        if (result != null) {
            Object value = ((GraphQLResultWrapper) result).value;
            if (value != null) {
                GSTModelShape1S0000000 root = (GSTModelShape1S0000000) value;
                // Each level is a nested model fetched by id. If any level is missing, the handler
                // ends without changing the fragment.
                GSTModelShape1S0000000 supporterAudienceTargetingList = (GSTModelShape1S0000000) ((GraphQLModel) root).getModel(3433103, GSTModelShape1S0000000.class, 598807135);
                if (supporterAudienceTargetingList != null) {
                    GSTModelShape1S0000000 creatorProfile = (GSTModelShape1S0000000) ((GraphQLModel) supporterAudienceTargetingList).getModel(1887725220, GSTModelShape1S0000000.class, -1427155706);
                    if (creatorProfile != null) {
                        GraphQLWoodhengeCreatorStatus creatorStatus = (GraphQLWoodhengeCreatorStatus) ((GraphQLModel) creatorProfile).getEnum(-1136538590, GraphQLWoodhengeCreatorStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        if (creatorStatus != null) {
                            GSTModelShape1S0000000 audienceTargeting = (GSTModelShape1S0000000) ((GraphQLModel) creatorProfile).getModel(1436211359, GSTModelShape1S0000000.class, 1257908796);
                            if (audienceTargeting != null) {
                                ImmutableList targetingNames = ((GraphQLModel) audienceTargeting).getModelList(110357201, GSTModelShape1S0000000.class, 1878055728);
                                // Only live creators get the supporter-exclusive targeting option
                                if (targetingNames != null && creatorStatus == GraphQLWoodhengeCreatorStatus.LIVE) {
                                    // A fresh list replaces any names from an earlier result, so
                                    // repeated results do not accumulate entries.
                                    this.fragment.targetingNames = new ArrayList<>();
                                    Iterator iterator = targetingNames.iterator();
                                    while (iterator.hasNext()) {
                                        GSTModelShape1S0000000 nameLoader = (GSTModelShape1S0000000) iterator.next();
                                        // One string is added per node, in the order the list
                                        // returns them.
                                        this.fragment.targetingNames.add(((GraphQLModel) nameLoader).getString(-1550776882));
                                    }
                                    // When the list is empty, the container keeps whatever
                                    // visibility it already had.
                                    if (!this.fragment.targetingNames.isEmpty()) {
                                        ((BaseLinearLayout) this.fragment.exclusiveContainer).setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        ErrorBuilder builder = ErrorReport.newBuilder("woodhenge_graphql", "GraphQL result for supporter exclusive live audience targeting was incomplete");
        // Severity 1 with softError set files the report as a soft error. The only effect of the
        // missing data is that the exclusive option stays hidden.
        builder.severity = 1;
        builder.softError = true;
        ErrorReport report = builder.build();
        ((ErrorReporter7) ServiceLocator.getService(1, 16967, this.fragment.serviceContext)).report(report);
    }
}
