/*
 * Converts a GraphQL query result into a boosted-component data model for the post-insights flow.
 * It returns null when the result, its value or the ad node is missing. The post id given at
 * construction becomes the model's reference id, and the pause and status fields are set only when
 * their nodes are present.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class BoostedPostModelFunction implements Function {
    public final String boostedPostId;

    public BoostedPostModelFunction(String str) {
        this.boostedPostId = str;
    }

    @Override // com.google.common.base.Function
    public final boolean equals(Object obj) {
        return false;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        // A null result or a null value falls straight through to the final return null, which
        // keeps the casts below from running on nothing.
        if (!(result == null || ((GraphQLResultWrapper) result).value == null)) {
            GSTModelShape1S0000000 data = (GSTModelShape1S0000000) ((GraphQLResultWrapper) result).value;
            GSTModelShape1S0000000 adNode = data.A8R(667);
            if (adNode != null) {
                BoostedComponentBuilder component = new BoostedComponentBuilder();
                component.componentNode = adNode;
                component.targetingNode = data.A8R(412);
                // The action type and flow name are constants, so every model built here enters
                // the boosted_post_mobile insights flow.
                component.actionType = BoostActionType.BOOST_POST_INSIGHTS;
                component.flowName = "boosted_post_mobile";
                AdInterfacesBoostedComponentDataModel model = component.build();
                model.referenceId = this.boostedPostId;
                if (((GraphQLModel) data).A4K(1091909064, GSTModelShape1S0000000.class, 1954448706) != null) {
                    // Only the presence of this node counts and its content is not read; otherwise
                    // isPaused keeps whatever build() gave it.
                    model.isPaused = true;
                }
                GSTModelShape1S0000000 it = ((GraphQLModel) data).A4K(714215497, GSTModelShape1S0000000.class, 117017179);
                if (it != null) {
                    model.boostStatus = BoostModelUtil.parse(it.A4e());
                }
                return model;
            }
        }
        return null;
    }
}
