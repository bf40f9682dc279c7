// Stand-in for AndroidX's ViewPropertyAnimatorCompat: drives the view's own property animator.
package androidx.core.view;

import android.view.View;

public final class ViewPropertyAnimatorCompat {
    private final View view;

    ViewPropertyAnimatorCompat(View view) {
        this.view = view;
    }

    public void cancel() {
        this.view.animate().cancel();
    }

    public ViewPropertyAnimatorCompat withEndAction(Runnable runnable) {
        this.view.animate().withEndAction(runnable);
        return this;
    }

    public ViewPropertyAnimatorCompat translationY(float value) {
        this.view.animate().translationY(value);
        return this;
    }

    public ViewPropertyAnimatorCompat translationYBy(float value) {
        this.view.animate().translationYBy(value);
        return this;
    }
}
