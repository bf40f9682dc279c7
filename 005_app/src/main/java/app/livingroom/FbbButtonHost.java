package app.livingroom;

/** A view that holds the button a poll presenter shows and hides for the video's polls. */
public interface FbbButtonHost {
    GlyphButton getFbbButton();
}
