/*
 * Holds the sticker glimmer component's mutable state: whether the glimmer shows, the image
 * listener, and the last thumbnail URI the layout saw. applyStateUpdate picks a field by the
 * update's action code and overwrites it with the update's first argument.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class GlimmerImageState extends StateContainer {

    //
    // @START - States
    //

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean showGlimmer;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImageListener imageListener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String currentThumbnailUri;

    //
    // @END - States
    //

    @Override
    public void applyStateUpdate(final StateUpdate stateUpdate) {
        // Action 0 comes from GlimmerImageListener once the final image is set. The two
        // minimum-int codes come from onCreateLayout. An unknown code changes nothing.
        switch (stateUpdate.action) {
            case 0:
                final StateHolder5 showGlimmer = new StateHolderImpl();
                showGlimmer.set(this.showGlimmer);
                showGlimmer.set((boolean)stateUpdate.args[0]);
                this.showGlimmer = (Boolean) showGlimmer.value;
                break;
            case -2147483647:
                final Boolean nextShowGlimmer = (Boolean) stateUpdate.args[0];
                
                this.showGlimmer = nextShowGlimmer;
                break;
            case -2147483648:
                final String nextCurrentThumbnailUri = (String) stateUpdate.args[0];
                
                currentThumbnailUri = nextCurrentThumbnailUri;
                break;
        }
    }
}
