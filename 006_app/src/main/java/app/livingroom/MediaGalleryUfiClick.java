package app.livingroom;

import android.view.View;

/** Toggles the people a gallery's likes and shares pills show. */
public final class MediaGalleryUfiClick implements View.OnClickListener {
    public final MediaGalleryUfiState state;

    public MediaGalleryUfiClick(MediaGalleryUfiState state) {
        this.state = state;
    }

    /** A tap on the likes or shares pill shows the people, or hides them when they show. */
    @Override
    public void onClick(View view) {
        this.state.setMode(this.state.mode == MediaGalleryUfiMode.PEOPLE ? MediaGalleryUfiMode.NONE : MediaGalleryUfiMode.PEOPLE);
    }
}
