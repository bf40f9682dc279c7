package app.livingroom;

import android.content.Intent;
import android.view.MotionEvent;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

/**
 * Listens to the story viewer opened from a rating ad's image: once the viewer gives its result,
 * the component's label turns to the answered one (state update 0).
 */
public final class ViewerResultListener implements DialogEventListener {
    public final ScopeMarker scopeMarker;
    public final ComponentContext componentContext;

    public ViewerResultListener(ScopeMarker scopeMarker, ComponentContext componentContext) {
        this.scopeMarker = scopeMarker;
        this.componentContext = componentContext;
    }

    @Override
    public void onDialogStart(ListenerDialogFragment fragment) {
    }

    @Override
    public void onDialogActivityResult(int requestCode, int resultCode, Intent intent) {
        this.componentContext.updateStateAsync(new StateContainer.StateUpdate(0), "ViewerResultListener.onDialogActivityResult");
    }

    @Override
    public void onDialogViewCreated(ListenerDialogFragment dialogFragment) {
    }

    @Override
    public void onDialogTouch(MotionEvent motionEvent) {
    }
}
