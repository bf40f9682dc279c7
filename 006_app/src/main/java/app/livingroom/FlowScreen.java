/*
 * Describes one screen of the flow as a target fragment class plus two launch flags, and builds
 * the navigation Intent for it with a fixed set of transition animations.
 */
package app.livingroom;

import android.content.Intent;

public final class FlowScreen {
    public boolean clearBackStack = false;
    public boolean newTask = false;
    private Class targetFragmentClass;

    public FlowScreen(Class targetFragmentClass2) {
        this.targetFragmentClass = targetFragmentClass2;
    }

    public final Intent toIntent() {
        FragmentIntentBuilder intentBuilder = new FragmentIntentBuilder(this.targetFragmentClass);
        // A flag adds its extra only when it is true, so a FlowScreen with default flags yields an
        // intent with just the target class and the animations.
        if (this.newTask) {
            intentBuilder.intent.putExtra(ConstantStrings.get(39), true);
        }
        if (this.clearBackStack) {
            intentBuilder.intent.putExtra("com.facebook.fragment.CLEAR_BACK_STACK", true);
        }
        intentBuilder.setAnimations(2130772068, 2130772093, 2130772067, 2130772094);
        return intentBuilder.intent;
    }
}
