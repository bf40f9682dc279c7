package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The ad break state of a live video: its breaks are live ad breaks, fetched as the broadcast
 * reaches them.
 */
public final class LivePlayerStateProvider implements PlayerStateProvider {
    private final AdBreakStateMachine2 playerState;

    public LivePlayerStateProvider(APAProviderShape0S0000000 provider, RichVideoPlayerParams hostParams) {
        this.playerState = new AdBreakStateMachine2(provider.injector.getApplicationInjector(), hostParams);
        this.playerState.adStateMachine.adType = AdBreakType.LIVE;
    }

    @Override
    public final AdBreakStateMachine2 getPlayerState() {
        return this.playerState;
    }
}
