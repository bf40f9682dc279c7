package app.livingroom;

import android.content.Context;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The prompt shown after a friend request is sent from a profile (service 17218). It is enabled
 * under its gate; the profile it is about is set before each showing.
 */
public final class FriendRequestPromptController {
    private static final long PROMPT_GATE = 288368399294937L;

    public final Clock clock;
    public final FbSharedPreferences prefs;
    public final boolean enabled;
    public final FriendRequestPrompt prompt;
    public long profileId;

    public FriendRequestPromptController(InjectorLike injector) {
        this.clock = Clock.SYSTEM;
        this.prefs = (FbSharedPreferences) ServiceLocator.get(1, 25872, injector);
        this.enabled = ((GatekeeperStore) ServiceLocator.get(0, 41425, injector)).getBoolean(PROMPT_GATE);
        this.prompt = new FriendRequestPrompt((Context) ServiceLocator.get(0, 41360, injector), this.prefs, this.clock);
    }
}
