/*
 * Records player debug info when the owner's tracked video starts playing. Only PLAYING state
 * changes for the video id the owner holds, with an origin present, get through; every other event
 * is ignored. The matching player is fetched from a cache keyed by video id and origin, serialized
 * to JSON and stored in the owner's playerInfo, and the video id is saved under "vid".
 */
package app.livingroom;

public final class PlayingStateSubscriber extends VideoPlayerEventSubscriber {
    public final PlayingStateOwner owner;

    public PlayingStateSubscriber(PlayingStateOwner playingStateOwner) {
        this.owner = playingStateOwner;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerStateChangedEvent playerStateChangedEvent = (PlayerStateChangedEvent) event;
        PlayerOrigin playerOrigin = (PlayerOrigin) this.owner.originRef.get();
        String str = (String) this.owner.videoIdRef.get();
        if (playerOrigin != null && str != null && str.equals(playerStateChangedEvent.videoId) && playerStateChangedEvent.playerState == PlayerState2.PLAYING) {
            GrootPlayer grootPlayer = (GrootPlayer) ((PlaybackCacheConfig) ServiceLocator.get(0, 32989, this.owner.context)).getOrCreate(str, playerOrigin).get();
            PlayingStateOwner playingStateOwner = this.owner;
            String serialize = JsonSerializer2.serialize(grootPlayer);
            playingStateOwner.playerInfo.put("FbGrootPlayer", serialize);
            this.owner.putField("vid", str);
        }
    }
}
