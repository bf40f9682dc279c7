/*
 * Callbacks through which the shift request form parts report a dismissal, picked times and
 * rebuilt models.
 */
package app.livingroom;

import com.facebook.groups.workgroup.shiftrequest.model.ShiftRequestCreationModel;

public interface ShiftRequestChangeListener {
    void onDismiss();

    void onMillisSelected(long milis);

    void onModelUpdated(ShiftRequestCreationModel requestModel);

    void onTimeSelected(long millis);
}
