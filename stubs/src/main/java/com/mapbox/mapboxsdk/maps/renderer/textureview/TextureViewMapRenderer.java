// Stand-in for Mapbox's TextureViewMapRenderer: the map renderer for a TextureView, opaque unless translucent is asked for.
package com.mapbox.mapboxsdk.maps.renderer.textureview;

import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;

public class TextureViewMapRenderer extends MapRenderer {
    public final boolean translucent;

    public TextureViewMapRenderer(boolean translucent) {
        this.translucent = translucent;
    }
}
