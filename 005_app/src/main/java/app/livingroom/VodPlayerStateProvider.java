package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The ad break state of a video that is not live now: its breaks sit at fixed positions of the
 * video, as a video that was live or one never live has them.
 */
public final class VodPlayerStateProvider implements PlayerStateProvider {
    private final AdBreakStateMachine2 playerState;

    public VodPlayerStateProvider(APAProviderShape0S0000000 provider, RichVideoPlayerParams hostParams) {
        this.playerState = new AdBreakStateMachine2(provider.injector.getApplicationInjector(), hostParams);
        this.playerState.adStateMachine.adType = VideoAdPolicy.getVideoType(hostParams);
    }

    @Override
    public final AdBreakStateMachine2 getPlayerState() {
        return this.playerState;
    }
}
