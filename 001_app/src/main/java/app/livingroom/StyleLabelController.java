/*
 * Drives the text style picker, a LithoView that renders StyleLabelComponent, and a floating style
 * label inflated lazily from a ViewStub. Composer state is reached through a weak reference, which
 * each handler checks before it reads the composer model. Style changes are written through an
 * editor keyed by logger, and the picker is then rebuilt with updateComponent. The style groups
 * arrive later through the styles field; until then updateComponent only sets pendingUpdate, and
 * the style list listener runs the deferred rebuild. When isConfigFlagNine is true, the current
 * style is looked up by the multimedia preset's styleId instead of being taken from the text
 * editor.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationMultimediaPreset;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class StyleLabelController implements StyleSelectionListener {
    public static final Logger3 logger = Logger3.create(StyleLabelController.class);
    /** The key the text editor asks the composer's controllers for this tool's editor under. */
    public static final Logger3 CALLER_KEY = logger;
    /**
     * These dp sizes are converted to pixels once, when the class loads, and give the label's text
     * shadow offset and radius.
     */
    private static final int shadowOffsetPx = DensityUtil2.dpToPx(1.0f);
    private static final int shadowRadiusPx = DensityUtil2.dpToPx(2.0f);
    /**
     * Despite its name, this value is only subtracted from the screen width to size the picker
     * component.
     */
    private static final int topOffsetPx = DensityUtil2.dpToPx(60.0f);
    /**
     * The last inset passed to animateBottomMargin. It is stored even when no animation runs, and
     * it is also added to the label's bottom padding.
     */
    public int bottomInsetPx;
    /**
     * The target margin for MarginAnimation. It is updated only when the model has no shared link.
     */
    public int bottomMarginPx;
    public RecyclerScrollListener componentListener;
    public final EditorHolder editorHolder;
    private final BackgroundStyleListener analyticsLogger;
    /**
     * A weak reference, so get() can return null once the holder is gone. Each use checks it with
     * checkNotNull, which throws in that case.
     */
    public final WeakReference hostRef;
    public ScopeSnapshot injector;
    private TextView label;
    private ViewStub labelStub;
    public LithoView lithoView;
    /**
     * Zero until the first editing start that finds the picker already measured. After that it
     * keeps that height.
     */
    private int measuredHeight;
    /**
     * Set when a rebuild is asked for before styles exists, or by the text update runnable. The
     * style list listener clears it after rebuilding.
     */
    public boolean pendingUpdate;
    /**
     * The index of the first style group that contains the applied style, or 0 when none contains
     * it.
     */
    public int selectedIndex;
    /**
     * Passed to the component as its editing flag. It is true between editing start and editing
     * end, and resetLayout clears it only when the margin was nonzero.
     */
    private boolean showLabel;
    /**
     * The style groups, treated as BackgroundStyleGroup elements. The value is null until the
     * style list listener sets it.
     */
    public ImmutableList styles;

    public final void logStylePickerVisible() {
        ((PerfMarkerLogger) ServiceLocator.getInstance(3, 18101, this.injector)).logMarker("text_mode_style_picker_visible");
    }

    /**
     * The picker starts INVISIBLE, keeping its layout slot until animateBottomMargin shows it.
     * composerStateHolder must not be null.
     */
    public StyleLabelController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, LithoView lithoView, ViewStub viewStub, BackgroundStyleListener inspirationLogger, EditorHolder editorHolder) {
        this.injector = new ScopeSnapshot(6, injectorContext);
        this.hostRef = new WeakReference(Preconditions.checkNotNull(composerStateHolder));
        this.analyticsLogger = inspirationLogger;
        this.lithoView = lithoView;
        this.lithoView.setVisibility(View.INVISIBLE);
        this.labelStub = viewStub;
        this.editorHolder = editorHolder;
    }

    /**
     * Rebuilds the picker component from the current styles, the text editor's style and the
     * flags, then mounts it on the LithoView. Called before styles arrive, it does no work except
     * to record pendingUpdate.
     */
    public static void updateComponent(StyleLabelController styleLabelController) {
        if (styleLabelController.styles == null) {
            styleLabelController.pendingUpdate = true;
            return;
        }
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) styleLabelController.hostRef.get();
        Preconditions.checkNotNull(composerStateHolder);
        SessionIdProvider2 composerModel = (SessionIdProvider2) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        ComponentContext renderContext = styleLabelController.lithoView.A0K;
        StyleLabelComponent component = new StyleLabelComponent(renderContext.context);
        Component componentScope = renderContext.componentScope;
        // The new component is tied to the render context's current scope only when there is one.
        if (componentScope != null) {
            ((Component) component).ownerGlobalKey = componentScope.globalKey;
        }
        component.editing = styleLabelController.showLabel;
        ImmutableList immutableList = styleLabelController.styles;
        // With isConfigFlagTwentyFour, the component shows only the single group at index
        // getConfigIntTwo, which must lie within styles.
        if (((InspirationExperiments) ServiceLocator.getInstance(4, 18118, styleLabelController.injector)).isConfigFlagTwentyFour()) {
            immutableList = ImmutableList.of(styleLabelController.styles.get(((InspirationExperiments) ServiceLocator.getInstance(4, 18118, styleLabelController.injector)).getConfigIntTwo()));
        }
        component.styles = immutableList;
        // The scroll listener is created on the first rebuild and then reused by every later
        // component.
        if (styleLabelController.componentListener == null) {
            styleLabelController.componentListener = new SwatchScrollListener(styleLabelController);
        }
        component.listener = styleLabelController.componentListener;
        ComposerRichTextStyle resolveTextStyle = TextModeController.resolveTextStyle(styleLabelController.editorHolder.editor);
        Preconditions.checkNotNull(resolveTextStyle);
        component.selectedStyle = resolveTextStyle;
        // The label text is always computed against the full styles list, even when the
        // component's own list was narrowed to one group.
        ImmutableList immutableList2 = styleLabelController.styles;
        if (((InspirationExperiments) ServiceLocator.getInstance(4, 18118, styleLabelController.injector)).isConfigFlagNine()) {
            resolveTextStyle = StyleUtil.findStyle(((ComposerModelImpl) composerModel).getMultimediaPreset().styleId, styleLabelController.styles);
        } else {
            resolveTextStyle = TextModeController.resolveTextStyle(styleLabelController.editorHolder.editor);
            Preconditions.checkNotNull(resolveTextStyle);
        }
        component.label = StyleUtil.labelFor(immutableList2, resolveTextStyle);
        component.controller = styleLabelController;
        // For example, on a 1080 px screen at 3x density, 60 dp is 180 px, giving a width of 900.
        component.widthPx = ((ScreenMetrics2) ServiceLocator.getInstance(2, 10249, styleLabelController.injector)).getScreenWidth() - topOffsetPx;
        LithoView lithoView = styleLabelController.lithoView;
        // When A01 is null the component is set asynchronously. Otherwise a new component tree is
        // built with incremental mount and layout diffing turned off.
        if (lithoView.A01 == null) {
            lithoView.setComponentAsync(component);
        } else {
            ComponentTree.Builder treeBuilder = ComponentTree.A04(lithoView.A0K, component);
            treeBuilder.incrementalMount = false;
            treeBuilder.layoutDiffing = false;
            lithoView.setComponentTree(treeBuilder.build());
        }
    }

    /**
     * Inflates the ViewStub on the first call and caches the result. A ViewStub can be inflated
     * only once, so every later call must return the cached TextView.
     */
    public static TextView getLabel(StyleLabelController styleLabelController) {
        if (styleLabelController.label == null) {
            styleLabelController.label = (TextView) styleLabelController.labelStub.inflate();
        }
        return styleLabelController.label;
    }

    /**
     * Resets the label, fills in its text, color, shadow and padding, and then either shows it or
     * fades it out.
     */
    public static void bindLabel(StyleLabelController styleLabelController) {
        styleLabelController.hideLabel();
        ComposerRichTextStyle resolveTextStyle = TextModeController.resolveTextStyle(styleLabelController.editorHolder.editor);
        String resources;
        // With isConfigFlagNine the label shows a fixed string resource. Otherwise it names the
        // editor's current style.
        if (((InspirationExperiments) ServiceLocator.getInstance(4, 18118, styleLabelController.injector)).isConfigFlagNine()) {
            resources = ((Context) ServiceLocator.getInstance(0, 41360, styleLabelController.injector)).getResources().getString(2131828026);
        } else {
            ImmutableList immutableList = styleLabelController.styles;
            Preconditions.checkNotNull(immutableList);
            Preconditions.checkNotNull(resolveTextStyle);
            resources = StyleUtil.labelFor(immutableList, resolveTextStyle);
        }
        getLabel(styleLabelController).setText(resources);
        // The text color comes from the style's card button color.
        getLabel(styleLabelController).setTextColor(resolveTextStyle.getCardButtonStyle().mColor);
        getLabel(styleLabelController).setShadowLayer((float) shadowRadiusPx, 0.0f, (float) shadowOffsetPx, ColorResolver2.resolve((Context) ServiceLocator.getInstance(0, 41360, styleLabelController.injector), ColorToken.SHADOW));
        // The bottom padding lifts the text above the picker. For example, an inset of 300 and a
        // picker height of 120 give padding 420.
        getLabel(styleLabelController).setPadding(0, 0, 0, styleLabelController.bottomInsetPx + styleLabelController.measuredHeight);
        // With isConfigFlagNine the label stays visible and is not faded.
        if (((InspirationExperiments) ServiceLocator.getInstance(4, 18118, styleLabelController.injector)).isConfigFlagNine()) {
            getLabel(styleLabelController).setVisibility(View.VISIBLE);
            return;
        }
        // A 1.5 second fade from opaque to transparent. Its listener shows the label at the start
        // and hides it at the end.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1500);
        alphaAnimation.setAnimationListener(new LabelVisibilityListener(styleLabelController));
        getLabel(styleLabelController).startAnimation(alphaAnimation);
    }

    /**
     * Applies a style the user picked in the picker, logs the change, then rebuilds the picker and
     * queues a swatch selection.
     */
    public final void onStyleSelected(ComposerRichTextStyle composerRichTextStyle) {
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) this.hostRef.get();
        Preconditions.checkNotNull(composerStateHolder);
        SessionIdProvider2 composerModel = (SessionIdProvider2) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        ComposerRichTextStyle appliedStyle;
        // With isConfigFlagNine, the picked style is kept but its font style is taken from the
        // style that the preset's styleId finds in styles.
        if (((InspirationExperiments) ServiceLocator.getInstance(4, 18118, this.injector)).isConfigFlagNine()) {
            RichTextStyleBuilder richTextStyleBuilder = new RichTextStyleBuilder(composerRichTextStyle);
            String presetStyleId = ((ComposerModelImpl) composerModel).getMultimediaPreset().styleId;
            ImmutableList immutableList = this.styles;
            Preconditions.checkNotNull(immutableList);
            richTextStyleBuilder.fontStyle = StyleUtil.findStyle(presetStyleId, immutableList).fontStyle;
            appliedStyle = richTextStyleBuilder.build();
        } else {
            appliedStyle = composerRichTextStyle;
        }
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getEditorProvider().edit(logger);
        composerModelEditor.setRichTextStyle(appliedStyle);
        composerModelEditor.notifyDataChanged();
        BackgroundStyleListener inspirationLogger = this.analyticsLogger;
        // Both log calls use the picked style's id, not the id of the applied style built above.
        String styleId = composerRichTextStyle.styleId;
        AnalyticsEvent2 event = BackgroundStyleListener.createSimpleEvent(inspirationLogger, "change_satp_style");
        event.addParam(StringPool.get(85), "inspiration");
        event.addParam("satp_style_id", styleId);
        BackgroundStyleListener.sendEvent(inspirationLogger, event);
        ((InspirationLogger) ServiceLocator.getInstance(5, 18099, this.injector)).logStyleChange(composerModel, styleId);
        updateComponent(this);
        // SelectSwatchRunnable is posted, so it runs on the UI thread after this method returns.
        this.lithoView.post(new SelectSwatchRunnable(this));
    }

    /**
     * Advances to the first style of the group after the one that holds the current style,
     * wrapping to the first group after the last one. It then writes that style and the preset's
     * styleId, and rebuilds the picker.
     */
    public final void onNextStyleRequested() {
        ComposerRichTextStyle findStyle;
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) this.hostRef.get();
        Preconditions.checkNotNull(composerStateHolder);
        SessionIdProvider2 composerModel = (SessionIdProvider2) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        ComposerRichTextStyle composerRichTextStyle = ((ComposerModelImpl) composerModel).richTextStyle;
        Preconditions.checkNotNull(composerRichTextStyle);
        // With isConfigFlagNine, the current style is the one named by the preset's styleId.
        // Otherwise it is the model's rich text style.
        if (((InspirationExperiments) ServiceLocator.getInstance(4, 18118, this.injector)).isConfigFlagNine()) {
            String presetStyleId = ((ComposerModelImpl) composerModel).getMultimediaPreset().styleId;
            ImmutableList styleGroups = this.styles;
            Preconditions.checkNotNull(styleGroups);
            findStyle = StyleUtil.findStyle(presetStyleId, styleGroups);
        } else {
            findStyle = composerRichTextStyle;
        }
        ImmutableList immutableList = this.styles;
        Preconditions.checkNotNull(immutableList);
        ComposerRichTextStyle composerRichTextStyle2;
        Preconditions.checkNotNull(findStyle);
        Preconditions.checkState(!immutableList.isEmpty());
        // Scans the groups in order. A match sets groupIndex past the end, which ends the outer
        // loop. If no group matches, matchIndex stays 0.
        int groupIndex = 0;
        int matchIndex = 0;
        while (groupIndex < immutableList.size()) {
            Iterator it = ((BackgroundStyleGroup) immutableList.get(groupIndex)).styles.iterator();
            int lastIndex = groupIndex;
            while (it.hasNext()) {
                if (Objects.equal(((ComposerRichTextStyle) it.next()).styleId, findStyle.styleId)) {
                    // stop at the first group that contains the current style
                    matchIndex = groupIndex;
                    lastIndex = immutableList.size();
                    break;
                }
            }
            groupIndex = lastIndex + 1;
        }
        // For example, with 3 groups: a match in group 1 gives group 2's first style, and a match
        // in group 2 wraps to group 0. A style that is not found also gives group 1, or group 0
        // when there is only one group.
        if (matchIndex < immutableList.size() - 1) {
            composerRichTextStyle2 = (ComposerRichTextStyle) ((BackgroundStyleGroup) immutableList.get(matchIndex + 1)).styles.get(0);
        } else {
            composerRichTextStyle2 = (ComposerRichTextStyle) ((BackgroundStyleGroup) immutableList.get(0)).styles.get(0);
        }
        ComposerRichTextStyle appliedStyle;
        // With isConfigFlagNine, the model's style is kept and only its font style changes to that
        // of the next style.
        if (((InspirationExperiments) ServiceLocator.getInstance(4, 18118, this.injector)).isConfigFlagNine()) {
            RichTextStyleBuilder richTextStyleBuilder = new RichTextStyleBuilder(composerRichTextStyle);
            richTextStyleBuilder.fontStyle = composerRichTextStyle2.fontStyle;
            appliedStyle = richTextStyleBuilder.build();
        } else {
            appliedStyle = composerRichTextStyle2;
        }
        ((InspirationLogger) ServiceLocator.getInstance(5, 18099, this.injector)).logStyleChange(composerModel, appliedStyle.styleId);
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getEditorProvider().edit(logger);
        composerModelEditor.setRichTextStyle(appliedStyle);
        InspirationMultimediaPreset multimediaPreset = ((ComposerModelImpl) composerModel).getMultimediaPreset();
        InspirationMultimediaPresetBuilder inspirationMultimediaPresetBuilder = new InspirationMultimediaPresetBuilder(multimediaPreset);
        // The preset always gets the next style's id, in both branches.
        inspirationMultimediaPresetBuilder.styleId = composerRichTextStyle2.styleId;
        composerModelEditor.setMultimediaPreset(new InspirationMultimediaPreset(inspirationMultimediaPresetBuilder));
        composerModelEditor.notifyDataChanged();
        ImmutableList immutableList2 = this.styles;
        Preconditions.checkNotNull(immutableList2);
        // Finds the first group containing the applied style, falling back to 0 when none does.
        int i5 = 0;
        while (i5 < immutableList2.size()) {
            if (StyleUtil.containsStyle((BackgroundStyleGroup) immutableList2.get(i5), appliedStyle)) {
                break;
            }
            i5++;
        }
        if (i5 >= immutableList2.size()) {
            i5 = 0;
        }
        this.selectedIndex = i5;
        updateComponent(this);
        LithoView lithoView = this.lithoView;
        ImmutableList immutableList3 = this.styles;
        Preconditions.checkNotNull(immutableList3);
        // Announces the next style's label for accessibility services.
        AccessibilityAnnouncer.announce(lithoView, StyleUtil.labelFor(immutableList3, composerRichTextStyle2));
    }

    /**
     * Logs the start of editing, shows the editing state in the picker, and then binds the label.
     */
    public final void onEditingStarted() {
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) this.hostRef.get();
        Preconditions.checkNotNull(composerStateHolder);
        InspirationLogger.logEvent((InspirationLogger) ServiceLocator.getInstance(5, 18099, this.injector), StyleEditEvent.styleChanged, (SessionIdProvider2) ((ComposerModelHolder) composerStateHolder).getComposerModel(), null);
        this.showLabel = true;
        updateComponent(this);
        // The height is measured once, on the first call that finds it nonzero. bindLabel runs
        // after this, so the label padding can include it.
        if (this.measuredHeight == 0) {
            this.measuredHeight = this.lithoView.getMeasuredHeight();
        }
        bindLabel(this);
    }

    public final void onEditingEnded() {
        this.showLabel = false;
        hideLabel();
        updateComponent(this);
    }

    /**
     * Records the new bottom inset and, unless the model shares a link, shows the picker and
     * animates its bottom margin to that inset.
     */
    public final void animateBottomMargin(int i) {
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) this.hostRef.get();
        Preconditions.checkNotNull(composerStateHolder);
        SessionIdProvider2 composerModel = (SessionIdProvider2) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        this.bottomInsetPx = i;
        ComposerShareParams shareParams = ((ComposerModelImpl) composerModel).shareParams;
        // When a shared link is present, only bottomInsetPx changes. The picker keeps its
        // visibility and margin.
        if (shareParams == null || shareParams.linkForShare == null) {
            this.bottomMarginPx = i;
            int i2 = this.lithoView.getVisibility() == View.VISIBLE ? 1 : 0;
            // A picker that was hidden is made visible and rebuilt at once.
            if (i2 == 0) {
                this.lithoView.setVisibility(View.VISIBLE);
                updateComponent(this);
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.lithoView.getLayoutParams();
            // The animation starts only when the target differs from the current margin. For
            // example, a margin of 0 and an inset of 300 animate, while 300 and 300 do nothing
            // more.
            if (this.bottomMarginPx != layoutParams.bottomMargin) {
                MarginAnimation marginAnimation = new MarginAnimation(this, layoutParams);
                marginAnimation.setDuration((long) ((Context) ServiceLocator.getInstance(0, 41360, this.injector)).getResources().getInteger(17694720));
                // Any running margin animation is cancelled first, so two animations never write
                // the same params.
                this.lithoView.clearAnimation();
                this.lithoView.startAnimation(marginAnimation);
                // A picker that was already visible is rebuilt here. So a margin change rebuilds
                // once whichever way it was reached.
                if (i2 != 0) {
                    updateComponent(this);
                }
            }
        }
    }

    /**
     * Hides the label and the picker and drops the picker's bottom margin back to 0.
     */
    public final void resetLayout() {
        hideLabel();
        if (this.lithoView.getVisibility() == View.VISIBLE) {
            this.lithoView.setVisibility(View.INVISIBLE);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.lithoView.getLayoutParams();
        // showLabel is cleared only when a nonzero margin had to be reset.
        if (layoutParams.bottomMargin != 0) {
            layoutParams.setMargins(0, 0, 0, 0);
            this.lithoView.setLayoutParams(layoutParams);
            this.showLabel = false;
        }
    }

    /**
     * Going through getLabel means the first call inflates the stub even if only to hide it. The
     * fade is cleared after hiding, so its end callback no longer runs.
     */
    void hideLabel() {
        if (getLabel(this).getVisibility() == View.VISIBLE) {
            getLabel(this).setVisibility(View.INVISIBLE);
            getLabel(this).clearAnimation();
        }
    }
}
