/*
 * Builds a ClickableTileComponent for a TileDiffKey model, links it to the caller's component
 * scope and passes the alignment through unchanged.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ClickableTileFactory implements TileComponentFactory {
    @Override
    public final Class getModelClass() {
        return TileDiffKey.class;
    }

    public static final ClickableTileFactory create() {
        return new ClickableTileFactory();
    }

    @Override
    public final Component createTileComponent(ComponentContext componentContext, Diffable diffable, ViewAlignment viewAlignment) {
        TileDiffKey tileDiffKey = (TileDiffKey) diffable;
        ClickableTileComponent clickableTileComponent = new ClickableTileComponent();
        Component scope = componentContext.componentScope;
        if (scope != null) {
            ((Component) clickableTileComponent).ownerGlobalKey = scope.globalKey;
        }
        clickableTileComponent.tileKey = tileDiffKey;
        clickableTileComponent.alignment = viewAlignment;
        return clickableTileComponent;
    }
}
