/*
 * Mutable holder for a single ExternalSongOverlayInfo with no behaviour of its own.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ExternalSongOverlayInfo;

public final class SongOverlayInfoHolder {
   public ExternalSongOverlayInfo songInfo;
}
