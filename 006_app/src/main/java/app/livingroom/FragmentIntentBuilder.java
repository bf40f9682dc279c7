package app.livingroom;

import android.content.Intent;

/**
 * Builds the intent by which a flow host opens one of its screens: the screen's fragment class and
 * the animations of its transaction.
 */
public final class FragmentIntentBuilder {
    public final Intent intent;

    public FragmentIntentBuilder(Class fragmentClass) {
        this.intent = new Intent().putExtra("fragment_class", fragmentClass.getName());
    }

    /** The four animations in the order a fragment transaction takes them. */
    public final FragmentIntentBuilder setAnimations(int enter, int exit, int popEnter, int popExit) {
        this.intent.putExtra("com.facebook.fragment.ENTER_ANIM", enter);
        this.intent.putExtra("com.facebook.fragment.EXIT_ANIM", exit);
        this.intent.putExtra("com.facebook.fragment.POP_ENTER_ANIM", popEnter);
        this.intent.putExtra("com.facebook.fragment.POP_EXIT_ANIM", popExit);
        return this;
    }
}
