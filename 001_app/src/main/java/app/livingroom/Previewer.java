package app.livingroom;

/** What owns the view a streamer's camera preview is shown in. */
public interface Previewer {
}
