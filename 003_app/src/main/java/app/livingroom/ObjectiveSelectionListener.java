/*
 * Converts a picked position into the host's objective at that index and passes it to
 * ObjectivePicker.selectObjective.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;

public final class ObjectiveSelectionListener implements ObjectiveChangeCallback {
    public final ObjectivePicker host;

    public ObjectiveSelectionListener(ObjectivePicker objectivePickerComponent) {
        this.host = objectivePickerComponent;
    }

    @Override
    public final void onObjectiveSelected(int n) {
        // n must be a valid index into objectives, and the element there is cast to
        // GraphQLBoostedComponentObjective.
        ObjectivePicker.selectObjective(this.host, (GraphQLBoostedComponentObjective) this.host.objectives.get(n));
    }
}
