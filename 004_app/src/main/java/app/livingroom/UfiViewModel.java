package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.EnumMap;

/**
 * What a story's footer binds: the footer's listener, the message button's delegate, the share
 * spring, the interaction logger, which buttons show, whether the footer is dark (1) and the top
 * reactions.
 */
public final class UfiViewModel {
    public final ReactionsFooterListener footerListener;
    public final MessageUfiDelegate messageDelegate;
    public final Spring shareSpring;
    public final ReactionsFooterInteractionLogger interactionLogger;
    public final EnumMap buttons;
    public final Integer darkMode;
    public final ImmutableList reactions;

    public UfiViewModel(ReactionsFooterListener footerListener, MessageUfiDelegate messageDelegate, Spring shareSpring, ReactionsFooterInteractionLogger interactionLogger, EnumMap buttons, Integer darkMode, ImmutableList reactions) {
        this.footerListener = footerListener;
        this.messageDelegate = messageDelegate;
        this.shareSpring = shareSpring;
        this.interactionLogger = interactionLogger;
        this.buttons = buttons;
        this.darkMode = darkMode;
        this.reactions = reactions;
    }
}
