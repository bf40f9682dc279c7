package app.livingroom;

/** Made as each thread row builder is; it holds nothing. */
public final class ThreadPickerHelper {
}
