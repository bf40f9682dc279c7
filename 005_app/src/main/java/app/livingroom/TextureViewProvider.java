/*
 * Creates a TextureView, told whether the video it will show is spherical.
 */
package app.livingroom;

import android.view.TextureView;

public interface TextureViewProvider {
    TextureView createTextureView(boolean isSpherical);
}
