package app.livingroom;

import android.view.View;

/** A presenter that shows a loading view while the boost it sends is being created. */
public abstract class PromotionHost {
    public final Loader loader = new Loader();

    public static final class Loader {
        public View view;

        public final void show() {
            if (this.view != null) {
                this.view.setVisibility(View.VISIBLE);
            }
        }

        public final void hide() {
            if (this.view != null) {
                this.view.setVisibility(View.GONE);
            }
        }
    }
}
