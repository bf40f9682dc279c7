/*
 * Holds a shift request's position and its start and end times in public mutable fields. The
 * no-argument constructor leaves an empty position and zero times, and the other constructor
 * copies all three values from a model.
 */
package app.livingroom;

import com.facebook.groups.workgroup.shiftrequest.model.ShiftRequestCreationModel;

/**
 * Builds a ShiftRequestCreationModel, empty or starting from the values of another.
 */
public final class ShiftRequestCreationModelBuilder {
    public String position = "";
    public long startTime;
    public long endTime;

    public ShiftRequestCreationModelBuilder() {
    }

    public ShiftRequestCreationModelBuilder(ShiftRequestCreationModel model) {
        ArgumentChecks.checkNotNull(model);
        this.position = model.position;
        this.startTime = model.startTime;
        this.endTime = model.endTime;
    }
}
