package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * The answer to attaching a fundraiser to a broadcast: on success the fundraiser panel keeps
 * showing the campaign, on failure the panel drops it and the failure ends the funnel.
 */
public final class FundraiserCallback implements FutureCallback {
    private final FundraiserRepository repository;
    private final String campaignId;
    private final LiveSurfaceView surfaceView;

    public FundraiserCallback(FundraiserRepository repository, String campaignId, LiveSurfaceView surfaceView) {
        this.repository = repository;
        this.campaignId = campaignId;
        this.surfaceView = surfaceView;
    }

    @Override
    public final void onSuccess(Object result) {
        this.surfaceView.setVisibility(LiveSurfaceView.VISIBLE);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.surfaceView.fundraiser = null;
        this.surfaceView.setVisibility(LiveSurfaceView.GONE);
        Logger2.w("FundraiserCallback", "attaching fundraiser " + this.campaignId + " failed", throwable);
    }
}
