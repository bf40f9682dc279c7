/*
 * Holds an inline composer's state: its text, whether that text is non-empty, whether the real
 * composer has replaced the placeholder, and a log context. applyStateUpdate handles type 0, which
 * marks the real composer shown, and type 1, which stores new text and logs a funnel action when
 * the text moves between empty and non-empty. Each update copies the fields into StateHolderImpl
 * holders, changes the holders, then writes them back.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class SwapComposerState extends StateContainer {
    @Comparable(type = 13)
    public String composerText;
    @Comparable(type = 3)
    public boolean isComposerFilled;
    @Comparable(type = 3)
    public boolean isRealComposer;
    @Comparable(type = 13)
    public LogContext logContext;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                {
                    // Switch from the placeholder to the real composer
                    StateHolder5 stateHolder = new StateHolderImpl();
                    // The old value is set first and then replaced, so type 0 always leaves
                    // isRealComposer true, and repeating it changes nothing.
                    stateHolder.set(this.isRealComposer);
                    stateHolder.set(true);
                    this.isRealComposer = (Boolean) stateHolder.value;
                    return;
                }
            case 1:
                {
                    // Composer text changed
                    StateHolder5 stateHolder2 = new StateHolderImpl();
                    stateHolder2.set(this.composerText);
                    StateHolder5 stateHolder3 = new StateHolderImpl();
                    stateHolder3.set(this.isComposerFilled);
                    // Type 1 args are, in order, the new text, the funnel logger and a Long; a
                    // null Long fails on unboxing.
                    String str = (String) objArr[0];
                    ComposerFunnelLogger composerFunnelLogger = (ComposerFunnelLogger) objArr[1];
                    long longValue = (Long) objArr[2];
                    stateHolder2.set(str);
                    boolean isEmpty = StringUtil.isNullOrEmpty(str);
                    boolean hasText = false;
                    if (!isEmpty) {
                        hasText = true;
                    }
                    // Only changes of filled state are logged. Starting from empty, "a" logs
                    // ON_COMPOSER_TEXT_ENTRY and sets filled; "ab" then logs nothing; "" logs
                    // ON_COMPOSER_TEXT_CLEAR.
                    if (((Boolean) stateHolder3.value).booleanValue() != hasText) {
                        if (hasText) {
                            composerFunnelLogger.funnelLogger.appendAction(AnalyticsEvent5.INLINE_COMPOSER, longValue, "ON_COMPOSER_TEXT_ENTRY");
                        } else {
                            composerFunnelLogger.funnelLogger.appendAction(AnalyticsEvent5.INLINE_COMPOSER, longValue, "ON_COMPOSER_TEXT_CLEAR");
                        }
                        stateHolder3.set(hasText);
                    }
                    this.composerText = (String) stateHolder2.value;
                    this.isComposerFilled = (Boolean) stateHolder3.value;
                    return;
                }
            // Any other update type leaves the state untouched.
            default:
                return;
        }
    }
}
