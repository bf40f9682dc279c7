package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Makes the components of the tiles whose items are of the model class it reports. */
public interface TileComponentFactory {
    Class getModelClass();

    Component createTileComponent(ComponentContext componentContext, Diffable diffable, ViewAlignment viewAlignment);
}
