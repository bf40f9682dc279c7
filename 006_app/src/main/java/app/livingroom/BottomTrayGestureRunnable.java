/*
 * Once the tray layout exists, this task moves it to its computed vertical offset and then marks
 * the owning container controller as initialized.
 */
package app.livingroom;

import android.widget.LinearLayout;

public final class BottomTrayGestureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.bottomtray.container.InspirationBottomTrayContainerGestureController$2";
    public final BottomTrayContainerController container;

    public BottomTrayGestureRunnable(BottomTrayContainerController bottomTrayContainerController) {
        this.container = bottomTrayContainerController;
    }

    @Override
    public final void run() {
        LinearLayout linearLayout = this.container.tray.trayLayout;
        // Fails fast if the tray layout has not been created yet, because the translation below
        // needs it.
        Assertions.assertNotNull(linearLayout);
        linearLayout.setTranslationY(this.container.tray.getTrayTranslationY(true, true));
        // The flag is raised only after the translation has been applied in this run.
        this.container.initialized = true;
    }
}
