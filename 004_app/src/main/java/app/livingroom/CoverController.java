package app.livingroom;

/** Covers or uncovers the content a warning screen stands over. */
public interface CoverController {
    void setCovered(boolean covered);
}
