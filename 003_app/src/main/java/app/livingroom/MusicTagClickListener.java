package app.livingroom;

/** Told which tag of the music picker's tag list was tapped. */
public interface MusicTagClickListener {
    void onTagClicked(String tag);
}
