package app.livingroom;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

/**
 * What the ask-friends screen holds: the prompt, the names and ids of the friends chosen, the
 * title bar whose send button (titled as the screen gives) follows the choice, and whether a send
 * may start.
 */
public final class FunFactAskFriendsItemsState {
    public final FunFactPromptGraphQLClient promptClient;
    public final Executor executor;
    public final TitleBar buttons;
    public final String promptId;
    public final String buttonTitle;
    public ImmutableList names = ImmutableList.of();
    public ImmutableList chosenFriendIds = ImmutableList.of();
    public boolean canSubmit = true;

    public FunFactAskFriendsItemsState(FunFactPromptGraphQLClient promptClient, Executor executor, TitleBar buttons, String promptId, String buttonTitle) {
        this.promptClient = promptClient;
        this.executor = executor;
        this.buttons = buttons;
        this.promptId = promptId;
        this.buttonTitle = buttonTitle;
    }

    // The send button, enabled while a friend is chosen and no send is running.
    public static TitleBarButtonSpec createButtonSpec(FunFactAskFriendsItemsState state, boolean enabled) {
        TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.buttonId = 1;
        builder.title = state.buttonTitle;
        builder.width = -2;
        builder.enabled = enabled && state.canSubmit;
        return builder.build();
    }

    public static void updateSubmitState(FunFactAskFriendsItemsState state, boolean canSubmit) {
        state.canSubmit = canSubmit;
        state.buttons.setButtonSpecs(ImmutableList.of(createButtonSpec(state, !state.names.isEmpty())));
    }
}
