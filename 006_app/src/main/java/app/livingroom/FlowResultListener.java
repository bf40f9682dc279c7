/*
 * Turns a navigation request from a child screen into the next screen. It reads the screen state
 * from the intent's CURRENT_STATE extra, looks up the FlowScreen registered for that state in the
 * shared FlowController, and asks the owning fragment to navigate there.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.base.fragment.NavigableFragment;

public final class FlowResultListener implements NavigationListener {
    public final FlowControllerFragment flowFragment;

    public FlowResultListener(FlowControllerFragment flowControllerFragment) {
        this.flowFragment = flowControllerFragment;
    }

    @Override
    public final void onNavigate(NavigableFragment sourceNavigableFragment, Intent navigationIntent) {
        int currentScreen = navigationIntent.getIntExtra("com.facebook.wem.ui.CURRENT_STATE", -1);
        FlowControllerFragment fs = this.flowFragment;
        // A missing extra gives -1. When the lookup yields null, an empty Intent is passed to
        // navigateTo instead of a screen intent.
        FlowScreen flowScreen = (FlowScreen) fs.flowController.screens.get(currentScreen);
        Intent navigationIntent2 = flowScreen == null ? new Intent() : flowScreen.toIntent();
        fs.navigateTo(navigationIntent2);
    }
}
