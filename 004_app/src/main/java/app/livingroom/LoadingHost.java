package app.livingroom;

/** The activity of a screen that loads: it shows its error state and takes its loading indicator down. */
public interface LoadingHost {
    void showError();

    void hideLoading();
}
