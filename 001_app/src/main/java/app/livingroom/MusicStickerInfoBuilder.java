/*
 * Copies every field of an InspirationMusicStickerInfo into public mutable fields, so a caller can
 * change a few of them and keep the rest. The null check on the source comes before any field is
 * read.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.facebook.inspiration.model.movableoverlay.music.InspirationMusicStickerInfo;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class MusicStickerInfoBuilder {
    public String albumTitle;
    public String artistName;
    public boolean composerEnabled;
    public String coverArtwork;
    public int defaultTrack;
    public int duration;
    /**
     * The index keys and values are copied as the same immutable list references and are not
     * copied element by element.
     */
    public ImmutableList indexKeys;
    public ImmutableList indexValues;
    public boolean isExplicit;
    public int musicStickerStyle;
    public InspirationOverlayPosition overlayPosition;
    public float scaleFactor;
    public String songTitle;
    /**
     * style is a boxed Integer, so a null style is kept as null, while musicStickerStyle is a
     * plain int.
     */
    public Integer style;
    /**
     * Starts empty, and the constructor adds nothing to it.
     */
    public final Set requiredFields = new HashSet();

    public MusicStickerInfoBuilder(InspirationMusicStickerInfo source) {
        ArgumentChecks.checkNotNull(source);
        this.albumTitle = source.albumTitle;
        this.artistName = source.artistName;
        this.composerEnabled = source.composerEnabled;
        this.coverArtwork = source.coverArtwork;
        this.defaultTrack = source.defaultTrack;
        this.duration = source.duration;
        this.indexKeys = source.indexKeys;
        this.indexValues = source.indexValues;
        this.isExplicit = source.isExplicit;
        this.musicStickerStyle = source.musicStickerStyle;
        this.overlayPosition = source.overlayPosition;
        this.scaleFactor = source.scaleFactor;
        this.songTitle = source.songTitle;
        this.style = source.style;
    }
}
