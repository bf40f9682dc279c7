package app.livingroom;

import com.google.android.exoplayer2.Format;

import java.util.List;

/** The formats a video is offered in, one per representation of its manifest. */
public final class RepresentationSet {
    public final List<Format> representations;

    public RepresentationSet(List<Format> representations) {
        this.representations = representations;
    }
}
