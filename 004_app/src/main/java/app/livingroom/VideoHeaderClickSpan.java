/*
 * Clickable span for video header text. A click either goes to a supplied event handler or expands
 * the header text component through a Litho state update, and it then logs a video_home_click
 * event when a story model is present. An experiment flag picks asynchronous or synchronous state
 * updates. The span keeps no state between clicks.
 */
package app.livingroom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;

public final class VideoHeaderClickSpan extends ClickableSpan {
    public final WatchEntryPointLogger logger;
    public final ComponentContext componentContext;
    public final EventHandler clickDispatcher;
    public final ConfigHolder2 gatekeeperHolder;
    public final ActionContext storyModel;
    public final int textColor;

    public VideoHeaderClickSpan(EventHandler clickDispatcher, ConfigHolder2 gatekeeperHolder, ComponentContext componentContext, ActionContext storyModel, WatchEntryPointLogger logger, int textColor) {
        this.clickDispatcher = clickDispatcher;
        this.gatekeeperHolder = gatekeeperHolder;
        this.logger = logger;
        this.storyModel = storyModel;
        this.componentContext = componentContext;
        this.textColor = textColor;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // A supplied dispatcher takes priority; the expand state update runs only when it is null.
        if (this.clickDispatcher != null) {
            this.clickDispatcher.dispatchEvent(new ClickEvent());
        } else {
            ComponentContext componentContext = this.componentContext;
            final int i = 0;
            // Both branches send a StateUpdate with the same arguments and skip it when the
            // context has no current component; the flag only chooses async versus sync.
            if (((ExperimentConfig3) this.gatekeeperHolder.config).isEnabled(288261025112063L)) {
                if (componentContext.component != null) {
                    componentContext.updateStateAsync(new StateUpdate(i, true), "updateState:VideoHeaderContentTextComponent.updateIsExpanded");
                }
            } else {
                if (componentContext.component != null) {
                    componentContext.updateStateSync(new StateUpdate(i, true), "updateState:VideoHeaderContentTextComponent.updateIsExpanded");
                }
            }
        }
        // Logging runs after either click path, so a click is logged whether it was dispatched or
        // expanded the text.
        if (this.storyModel != null) {
            WatchEntryPointLogger watchEntryPointLogger = this.logger;
            // storyModel must also implement VideoHomeContentSource, or the cast on the next line
            // throws ClassCastException.
            PlayerOrigin playerOrigin = TemplateResolver.resolve(this.storyModel);
            boolean hasRelatedVideoContent = VideoHomeUtil.hasRelatedVideoContent((VideoHomeContentSource) this.storyModel);
            ClickEventDecorator decorator = new VideoHomeClickEventDecorator(playerOrigin, 5, hasRelatedVideoContent);
            AnalyticsEvent2 event = new AnalyticsEvent2("video_home_click");
            decorator.setEvent(event);
            WatchEntryPointLogger.logEvent(watchEntryPointLogger, event);
        }
    }

    /**
     * Sets only the color and does not call super, so this span does not turn on underlining.
     */
    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(this.textColor);
    }
}
