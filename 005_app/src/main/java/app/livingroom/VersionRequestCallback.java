package app.livingroom;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Told whether the receiver took the version request; a failure is only logged.
 */
public final class VersionRequestCallback implements CastResultCallback {
    public final ReceiverAppPlayer player;

    public VersionRequestCallback(ReceiverAppPlayer player) {
        this.player = player;
    }

    @Override
    public final void onResult(Result result) {
        Status status = result.getStatus();
        if (!status.A00()) {
            player.castPlayer.logger.logCastFailed(status.A01, "FbAppPlayer.versionRequest(): " + status.A03);
        }
    }
}
