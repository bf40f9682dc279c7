package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** When the vote's reply comes, the sticker already shows the counts made on the device; a failure is only logged. */
public final class PollVoteCallback implements FutureCallback {
    public final PollStickerView pollStickerView;

    public PollVoteCallback(PollStickerView pollStickerView) {
        this.pollStickerView = pollStickerView;
    }

    @Override
    public final void onSuccess(Object result) {
        this.pollStickerView.postInvalidate();
    }

    @Override
    public final void onFailure(Throwable error) {
        Logger2.logError(PollStickerView.LOG_TAG, "Poll vote failed", error);
    }
}
