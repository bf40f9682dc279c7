/*
 * Root layout for the composer that reports its first completed draw and changes in the keyboard
 * visibility value its ComposerConfig holds after measuring. On the first draw it ends any startup
 * performance markers still running, logs appearance points and an event, then posts an
 * AfterFirstDrawRunnable so the heavier setup runs after the draw returns. During measure it
 * compares the config's visibility with the last value seen and writes each change into the
 * composer model.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.google.common.collect.ImmutableMap;

public class ComposerLayoutView extends BaseLinearLayout {
    /**
     * True until the first dispatchDraw; it is cleared before the listener runs, so the first-draw
     * work happens once per view instance.
     */
    private boolean firstDrawPending;
    public ComposerPrivacyConfig afterFirstDraw;
    public ComposerLinker keyboardListener;
    /**
     * Last keyboard state reported; it starts from settings.visible so no change is reported
     * before a real transition.
     */
    public boolean keyboardOpen;
    public ComposerConfig settings;

    public ComposerLayoutView(Context context) {
        super(context);
        this.firstDrawPending = true;
        this.settings = ComposerConfig.of(ServiceLocator.get(this.getContext()));
        this.keyboardOpen = this.settings.visible;
    }

    public ComposerLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.firstDrawPending = true;
        this.settings = ComposerConfig.of(ServiceLocator.get(this.getContext()));
        this.keyboardOpen = this.settings.visible;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The flag is cleared even when no listener is set, so a listener set after the first draw
        // is never called from here.
        boolean firstDraw = this.firstDrawPending;
        if (firstDraw) {
            this.firstDrawPending = false;
            ComposerPrivacyConfig afterFirstDrawListener = this.afterFirstDraw;
            if (afterFirstDrawListener != null) {
                ComposerController fragment = afterFirstDrawListener.composer;
                ComposerLogger4 logger =
                        (ComposerLogger4) ServiceLocator.getIndexed(8, 8475, fragment.injectionContext);
                // The inline media picker experiment value is read once and used both in a marker
                // annotation and in a logged point.
                IntegerFlagChecker experiments = ((ComposerExperimentHost) ((ComposerStateHolder) fragment.modelHolder).getComposerState()).getExperiments();
                boolean showInlineMediaPicker = experiments.isEnabled(VisibilityState2.INLINE_MEDIA_PICKER);
                ComponentRegistry3 componentRegistry = afterFirstDrawListener.composer.componentRegistry;
                Object composerState = componentRegistry.getComposerModel();
                String sessionId = ((ComposerModelImpl) composerState).getSessionId();
                composerState = componentRegistry.getComposerModel();
                ComposerConfiguration configuration = ((ComposerModelImpl) composerState).getConfiguration();
                // Each startup marker is ended with action code 2 only if it is still running;
                // markers already ended or never started are left alone.
                if (logger.performanceLogger.isMarkerOn(917521)) {
                    logger.performanceLogger.markerEnd(917521, (short)2);
                }
                if (logger.performanceLogger.isMarkerOn(917523)) {
                    logger.performanceLogger.markerEnd(917523, (short)2);
                }
                if (logger.performanceLogger.isMarkerOn(917524)) {
                    logger.performanceLogger.markerEnd(917524, (short)2);
                }
                // This marker also receives the inline media picker flag as an annotation before
                // it is ended.
                if (logger.performanceLogger.isMarkerOn(917549)) {
                    String inlineMediaPickerStateStr = String.valueOf(showInlineMediaPicker);
                    logger.performanceLogger.markerAnnotate(917549, "show_inline_media_picker", inlineMediaPickerStateStr);
                    logger.performanceLogger.markerEnd(917549, (short)2);
                }
                if (logger.performanceLogger.isMarkerOn(917551)) {
                    logger.performanceLogger.markerEnd(917551, (short)2);
                }
                if (logger.performanceLogger.isMarkerOn(917553)) {
                    logger.performanceLogger.markerEnd(917553, (short)2);
                }
                ComposerLogger4 composerFullLogger = logger;
                composerFullLogger.markPoint("view_did_appear");
                composerFullLogger = logger;
                String inlineMediaPickerStateStr2 = String.valueOf(showInlineMediaPicker);
                composerFullLogger.markPointWithExtra("show_inline_media_picker", inlineMediaPickerStateStr2);
                ComposerType composerType = configuration.getLaunchLoggingParams().getComposerType();
                // composer_type takes the analytics name unless the type is UNKNOWN, in which case
                // the configuration's source type string is used; the context's density bucket is
                // stored as a string.
                ImmutableMap extras = ImmutableMap.of("composer_uuid", sessionId, "composer_type",
                        composerType != ComposerType.UNKNOWN ? composerType.mAnalyticsName :
                                configuration.getSourceType().toString(), StringConstants2.$const$string(84), String.valueOf(DisplayDensity.getDensityBucket(getContext())),
                        "ref", configuration.getLaunchLoggingParams().getEntryPoint().toString());
                ((ComposerLogger2) ServiceLocator.getIndexed(9, 8474, afterFirstDrawListener.composer.injectionContext)).logEvent(VisibilityState2.SPROUTS, ((ComposerModelImpl) afterFirstDrawListener.composer.componentRegistry.getComposerModel()).getSessionId());
                // The rest of the setup is posted rather than run inline, so it executes after
                // this draw pass has finished.
                AfterFirstDrawRunnable worker = new AfterFirstDrawRunnable(afterFirstDrawListener);
                afterFirstDrawListener.dataSource.post(worker);
            }
        }
    }

    @Override
    public final void onMeasure(int vw, int vh) {
        // applyMeasure runs before settings.visible is read, so the comparison below uses whatever
        // value it leaves.
        this.settings.applyMeasure(this, vh);
        ComposerLinker listener = this.keyboardListener;
        if (listener != null) {
            boolean wasOpen = this.keyboardOpen;
            boolean isOpen = this.settings.visible;
            // Only a transition is reported. For example, keyboardOpen false with visible true
            // sets flag three to true and stores true; a later measure with visible still true
            // does nothing. Without a listener, keyboardOpen is not updated.
            if (wasOpen != isOpen) {
                ComposerModelEditor modelEditor;
                this.keyboardOpen = isOpen;
                if (isOpen) {
                    modelEditor =
                            (ComposerModelEditor) listener.composer.transitionFactory.createPrimaryTransition(ComposerController.MODEL_EDITOR_KEY);
                    modelEditor.setFlagThree(true);
                    ((DataChangeNotifier) modelEditor).notifyDataChanged();
                } else {
                    modelEditor =
                            (ComposerModelEditor) listener.composer.transitionFactory.createPrimaryTransition(ComposerController.MODEL_EDITOR_KEY);
                    modelEditor.setFlagThree(false);
                    ((DataChangeNotifier) modelEditor).notifyDataChanged();
                }
            }
        }
        super.onMeasure(vw, vh);
    }

    public void setAfterFirstDrawListener(ComposerPrivacyConfig listener) {
        this.afterFirstDraw = listener;
    }

    public void setOnKeyboardStateChangeListener(ComposerLinker listener) {
        this.keyboardListener = listener;
    }
}
