/*
 * A runnable that applies one inspiration model to a panel when run, first setting the model on
 * the panel and then asking the panel to update to that same model.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;

public final class SelectInspirationModelTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.form.effects.FacecastEffectsPlugin$4";
    public final InspirationPanel plugin;
    public final InspirationModel inspirationModel;

    public SelectInspirationModelTask(InspirationPanel plugin, InspirationModel inspirationModel) {
        this.plugin = plugin;
        this.inspirationModel = inspirationModel;
    }

    @Override
    public final void run() {
        this.plugin.setInspirationModel(this.inspirationModel);
        this.plugin.updateInspirationModel(this.inspirationModel);
    }
}
