package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Takes the tracked faces of a selfie capture on the main thread (message 0): the face counts as
 * seen when it has a box, and as held in the pose when the turn toward the current target has
 * gone far enough.
 */
public final class PresenterHandler extends Handler {
    public final SelfieCapturePresenter presenter;

    public PresenterHandler(SelfieCapturePresenter presenter) {
        super(Looper.getMainLooper());
        this.presenter = presenter;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 0 || !(message.obj instanceof FaceFrameResult)) {
            return;
        }
        FaceFrameResult face = (FaceFrameResult) message.obj;
        SelfieCapturePresenter presenter = this.presenter;
        boolean visible = face.boundingBox != null;
        presenter.setFaceVisible(visible);
        presenter.setFaceAligned(visible && "ok".equals(face.rejectReason));
        presenter.onFaceUpdated();
        if (!visible || presenter.challengeProvider == null || presenter.stepIndex >= java.util.Collections.unmodifiableList(presenter.challengeProvider.A04).size()) {
            presenter.onHeadPositionUpdated(false);
            return;
        }
        float progress = SelfieCapturePresenter.angleFromOffset(SelfieCapturePresenter.currentTarget(presenter), face.yaw - presenter.yawOffset, face.pitch - presenter.pitchOffset);
        presenter.onHeadPositionUpdated(progress >= 1.0f);
    }
}
