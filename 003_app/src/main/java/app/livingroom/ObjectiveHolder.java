/*
 * Model holding a mutable boosted-component objective. The no-argument constructor leaves it null,
 * so readers must handle a missing objective.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;

public final class ObjectiveHolder extends PaddingModelBase {
    public GraphQLBoostedComponentObjective objective;

    public ObjectiveHolder(GraphQLBoostedComponentObjective graphQLBoostedComponentObjective) {
        this.objective = graphQLBoostedComponentObjective;
    }

    public ObjectiveHolder() {
        this.objective = null;
    }
}
