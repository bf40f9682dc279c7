package app.livingroom;

/** Sets or clears the caption of the media being edited. */
public interface CaptionListener {
    void setCaption(String captionText);

    void clearCaption();
}
