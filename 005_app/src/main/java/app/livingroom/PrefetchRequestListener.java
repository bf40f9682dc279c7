package app.livingroom;

// Closes the fetch handle when the fetch fails or is cancelled.
public final class PrefetchRequestListener implements FetchListener {
    @Override
    public final void onSuccess(FetchHandle fetchHandle) {
    }

    @Override
    public final void onFailure(FetchHandle fetchHandle) {
        // Null handles are ignored. Success and progress leave the handle open.
        if (fetchHandle != null) {
            fetchHandle.close();
        }
    }

    @Override
    public final void onProgress(FetchHandle fetchHandle) {
    }

    @Override
    public final void onCancel(FetchHandle fetchHandle) {
        if (fetchHandle != null) {
            fetchHandle.close();
        }
    }
}
