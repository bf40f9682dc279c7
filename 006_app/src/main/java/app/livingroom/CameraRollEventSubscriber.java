/*
 * Matches camera-roll events for one unit id. On a match, it queues a Litho state update of type 0
 * on the stored context, and CameraRollState applies that update by emptying the selected photos.
 * The unit component creates one subscriber in each initState and registers it on the post event
 * bus only when a gatekeeper flag is on.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Keeps the ComponentContext from initState so a post event can clear that unit's selection.
 */
public final class CameraRollEventSubscriber extends CreativeLabEventSubscriber {

    public final String unitId;
    public final ComponentContext componentContext;

    public CameraRollEventSubscriber(String unitId, ComponentContext componentContext) {
        this.unitId = unitId;
        this.componentContext = componentContext;
    }

    @Override
    public final boolean matchesEvent(Event event) {
        // Callers must pass only CameraRollEvent instances, because any other Event type makes
        // this cast throw ClassCastException.
        CameraRollEvent cameraRollEvent = (CameraRollEvent) event;
        return CreativeLabUnitType.CAMERA_ROLL == cameraRollEvent.source &&
                StringUtil.equalsSafe(unitId, cameraRollEvent.unitId);
    }

    @Override
    public final void clearSelection(Event event) {
        ComponentContext componentContext = this.componentContext;
        // When the stored context has no parent component, the update is skipped and the event
        // changes nothing.
        if (componentContext.parentComponent != null) {
            // Type 0 maps to clearSelectedPhotos in CameraRollState.applyStateUpdate, which reads
            // no params, so the array is empty.
            componentContext.updateState(new StateUpdate(0, new Object[0]),
                    "updateState:CreativeLabCameraRollUnitComponent.clearSelectedPhotos");
        }
    }
}
