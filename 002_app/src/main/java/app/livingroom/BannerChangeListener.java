package app.livingroom;

/** Told how far the data-mode banner is shown, from 0 (hidden) to 1. */
public interface BannerChangeListener {
    void onChanged(float progress);
}
