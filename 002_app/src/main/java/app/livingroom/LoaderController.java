package app.livingroom;

/** Whether the composer's loading spinner is up; the composer raises it while a load runs. */
public final class LoaderController {
    public boolean loading;

    public void show() {
        this.loading = true;
    }

    public void hide() {
        this.loading = false;
    }

    public boolean isLoading() {
        return this.loading;
    }
}
