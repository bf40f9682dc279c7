package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The plugins of a living-room replay played inline. The eligibility checker of the media it
 * plays is made by checkerFactory when the first media comes.
 */
public class LivingRoomReplayInlinePlugin extends LivingRoomPluginSelector {
    public final APAProviderShape0S0000000 checkerFactory;
    public PlaybackEligibilityChecker eligibilityChecker;

    public LivingRoomReplayInlinePlugin(Context context, APAProviderShape0S0000000 checkerFactory) {
        super(context);
        this.checkerFactory = checkerFactory;
    }

    /** Its checkers are made as the channel feed's video components make theirs. */
    public static LivingRoomReplayInlinePlugin getInstance(InjectorLike injector) {
        return new LivingRoomReplayInlinePlugin(ContextProvider.getAppContext(injector), new APAProviderShape0S0000000(injector, 654));
    }
}
