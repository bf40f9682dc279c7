/*
 * Contract that reports whether photo tools are enabled and which access state applies to given
 * params.
 */
package app.livingroom;

import com.facebook.photos.creativelab.phototools.ui.params.PhotoToolsParams;

public interface PhotoToolsGate {
    PhotoAccessState getAccessState(PhotoToolsParams photoToolsParams);

    boolean isEnabled();
}
