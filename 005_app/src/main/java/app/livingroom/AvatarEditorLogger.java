/*
 * Sends structured analytics events for the avatar editor and the screens around it. There is one
 * instance per context scope, obtained through getInstance, and its constructor takes the
 * analytics event factory, the shared EditorMetrics and the avatar session from the injector. Each
 * log method creates a named event and wraps it in a USLEBaseShape. Only when shouldLog() passes
 * does it fill numbered slots and call log(). Most methods read entryPoint and loggerParams from
 * this instance, so loggerParams has to be set, for example by setBackButtonParams, before they
 * log. The editor events also copy counters, timings and flags out of EditorMetrics at the moment
 * they are sent.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.fbavatar.logging.AvatarScubaLoggerParams;
import com.facebook.inject.ContextScoped;

import java.util.ArrayList;

@ContextScoped
public final class AvatarEditorLogger {
    /**
     * Only getInstance uses this holder, and it is swapped, entered and released only while the
     * class lock is held.
     */
    private static ContextScopedInjection scopeHolder;
    public final Context context;
    public final AnalyticsEventFactory3 analyticsLogger;
    /**
     * This is the EditorMetrics instance resolved for the same context, so counts recorded there
     * by other code appear in the editor events built here.
     */
    public final EditorMetrics editorState;
    public final AvatarSession avatarSession;
    /**
     * Null until setBackButtonParams or other code assigns it. Every method that reports action
     * (slot 339) and entry point (slot 340) dereferences it once shouldLog passes.
     */
    public AvatarScubaLoggerParams loggerParams;
    /**
     * Written unchanged into slot 34 by the methods that use it; a null value is passed through as
     * is.
     */
    public String entryPoint;
    /**
     * Reported in slot 13 of the editor events. EditorConfigFetchCallback sets it to true when the
     * fetched config has a default selection and to false when it takes its fallback branch.
     */
    public boolean editorConfigLoaded;

    /**
     * Returns the logger stored for the caller's context scope, building one when enter reports
     * that a new instance is needed.
     */
    public static final AvatarEditorLogger getInstance(InjectorContext injectorContext) {
        synchronized (AvatarEditorLogger.class) {
            ContextScopedInjection uIInjection = scopeHolder;
            scopeHolder = ContextScopedInjection.obtain(uIInjection);
            try {
                // When enter returns true, a new logger is built with the scope-aware injector so
                // its dependencies resolve in the same scope. Either way, the instance kept in
                // value is returned.
                if (scopeHolder.enter(injectorContext)) {
                    AvatarEditorLogger avatarEditorLogger = new AvatarEditorLogger((InjectorContext) 
                        scopeHolder.getScopeAwareInjector());
                    scopeHolder.value = avatarEditorLogger;
                }
                return (AvatarEditorLogger) scopeHolder.value;
            } finally {
                // The release in finally runs even if the constructor throws, so the holder is not
                // left entered.
                scopeHolder.release();
            }
        }
    }

    /**
     * Private, so instances come only from getInstance. Each dependency is resolved from the same
     * injector context.
     */
    private AvatarEditorLogger(InjectorContext injectorContext) {
        this.context = ContextProvider.getContext(injectorContext);
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsEventFactory(injectorContext);
        this.editorState = EditorMetrics.getInstance(injectorContext);
        this.avatarSession = AvatarSession.getInstance(injectorContext);
    }

    /**
     * Replaces loggerParams with a new object whose action is "back_button" and whose entry point
     * is str. Builder fields not set here keep the builder's defaults, and the earlier params are
     * dropped rather than merged.
     */
    public static void setBackButtonParams(AvatarEditorLogger avatarEditorLogger, 
                                         String str) {
        AvatarScubaLoggerParamsBuilder builder = new AvatarScubaLoggerParamsBuilder();
        builder.entryPoint = str;
        builder.action = "back_button";
        avatarEditorLogger.loggerParams = new AvatarScubaLoggerParams(builder);
    }

    public static final void logFinishScreenExit(AvatarEditorLogger avatarEditorLogger, 
                                               String str) {
        AnalyticsEvent3 event = avatarEditorLogger.analyticsLogger.newEvent("avatar_finish_screen_exit");
        USLEBaseShape structuredEvent = 
            new USLEBaseShape(event, 76);
            
        // When shouldLog is false nothing below runs, so loggerParams is not read. When it is
        // true, loggerParams must be non-null. The button slot 228 is fixed to exit_button, and
        // the caller's string goes to slot 407.
        if (((AnalyticsEventBuilder) structuredEvent).shouldLog()) {
            ((AnalyticsEventBuilder) structuredEvent.withString(avatarEditorLogger.entryPoint, 34)
                .withString("exit_button", 228)
                .withString(avatarEditorLogger.loggerParams.action, 339)
                .withString(avatarEditorLogger.loggerParams.entryPoint, 340)
                .withString(str, 407))
                .log();
        }
    }

    public static final void logAvatarImpression(AvatarEditorLogger avatarEditorLogger, 
                                               String str) {
        AnalyticsEvent3 event = avatarEditorLogger.analyticsLogger.newEvent("avatar_impression");
        USLEBaseShape structuredEvent = 
            new USLEBaseShape(event, 77);
            
        // Same layout as logFinishScreenExit, with "view" fixed in slot 228.
        if (((AnalyticsEventBuilder) structuredEvent).shouldLog()) {
            ((AnalyticsEventBuilder) structuredEvent.withString(avatarEditorLogger.entryPoint, 34)
                .withString("view", 228)
                .withString(avatarEditorLogger.loggerParams.action, 339)
                .withString(avatarEditorLogger.loggerParams.entryPoint, 340)
                .withString(str, 407))
                .log();
        }
    }

    /**
     * Here the clicked element comes from the caller: str2 goes to slot 228 and str to slot 407,
     * the reverse of their parameter order.
     */
    public static final void logAvatarClick(AvatarEditorLogger avatarEditorLogger, 
                                          String str, 
                                          String str2) {
        AnalyticsEvent3 event = avatarEditorLogger.analyticsLogger.newEvent("avatar_click");
        USLEBaseShape structuredEvent = 
            new USLEBaseShape(event, 70);
            
        if (((AnalyticsEventBuilder) structuredEvent).shouldLog()) {
            ((AnalyticsEventBuilder) structuredEvent.withString(avatarEditorLogger.entryPoint, 34)
                .withString(str2, 228)
                .withString(avatarEditorLogger.loggerParams.action, 339)
                .withString(avatarEditorLogger.loggerParams.entryPoint, 340)
                .withString(str, 407))
                .log();
        }
    }

    /**
     * Sends the full editor snapshot: the filtered counters, timing deltas, flattened nested
     * counts and marked keys from EditorMetrics, its distinct keys and four flags, then the
     * current category, the button and the per-category nested max sums.
     */
    public final void logEditorBackClick() {
        AnalyticsEvent3 event = this.analyticsLogger.newEvent("avatar_editor_back_click");
        USLEBaseShape structuredEvent = 
            new USLEBaseShape(event, 71);
            
        if (((AnalyticsEventBuilder) structuredEvent).shouldLog()) {
            // uniqueKeys is a HashSet, so the list built from it has no defined order between two
            // sends.
            USLEBaseShape result = 
                structuredEvent.withString(this.entryPoint, 34)
                                     .withMap(this.editorState.getNonZeroIntCounts(), 0)
                                     .withMap(this.editorState.buildCounterSnapshot(), 1)
                                     .withMap(this.editorState.getTimingDeltas(), 2)
                                     .withMap(this.editorState.getFlattenedNestedCounts(), 3)
                                     .withMap(this.editorState.markedKeys, 6)
                                     .withList(new ArrayList(this.editorState.uniqueKeys), 0)
                                     .withBoolean(this.editorState.hasAutogen, 8)
                                     .withBoolean(this.editorConfigLoaded, 13)
                                     .withBoolean(this.editorState.hasExited, 15)
                                     .withBoolean(this.editorState.isDirty, 45);
                                     
            String currentCategory = this.editorState.currentCategory;
            // A missing category is sent as an empty string in slot 209 instead of null.
            if (currentCategory == null) {
                currentCategory = "";
            }
            
            ((AnalyticsEventBuilder) result.withString(currentCategory, 209)
                                          .withString("back_button", 228)
                                          .withMap(this.editorState.getNestedMaxSums(), 14)
                                          .withString(this.loggerParams.action, 339)
                                          .withString(this.loggerParams.entryPoint, 340)
                                          .withString("avatar_editor", 407)).log();
        }
    }

    /**
     * Same fields as logEditorBackClick, sent when the avatar is saved, with "save_button" in slot
     * 228. loggerParams must already be set.
     */
    public final void logEditorSaveClick() {
        // Only the event name, the shape number 75 and the button string differ from
        // logEditorBackClick. A field added to one method needs adding to the other for the two
        // events to stay alike.
        AnalyticsEvent3 event = this.analyticsLogger.newEvent("avatar_editor_save_click");
        USLEBaseShape structuredEvent = new USLEBaseShape(event, 75);
        if (((AnalyticsEventBuilder) structuredEvent).shouldLog()) {
            USLEBaseShape result =
                structuredEvent.withString(this.entryPoint, 34)
                                     .withMap(this.editorState.getNonZeroIntCounts(), 0)
                                     .withMap(this.editorState.buildCounterSnapshot(), 1)
                                     .withMap(this.editorState.getTimingDeltas(), 2)
                                     .withMap(this.editorState.getFlattenedNestedCounts(), 3)
                                     .withMap(this.editorState.markedKeys, 6)
                                     .withList(new ArrayList(this.editorState.uniqueKeys), 0)
                                     .withBoolean(this.editorState.hasAutogen, 8)
                                     .withBoolean(this.editorConfigLoaded, 13)
                                     .withBoolean(this.editorState.hasExited, 15)
                                     .withBoolean(this.editorState.isDirty, 45);
            // The same null-to-empty substitution as in the back click.
            String currentCategory = this.editorState.currentCategory;
            if (currentCategory == null) {
                currentCategory = "";
            }
            ((AnalyticsEventBuilder) result.withString(currentCategory, 209)
                                          .withString("save_button", 228)
                                          .withMap(this.editorState.getNestedMaxSums(), 14)
                                          .withString(this.loggerParams.action, 339)
                                          .withString(this.loggerParams.entryPoint, 340)
                                          .withString("avatar_editor", 407)).log();
        }
    }

    /**
     * Built through USLEBaseShape.create rather than a named event, and every value comes from the
     * argument. It therefore works whether or not loggerParams or entryPoint are set. clickAction
     * fills slot 228 and sourceType fills slot 407.
     */
    public final void logAvatarParams(AvatarScubaLoggerParams avatarScubaLoggerParams) {
        USLEBaseShape structuredEvent = 
            USLEBaseShape.create(this.analyticsLogger, 10);
            
        if (((AnalyticsEventBuilder) structuredEvent).shouldLog()) {
            ((AnalyticsEventBuilder) structuredEvent.withString(avatarScubaLoggerParams.clickAction, 228)
                .withString(avatarScubaLoggerParams.action, 339)
                .withString(avatarScubaLoggerParams.entryPoint, 340)
                .withString(avatarScubaLoggerParams.sourceType, 407))
                .log();
        }
    }

    /**
     * The same four fields as logAvatarParams, sent under a named event.
     */
    public final void logStickerAttachmentClick(AvatarScubaLoggerParams avatarScubaLoggerParams) {
        AnalyticsEvent3 event = this.analyticsLogger.newEvent("avatar_sticker_attachment_click");
        USLEBaseShape structuredEvent = 
            new USLEBaseShape(event, 80);
            
        if (((AnalyticsEventBuilder) structuredEvent).shouldLog()) {
            ((AnalyticsEventBuilder) structuredEvent.withString(avatarScubaLoggerParams.clickAction, 228)
                .withString(avatarScubaLoggerParams.action, 339)
                .withString(avatarScubaLoggerParams.entryPoint, 340)
                .withString(avatarScubaLoggerParams.sourceType, 407))
                .log();
        }
    }

    /**
     * num_attempts is always 0.
     */
    public final void logAutogenExit(String str) {
        AnalyticsEvent3 event = this.analyticsLogger.newEvent("avatar_autogen_exit");
        USLEBaseShape structuredEvent = 
            new USLEBaseShape(event, 69);
            
        if (((AnalyticsEventBuilder) structuredEvent).shouldLog()) {
            // Fields are set one call at a time on result instead of in a chain. The button is
            // fixed to exit_button and the caller's str goes to slot 407.
            USLEBaseShape result = structuredEvent.withString(this.entryPoint, 34);
            result.withString("exit_button", 228);
            result.withString(this.loggerParams.action, 339);
            result.withString(this.loggerParams.entryPoint, 340);
            result.withString(str, 407);
            ((AnalyticsEventBuilder) result).putLong("num_attempts", 0L);
            ((AnalyticsEventBuilder) result).log();
        }
    }

    /**
     * Sends the same snapshot as the back and save clicks, but the button (str2, slot 228) and the
     * source (str, slot 407) come from the caller.
     */
    public final void logEditorExit(String str, String str2) {
        AnalyticsEvent3 event = this.analyticsLogger.newEvent("avatar_editor_exit");
        USLEBaseShape structuredEvent = 
            new USLEBaseShape(event, 73);
            
        if (((AnalyticsEventBuilder) structuredEvent).shouldLog()) {
            USLEBaseShape result = structuredEvent.withString(this.entryPoint, 34)
                .withList(new ArrayList(this.editorState.uniqueKeys), 0)
                .withBoolean(this.editorState.hasAutogen, 8)
                .withBoolean(this.editorConfigLoaded, 13)
                .withBoolean(this.editorState.isDirty, 45)
                .withString(str2, 228)
                .withString(this.loggerParams.action, 339)
                .withString(this.loggerParams.entryPoint, 340)
                .withString(str, 407);
                
            // The counter maps and hasExited are added after the chained part. All of them are
            // read when this runs, so they reflect EditorMetrics at the moment of exit.
            result.withMap(this.editorState.getNonZeroIntCounts(), 0);
            result.withMap(this.editorState.buildCounterSnapshot(), 1);
            result.withMap(this.editorState.getTimingDeltas(), 2);
            result.withMap(this.editorState.getFlattenedNestedCounts(), 3);
            result.withMap(this.editorState.markedKeys, 6);
            result.withBoolean(this.editorState.hasExited, 15);
            
            String currentCategory = this.editorState.currentCategory;
            if (currentCategory == null) {
                currentCategory = "";
            }
            // Null categories become an empty string here too.
            result.withString(currentCategory, 209);
            result.withMap(this.editorState.getNestedMaxSums(), 14);
            ((AnalyticsEventBuilder) result).log();
        }
    }
}
