/*
 * Drives a full-screen text editor overlay for a composer session. It lazily inflates a view stub,
 * builds a Litho text component from the composer model's text, rich text style, font, background
 * and share link, and writes edits back to the model through model editors obtained with
 * CALLER_KEY. Work starts in the constructor (only when the camera is open in an inspiration
 * editing session) or in onComposerEvent, and continues through onComposerModelChanged,
 * onTextChanged, onHostResumed and setGradientBackground. The methods share cached text data,
 * style, typeface, background drawable and flags such as editing and initialFocusDone.
 * applyComposerState must fill textData before bindTextComponent runs, and restoreWindowState
 * undoes the soft input changes that applyComposerState saved.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.enums.GraphQLPostGradientDirection;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.MultimediaTextEditorBackupEditingData;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.stories.model.StoryBackgroundInfo;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Holds a weak link to the composer host plus lazily created child controllers and views; most
 * methods are static helpers that take the controller instance and fetch services from its
 * injector on every call.
 */
public final class TextModeController implements AttachmentHost {
    /**
     * Passed to getControllerFor to obtain the model editor used for every model write made by
     * this class and to navigateToScreen.
     */
    public static final Logger3 CALLER_KEY = Logger3.forClass(TextModeController.class);
    public static final Logger3 logger = Logger3.forClass(TextModeController.class);

    /**
     * Scope from which every service is looked up with ServiceLocator.getService(index, id,
     * injector); the lookups are repeated at each use rather than cached in fields.
     */
    public ScopeSnapshot injector;

    /**
     * Provider handed to the lazily built StyleLabelController in getFontPickerController.
     */
    private final APAProviderShape0S0000000 fontPickerProvider;

    /**
     * Provider for the SecondaryController, which is built on first use by getSecondaryController.
     */
    private final APAProviderShape0S0000000 colorPickerProvider;
    /**
     * Provider for the LithoContainer created in getLithoPanel.
     */
    private final APAProviderShape0S0000000 panelProvider;
    /**
     * Weak so this controller does not keep the composer host alive; callers wrap get() in
     * checkNotNull, so a collected host raises NullPointerException instead of silently
     * continuing.
     */
    public final WeakReference composerRef;
    private final BackgroundStyleListener sessionLogger;
    /**
     * Found in the constructor and inflated once by inflateView; all other views of the editor are
     * looked up inside the inflated result.
     */
    private final ViewStub textStub;
    /**
     * Last background applied, kept as a separate copy so it can be the start layer of the next
     * cross-fade in applyBackground.
     */
    private Drawable drawable;
    /**
     * Typeface loaded for the font in the next field; bindTextComponent reuses it while the
     * style's font is the same object.
     */
    private Typeface typeface;
    private InspirationFont font;
    /**
     * Margin the bottom panel and font picker animate to; set from the configured initial offset
     * and also passed to the text component and LithoContainer.
     */
    public int bottomOffset;
    public int minBottomOffset;
    public SoftInputListener inputCallback;
    public ImmutableList fontList;
    public ImmutableList colorList;
    /**
     * Text size in pixels; taken from the model's scaled font size, or 30 dp rounded up when the
     * model holds the -1 sentinel.
     */
    public int textSize;
    /**
     * Text shown in the editor; applyComposerState must set it before bindTextComponent, which
     * throws on null.
     */
    public TextData textData;
    /**
     * Combined with initialFocusDone as "editing && !initialFocusDone"; that state makes mode
     * changes hide the panel or post runnables instead of hiding the keyboard directly.
     */
    public boolean editing;
    public boolean initialFocusDone;
    /**
     * Set when the font list has no usable entries; resolveTextStyle then falls back to
     * DefaultStyleProvider instead of textStyle.
     */
    public boolean useDefaultStyle;
    public boolean hasShareParams;
    /**
     * Set when the model's text changed; onHostResumed consumes it once to skip a card transition
     * animation.
     */
    public boolean textChanged;
    /**
     * One-shot guard so the backup-style cleanup in onComposerModelChanged runs at most once.
     */
    public boolean backgroundCleared;
    /**
     * Forwarded to the text component and cleared only when the editor view, not the overlay, is
     * bound.
     */
    public boolean pendingRefresh;
    /**
     * One-shot guard so the fullscreen text mode focus request in onComposerModelChanged happens
     * once.
     */
    public boolean pendingEdit;
    public Runnable layoutTask;
    /**
     * True once the initial apply-and-bind has run, either in the constructor or in
     * onComposerEvent, preventing a second initial bind.
     */
    private boolean bindingDone;
    /**
     * Delayed keyboard check; the null check before scheduling means only one is pending, and
     * restoreWindowState cancels it and clears the field.
     */
    public Runnable keyboardCheckTask;
    /**
     * Set true by applyComposerState and cleared on the next text change, so FIRST_INPUT is logged
     * once per apply.
     */
    boolean isKeyboardOpen;
    public ComposerRichTextStyle textStyle;
    /**
     * Explicit background colors; when non-null applyBackground uses them instead of the style's
     * own background.
     */
    public StoryBackgroundInfo backgroundInfo;
    /**
     * Set when applyComposerState could not show the soft keyboard; onHostResumed retries once and
     * clears it.
     */
    private boolean needsFocus;
    public Runnable delayedFocusTask;
    private LinearLayout bottomPanel;
    /**
     * True while the window's soft input mode is overridden; guards against saving the
     * already-changed mode as the original.
     */
    public boolean softInputSaved;
    private SecondaryController secondaryController;
    private LithoContainer lithoPanel;
    private StyleLabelController fontPickerController;
    private LithoView editTextView;
    private View inflatedView;
    private ViewStubHolder overlayHelper;
    /**
     * Adjust bits of the window's soft input mode saved before the override, written back by
     * restoreWindowState.
     */
    public int originalSoftInputMode = 0;


    /**
     * Binds the editor immediately only when the session is an inspiration session in editing mode
     * and the hosting activity reports an open camera; otherwise binding waits for
     * onComposerEvent.
     */
    public TextModeController(InjectorContext injCtx, ComposerHost composerHolder, ViewGroup rootView,
    BackgroundStyleListener styleListener) {
        this.injector = new ScopeSnapshot(21, injCtx);
        this.fontPickerProvider = new APAProviderShape0S0000000(injCtx, 1298);
        this.colorPickerProvider = new APAProviderShape0S0000000(injCtx, 1294);
        this.panelProvider = new APAProviderShape0S0000000(injCtx, 1297);
        this.composerRef = new WeakReference(Preconditions.checkNotNull(composerHolder));
        this.sessionLogger = styleListener;
        this.textStub = (ViewStub) ViewFinder2.findView(rootView, 2131301144);
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerHost2) composerHolder).getComposerModel();
        // The context may not wrap an activity, so the lookup can yield null and the condition
        // below checks for it.
        Activity localActivity = (Activity) ContextInstanceFinder.findContextOfType((Context) ServiceLocator.getService(1, 41360, this.injector), Activity.class);
        if (ComposerEventDispatcher.isInspirationSession(composerModel) && ComposerEventDispatcher.isEditingMode(composerModel) && localActivity != null && ((CameraActivityCallbacks) localActivity).isCameraOpen()) {
            InspirationConfiguration configuration = ((ComposerModel) composerModel).getConfiguration().inspirationConfiguration;
            Preconditions.checkNotNull(configuration);
            int configuredOffset = configuration.initialBottomOffset;
            // The edit view is made focusable and asks for focus before the panel is positioned
            // and text mode is entered.
            getEditTextView().setFocusable(true);
            getEditTextView().setFocusableInTouchMode(true);
            getEditTextView().requestFocus();
            showTextEditor(this, configuredOffset);

            // The delayed keyboard check is scheduled only when an experiment flag is on and the
            // shared preference under KEYBOARD_CHECK_KEY is true.
            if (((InspirationExperiments) ServiceLocator.getService(6, 18118, this.injector)).isConfigFlagFifteen()
                    && ((FbSharedPreferences) ServiceLocator.getService(0, 25872, ((InspirationPrefsHelper) ServiceLocator.getService(14, 49198, this.injector)).prefsProvider)).getBoolean(PrefKeys.KEYBOARD_CHECK_KEY)) {
                MainThreadExecutor2 executor = (MainThreadExecutor2) ServiceLocator.getService(13, 17994, this.injector);
                if (this.keyboardCheckTask == null) {
                    this.keyboardCheckTask = new TextEditorOpenRunnable(this);
                }
                // The delay in milliseconds comes from a gatekeeper long parameter, the same one
                // requestEditTextFocus uses.
                executor.executeDelayed(this.keyboardCheckTask, ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((InspirationExperiments) ServiceLocator.getService(6, 18118, this.injector)).injectorContext)).getLongParam(567322230130470L));
            }
            // The minimum offset starts equal to the configured offset.
            this.minBottomOffset = this.bottomOffset = configuredOffset;
            // State must be applied first because bindTextComponent reads textData, textSize and
            // the resolved style.
            applyComposerState();
            bindTextComponent(this, ComposerEventDispatcher.isTextMode(composerModel), false, false);
            // Marks the initial bind done so onComposerEvent does not repeat it.
            bindingDone = true;
        }
    }



    /**
     * Top inset from layout metrics, where -1 means unknown and is treated as 0.
     */
    private int getStoredInset() {
        int inset = ((LayoutMetrics) ServiceLocator.getService(8, 18016, this.injector)).topInset;
        return inset != -1 ? inset : 0;
    }

    /**
     * Margin under the text: with a link share it is 80 dp plus the inset, or 0 when hidden;
     * otherwise 72 dp, plus the inset only when not hidden. At density 2 with a 24 px inset, a
     * link share gives 184 or 0, and no link gives 184 or 144.
     */
    private int getBottomMargin(boolean hidden) {
        return hasLinkShare() ?
                (!hidden ? DensityUtil.dpToPx((Context) ServiceLocator.getService(1, 41360, this.injector), 80.0f) + getStoredInset() : 0) :
                DensityUtil.dpToPx((Context) ServiceLocator.getService(1, 41360, this.injector), 72.0f) + (!hidden ? getStoredInset() : 0);
    }

    /**
     * Cached after the first lookup; looking it up inflates the root stub if needed.
     */
    private LinearLayout getBottomPanel() {
        return this.bottomPanel != null ? this.bottomPanel : (this.bottomPanel = (LinearLayout) ViewFinder2.findView(inflateView(this), 2131301140));
    }

    /**
     * The inner ViewStub can be inflated only once, so the container wrapping the resulting
     * LithoView is created once and cached.
     */
    private LithoContainer getLithoPanel() {
        return this.lithoPanel != null ? this.lithoPanel : (this.lithoPanel = new LithoContainer(this.panelProvider,
                (LithoView) ((ViewStub) ViewFinder2.findView(inflateView(this), 2131301131)).inflate()));
    }



    /**
     * Built on first use with the color picker provider and its own stub; the host must still be
     * alive or checkNotNull throws.
     */
    public static SecondaryController getSecondaryController(TextModeController instance) {
        return instance.secondaryController != null ? instance.secondaryController : (instance.secondaryController = new SecondaryController(
                instance.colorPickerProvider,
                ((ViewStub) ViewFinder2.findView(inflateView(instance), 2131301133)),
                (ComposerHost) Preconditions.checkNotNull((ComposerHost) instance.composerRef.get()),
                instance));
    }

    /**
     * Built on first use; the EditorHolder gives the font picker a route back to this controller,
     * used in onTextChanged to resolve the style.
     */
    public static StyleLabelController getFontPickerController(TextModeController instance) {
        return instance.fontPickerController != null ? instance.fontPickerController : (instance.fontPickerController
                = new StyleLabelController(
                        instance.fontPickerProvider,
                        (ComposerStateHolder) Preconditions.checkNotNull((ComposerHost) instance.composerRef.get()),
                        (LithoView) ViewFinder2.findView(inflateView(instance), 2131301146),
                        ((ViewStub) ViewFinder2.findView(inflateView(instance), 2131301148)),
                        instance.sessionLogger,
                        new EditorHolder(instance)));
    }

    /**
     * Picks the style in priority order: the model's rich text style, then the cached textStyle
     * unless useDefaultStyle is set, then the provider's default style; the result can be null
     * when textStyle is still unset.
     */
    public static ComposerRichTextStyle resolveTextStyle(TextModeController instance) {
        Preconditions.checkNotNull((ComposerHost) instance.composerRef.get());
        ComposerRichTextStyle richTextStyle = ((ComposerModelImpl) ((ComposerHost2) ((ComposerHost) Preconditions.checkNotNull((ComposerHost) instance.composerRef.get()))).getComposerModel()).richTextStyle;
        return richTextStyle != null ? richTextStyle : !instance.useDefaultStyle ? instance.textStyle : ((DefaultStyleProvider) ServiceLocator.getService(12, 61070, (ScopeSnapshot) instance.injector)).getDefaultStyle();
    }

    /**
     * ViewStub.inflate replaces the stub in its parent and cannot be repeated, so the inflated
     * view is cached and every child lookup goes through here.
     */
    public static View inflateView(TextModeController instance) {
        return instance.inflatedView != null ? instance.inflatedView : (instance.inflatedView = instance.textStub.inflate());
    }

    /**
     * The Litho view that hosts the editable text component; found once inside the inflated
     * layout.
     */
    private LithoView getEditTextView() {
        return this.editTextView != null ? this.editTextView : (this.editTextView = ((LithoView) ViewFinder2.findView((View) inflateView(this), 2131301139)));
    }

    /**
     * Wraps a second stub whose Litho view shows the non-editing overlay.
     */
    private ViewStubHolder getOverlayHelper() {
        return this.overlayHelper != null ? this.overlayHelper : (this.overlayHelper = new ViewStubHolder((ViewStub) ViewFinder2.findView((View) inflateView(this), 2131301142)));
    }




    /**
     * Clears focus from whichever view the activity currently focuses; does nothing without an
     * activity or focused view.
     */
    private void clearActivityFocus() {
        View currentFocusView;
        Activity localActivity = (Activity) ContextInstanceFinder.findContextOfType((Context) ServiceLocator.getService(1, 41360, this.injector), Activity.class);
        if (localActivity != null && (currentFocusView = localActivity.getCurrentFocus()) != null) {
            currentFocusView.clearFocus();
        }
        return;
    }

    /**
     * Loads text, size and style from the composer model, shows the editor, overrides the soft
     * input mode once, binds share params and requests focus.
     */
    private void applyComposerState() {
        Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerHost2) ((ComposerHost) this.composerRef.get())).getComposerModel();
        // textData is rebuilt from the model's text on each apply, discarding the previous cached
        // copy.
        TextDataBuilder composerTextSourceHolder = new TextDataBuilder();
        composerTextSourceHolder.setTextWithEntities(((ComposerTextSource) composerModel).getTextWithEntities());
        this.textData = new TextData(composerTextSourceHolder);
        float modelFontSize = ((ComposerModelImpl) composerModel).scaledFontSizePx;
        if (modelFontSize == -1.0F) {
            this.textSize = DensityUtil.dpToPxCeil((Context) ServiceLocator.getService(1, 41360, this.injector), 30.0f);
        } else this.textSize = (int) modelFontSize;
        // With a usable font list the style is resolved from it and the font picker is reset to
        // its first entry after any pending update is flushed.
        if (StyleResolver.hasEntries(this.fontList, 0)) {
            refreshTextStyle(this);
            StyleLabelController fontController = getFontPickerController(this);
            if (fontController.pendingUpdate) {
                StyleLabelController.updateComponent(fontController);
                fontController.pendingUpdate = false;
            }
            fontController.selectedIndex = 0;
        } else {
            // Without a usable font list the default style is used while background styles are
            // fetched; TextStyleListListener receives the result later.
            this.useDefaultStyle = true;

            ((BackgroundStylesFetcherService) ServiceLocator.getService(11, 49261, this.injector)).fetchStyles(new BackgroundStylesRequest(true, colorList == null, ImmutableList.of(((InspirationExperiments) ServiceLocator.getService(6, 18118, this.injector)).isCameraFlavorEnabled(false) ? "TEXT_BASE" : "TEXT_MODE")), new TextStyleListListener(this));
            // Background and component are applied right away so the editor is not empty while the
            // fetch runs.
            applyBackground(this);
            Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
            bindTextComponent((TextModeController) this, ComposerEventDispatcher.isTextMode((ComposerModelImpl) ((ComposerHost2) ((ComposerHost) this.composerRef.get())).getComposerModel()), false, false);
        }
        // The layout runnable is created once and posted to the edit view so it runs after the
        // current layout work.
        getEditTextView().post(this.layoutTask != null ? this.layoutTask : (this.layoutTask = new LayoutRunnable(this)));
        // Saving happens only once until restoreWindowState clears the flag; saving again would
        // store the override itself, so the original mode would be lost.
        if (!this.softInputSaved) {
            this.softInputSaved = true;
            Activity currentActivity = (Activity) ContextInstanceFinder.findContextOfType((Context) ServiceLocator.getService(1, 41360, this.injector), Activity.class);
            if (currentActivity != null) {
                // Remember the adjust bits of the soft input mode, then keep the keyboard from resizing the layout
                this.originalSoftInputMode = currentActivity.getWindow().getAttributes().softInputMode & 240;
                currentActivity.getWindow().setSoftInputMode(48);

            }
            Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
            ComposerHost2 composerHolderForStandalone = (ComposerHost2) (ComposerHost) this.composerRef.get();
            ComposerModelImpl composerModelForStandalone = (ComposerModelImpl) composerHolderForStandalone.getComposerModel();
            // Top offset for the soft input controller: status bar height plus the stored inset,
            // for example 48 + 24 = 72 px.
            int offset = ((DimensionUtil2) ServiceLocator.getService(7, 18066, this.injector)).getStatusBarHeight() + getStoredInset();

            // Standalone sessions set only the top offset; other sessions also set fullscreen,
            // true only when the configuration asks for fullscreen text mode and the editing mode
            // is TEXT.
            if (ComposerEventDispatcher.isStandaloneMode((ComposerModelImpl) ((ComposerHost2) composerHolderForStandalone).getComposerModel())) {
                ((SoftInputController) ServiceLocator.getService(4, 41468, this.injector)).topOffset = offset;
                if (currentActivity != null) {
                    ((SoftInputController) ServiceLocator.getService(4, 41468, this.injector)).applyTo(currentActivity);
                }
            } else {
                InspirationConfiguration inspirationConfig = ((ComposerModel) composerModelForStandalone).getConfiguration().inspirationConfiguration;
                Preconditions.checkNotNull(inspirationConfig);
                if (inspirationConfig.textModeFullscreen && composerModelForStandalone.getInspirationState().getEditingMode() == ComposerMode.TEXT) {
                    ((SoftInputController) ServiceLocator.getService(4, 41468, this.injector)).fullscreen = true;
                    ((SoftInputController) ServiceLocator.getService(4, 41468, this.injector)).insetTop = offset;
                    if (currentActivity != null) {
                        ((SoftInputController) ServiceLocator.getService(4, 41468, this.injector)).applyTo(currentActivity);
                    }
                } else {
                    ((SoftInputController) ServiceLocator.getService(4, 41468, this.injector)).fullscreen = false;
                    ((SoftInputController) ServiceLocator.getService(4, 41468, this.injector)).insetTop = offset;
                    if (currentActivity != null) {
                        ((SoftInputController) ServiceLocator.getService(4, 41468, this.injector)).applyTo(currentActivity);
                    }
                }
            }
            // The same callback instance is reused across applies and registered as the soft input
            // controller's listener.
            if (this.inputCallback == null) {
                this.inputCallback = new SoftInputCallback(this);
            }
            ((SoftInputController) ServiceLocator.getService(4, 41468, this.injector)).listener = this.inputCallback;
        }
        // The inflated editor is made visible before the background is applied to it.
        inflateView(this).setVisibility(View.VISIBLE);
        applyBackground(this);
        ((PerfMarkerLogger) ServiceLocator.getService(10, 18101, this.injector)).markPoint(StringTable.lookup(1275));
        this.isKeyboardOpen = true;
        Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
        ComposerModelImpl composerModelForMessage = (ComposerModelImpl) ((ComposerHost2) ((ComposerHost) this.composerRef.get())).getComposerModel();
        ComposerShareParams shareParams = composerModelForMessage.shareParams;
        // A present share param binds the secondary controller and marks hasShareParams.
        if (shareParams != null) {
            getSecondaryController(this).bindParams(shareParams);
            this.hasShareParams = true;
        }
        // Focus is attempted only in text mode when no navigation transition is running; if the
        // keyboard cannot be shown yet, needsFocus makes onHostResumed retry.
        if (ComposerEventDispatcher.isTextMode(composerModelForMessage) && !composerModelForMessage.getNavigationState().transitioning && !requestEditTextFocus(this)) {
            this.needsFocus = true;
        }
    }

    /**
     * Finds the EditText by its tag inside the Litho view; when the component is not mounted the
     * lookup yields null and nothing happens.
     */
    private void hideKeyboard() {
        EditText textView = (EditText) ViewFinder.findViewWithTag(getEditTextView(), "edit_text_component_tag");
        if (textView != null) {
            textView.clearFocus();
            ((InputMethodManager) ServiceLocator.getService(0, 25864, this.injector)).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
    }

    /**
     * Moves the bottom panel and toggles it against the overlay: a shown panel hides an inflated
     * overlay, and a hidden panel shows the overlay.
     */
    private void setBottomMargin(int newBottomMargin, boolean shouldShowPanel) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getBottomPanel().getLayoutParams();
        // An unchanged margin skips the update, except while editing without initial focus, when
        // visibility must still be applied.
        if (newBottomMargin == params.bottomMargin && !(this.editing && !this.initialFocusDone)) {
            return;
        }
        params.setMargins(0, 0, 0, newBottomMargin);
        getBottomPanel().setLayoutParams(params);
        // Alpha and visibility change together so a shown panel is both opaque and visible.
        getBottomPanel().setAlpha(shouldShowPanel ? 1.0f : 0);
        // A hidden panel keeps its layout space.
        getBottomPanel().setVisibility(shouldShowPanel ? View.VISIBLE : View.INVISIBLE);
        if (shouldShowPanel && getOverlayHelper().isInflated()) {
            ((LithoView) getOverlayHelper().getView()).setVisibility(View.INVISIBLE);
            ((LithoView) getOverlayHelper().getView()).setAlpha(0.0f);
        } else if (!shouldShowPanel) {
            ((LithoView) getOverlayHelper().getView()).setVisibility(View.VISIBLE);
            ((LithoView) getOverlayHelper().getView()).setAlpha(1.0f);
        }
        return;
    }

    /**
     * Chooses a style from the font list only when the model has no style or holds exactly the
     * default style; any other model style is left in place.
     */
    public static void refreshTextStyle(TextModeController instance) {
        Preconditions.checkNotNull((ComposerHost) instance.composerRef.get());
        ComposerModelImpl composerModelForTextEditor = (ComposerModelImpl) ((ComposerHost2) ((ComposerHost) instance.composerRef.get())).getComposerModel();
        if (!(composerModelForTextEditor.richTextStyle == null) && !((ComposerRichTextStyle) composerModelForTextEditor.richTextStyle).equals(((DefaultStyleProvider) ServiceLocator.getService(12, 61070, (ScopeSnapshot) instance.injector)).getDefaultStyle())) {
            return;
        }
        // Two experiment values steer the choice; a null result fails checkNotNull.
        ComposerRichTextStyle style = StyleResolver.resolveStyle(instance.fontList, ((InspirationExperiments) ServiceLocator.getService(6, 18118, (ScopeSnapshot) instance.injector)).isConfigFlagTwentyFour(), ((InspirationExperiments) ServiceLocator.getService(6, 18118, (ScopeSnapshot) instance.injector)).getConfigIntTwo());
        Preconditions.checkNotNull(style);
        instance.textStyle = style;
        ((MainThreadExecutor2) ServiceLocator.getService(13, 17994, (ScopeSnapshot) instance.injector)).execute(new TextEditorUpdateRunnable(instance));

    }

    /**
     * Switches the model's editing mode to TEXT, then notifies listeners, fires a composer event
     * and logs; does nothing when already in text mode.
     */
    public static void enterTextEditing(TextModeController instance) {
        Preconditions.checkNotNull((ComposerHost) instance.composerRef.get());
        ComposerHost composerHost = (ComposerHost) instance.composerRef.get();
        ComposerHost2 modelHost = (ComposerHost2) composerHost;
        if (!ComposerEventDispatcher.isTextMode((ComposerModelImpl) modelHost.getComposerModel())) {
            ComposerModelEditor modelEditor = (ComposerModelEditor) ((ControllerSupplier) composerHost).getController().getControllerFor(CALLER_KEY);
            InspirationStateBuilder inspirationHolder = InspirationState.newBuilder(((ComposerModelImpl) modelHost.getComposerModel()).getInspirationState());
            inspirationHolder.setEditingMode(ComposerMode.TEXT);
            // InspirationState is immutable, so a builder copy with the new mode replaces it and
            // notifyDataChanged publishes it.
            modelEditor.setInspirationState(inspirationHolder.build());
            ((DataChangeNotifier) modelEditor).notifyDataChanged();
            ((ComposerEventBus) ServiceLocator.getService(15, 17696, (ScopeSnapshot) instance.injector)).notifyEvent(((ComposerModelImpl) modelHost.getComposerModel()).getSessionId(), MediaItemType.PHOTO);
            BackgroundStyleListener backgroundStyleListener = instance.sessionLogger;
            BackgroundStyleListener.sendEvent(backgroundStyleListener, BackgroundStyleListener.createSimpleEvent(backgroundStyleListener, StringTable.lookup(1187)));
        }
        return;
    }


    /**
     * Pushes the text editor screen through the composer's navigation helper using this class's
     * caller key.
     */
    public static void dispatchDisplayUpdate(TextModeController instance) {
        Preconditions.checkNotNull((ComposerHost) instance.composerRef.get());
        ComposerEventDispatcher.navigateToScreen((ComposerModelHolder) (ComposerHost) instance.composerRef.get(), ComposerScreen.TEXT_EDITOR, false, TextModeController.CALLER_KEY, false, false);
        return;
    }

    /**
     * Undoes work from applyComposerState and requestEditTextFocus: pending runnables are
     * cancelled, the window's soft input mode is restored and the soft input controller is reset.
     */
    public static void restoreWindowState(TextModeController instance) {
        // Checks the field directly so an editor that was never inflated is not inflated just to
        // remove callbacks.
        if (instance.editTextView != null && instance.delayedFocusTask != null) {
            instance.getEditTextView().removeCallbacks(instance.delayedFocusTask);
        }
        if (instance.keyboardCheckTask != null) {
            ((MainThreadExecutor2) ServiceLocator.getService(13, 17994, (ScopeSnapshot) instance.injector)).cancel(instance.keyboardCheckTask);
            instance.keyboardCheckTask = null;
        }
        Activity localActivity = (Activity) ContextInstanceFinder.findContextOfType((Context) ServiceLocator.getService(1, 41360, (ScopeSnapshot) instance.injector), Activity.class);
        if (localActivity != null) {
            // Only the saved adjust bits are written back; the remaining bits of the mode are 0
            // after the restore.
            localActivity.getWindow().setSoftInputMode(instance.originalSoftInputMode);
        }
        // Clearing the flag lets the next applyComposerState save the mode again.
        instance.softInputSaved = false;

        ((SoftInputController) ServiceLocator.getService(4, 41468, (ScopeSnapshot) instance.injector)).reset();
    }

    /**
     * Background precedence: no style gives the default color with no fade; explicit
     * backgroundInfo comes next; otherwise a gradient, a plain color or a remote image from the
     * style.
     */
    public static void applyBackground(TextModeController instance) {
        ComposerRichTextStyle textStyle = resolveTextStyle(instance);

        if (textStyle == null) {
            // This early return leaves the cached drawable unchanged, so the next fade starts from
            // the previous styled background.
            ViewForegroundHelper.setBackgroundColor(inflateView(instance), ColorResolver2.resolveColor((Context) ServiceLocator.getService(1, 41360, (ScopeSnapshot) instance.injector), ColorToken.DEFAULT_BACKGROUND));
            return;
        }

        StoryBackgroundInfo info = instance.backgroundInfo;
        Drawable background;
        if (info != null) {
            int l = 0;
            if (info == null) {
                background = new GradientDrawable(GradientDrawable.Orientation.TL_BR, GradientUtils.gradientColors);
            }
            else {
                // Colors are hex strings without '#'; one color gives a flat fill, several give a
                // gradient in the stored direction. For example "ff336699" becomes "#ff336699",
                // which Color.parseColor reads as AARRGGBB.
                ImmutableList colors = info.colors;
                int colorsCount = colors.size();
                // An empty color list throws IllegalArgumentException.
                Preconditions.checkArgument(colorsCount > 0, "There should be one or more colors %d", colorsCount);
                if (colorsCount == 1) {
                    background = new ColorDrawable(Color.parseColor(StringUtil2.concat("#", (String) colors.get(0))));
                }
                else {
                    int[] arrayOfInt = new int[colorsCount];
                    for (; l < colorsCount; l++) {
                        arrayOfInt[l] = Color.parseColor(StringUtil2.concat("#", (String) colors.get(l)));
                    }
                    background = new GradientDrawable(GradientUtils.toOrientation(info.direction), arrayOfInt);
                }
            }

        }
        else {
            StyleResolver styleResolver = ((StyleResolver) ServiceLocator.getService(2, 49258, (ScopeSnapshot) instance.injector));
            if (GradientStyleUtil.isGradient(textStyle)) {
                background = GradientStyleUtil.createGradientDrawable(textStyle.backgroundColor, textStyle.gradientEndColor, textStyle.gradientDirection);
            } else {
                // With no image URL the style's background color is parsed and used as a flat
                // fill.
                String imageUrl = textStyle.backgroundImageUrl;
                if (StringUtil.isNullOrEmpty(imageUrl)) {
                    int colorInt = Color.parseColor(textStyle.backgroundColor);
                    background = new ColorDrawable(colorInt);
                } else {
                    // The image request is resized to the screen width and height and rendered
                    // progressively; the style's background color is the placeholder until the
                    // image loads.
                    ImageRequestBuilder2 imageLoaderBuilder = (ImageRequestBuilder2) ServiceLocator.getService(1, 41633, styleResolver.injector);
                    imageLoaderBuilder.reset();
                    ImageRequestBuilder3 imageRequestHolder = ImageRequestBuilder3.fromUri(Uri.parse(imageUrl));
                    imageRequestHolder.resizeOptions = new ResizeSpec(((DimensionUtil2) ServiceLocator.getService(4, 18066, styleResolver.injector)).getWidth(), ((DimensionUtil2) ServiceLocator.getService(4, 18066, styleResolver.injector)).getHeight());
                    imageRequestHolder.progressiveRenderingEnabled = true;
                    imageLoaderBuilder.setImageRequest(imageRequestHolder.build());
                    imageLoaderBuilder.setCallerContext(StyleResolver.CALLER_CONTEXT);
                    ImageController imageController = ((ImageRequestBuilder2) ServiceLocator.getService(1, 41633, styleResolver.injector)).buildController();
                    DraweeHierarchyBuilder hierarchyBuilder = (DraweeHierarchyBuilder) ServiceLocator.getService(2, 41636, styleResolver.injector);
                    hierarchyBuilder.placeholderImage = new ColorDrawable(Color.parseColor(textStyle.backgroundColor));
                    ImageDrawableHolder drawableHolder = ImageDrawableHolder.create(hierarchyBuilder.build());
                    drawableHolder.setController(imageController);
                    background = drawableHolder.getDrawable();
                }
            }
        }

        // Cross-fade from the previous background to the new one
        Drawable[] transitionDrawables = new Drawable[2];
        // Each layer gets its own copy from the constant state when one exists, so the transition
        // and the cached field do not share a drawable instance.
        transitionDrawables[1] = background.getConstantState() != null ? background.getConstantState().newDrawable() : background;
        Drawable previousDrawable = instance.drawable;
        // On the first call there is no previous background, so the fade runs from a copy of the
        // new background to itself.
        if (previousDrawable == null) {
            previousDrawable = background;
            if (background.getConstantState() != null) {
                Drawable.ConstantState constState = background.getConstantState();
                previousDrawable = constState.newDrawable();
            }
        } else if (previousDrawable.getConstantState() != null) {
            Drawable.ConstantState constState = previousDrawable.getConstantState();
            previousDrawable = constState.newDrawable();
        }
        transitionDrawables[0] = previousDrawable;
        TransitionDrawable transitionDrawable = new TransitionDrawable(transitionDrawables);
        ViewForegroundHelper.setBackgroundDrawable(inflateView(instance), transitionDrawable);
        // A separate copy is kept as the start layer for the next call.
        instance.drawable = background.getConstantState() != null ? background.getConstantState().newDrawable() : background;
        // Starts a 250 ms cross-fade from layer 0 to layer 1.
        transitionDrawable.startTransition(250);
        return;
    }




    /**
     * Shows the panel at the given margin, animates the font picker to match, resets the secondary
     * controller when share params are bound, then enters text mode.
     */
    public static void showTextEditor(TextModeController instance, int bottomMargin) {
        instance.setBottomMargin(bottomMargin, true);
        getFontPickerController(instance).animateBottomMargin(bottomMargin);
        if (instance.hasShareParams) {
            getSecondaryController(instance).reset();
        }
        enterTextEditing(instance);
    }

    /**
     * Does nothing when the editor was never inflated, so hiding it never triggers an inflation;
     * also skipped when experiment flag seven is on.
     */
    public static void setEditorVisibility(TextModeController instance, int visibility) {
        if (!(instance.inflatedView == null)) {
            if (!((InspirationExperiments) ServiceLocator.getService(6, 18118, (ScopeSnapshot) instance.injector)).isConfigFlagSeven()) {
                inflateView(instance).setVisibility(visibility);
            }
        }
    }

    /**
     * The parameter, not the field of the same name, picks the teardown: true detaches the
     * component trees, false swaps in an empty component.
     */
    public static void bindEditTextComponent(TextModeController instance, boolean editing) {
        if (instance.editTextView != null) {
            // While editing without initial focus the panel is hidden and the label dropped;
            // otherwise the keyboard is hidden.
            if (instance.editing && !(instance.initialFocusDone)) {
                instance.setBottomMargin(0, false);
                getFontPickerController(instance).hideLabel();
            }
            else {
                instance.hideKeyboard();
            }

            LithoView editTextView = instance.getEditTextView();
            if (editing) {
                editTextView.setComponentTree(null);
            }
            else {
                editTextView.setComponent((EmptyComponent) EmptyComponent.create(instance.getEditTextView().A0K).component);
            }
            // Focus is cleared after the component changes so no view keeps focus.
            instance.clearActivityFocus();
        }
        // The overlay is touched only if it was inflated, avoiding an inflation during teardown.
        if (instance.getOverlayHelper().isInflated()) {
            LithoView overlayView = (LithoView) instance.getOverlayHelper().getView();
            if (!editing) {
                (overlayView).setComponent((EmptyComponent) EmptyComponent.create(((LithoView) instance.getOverlayHelper().getView()).A0K).component);
            }
            else {
                (overlayView).setComponentTree(null);

            }
        }

        return;


    }

    /**
     * Hides the panel and stores the editor state in the model as MULTIMEDIA_TEXT backup data.
     * With textUpdate the model's text and backed-up style and share params are restored; without
     * it the editor's text is written to the model and the current style and share params are
     * backed up.
     */
    public static void saveEditingData(TextModeController instance, boolean textUpdate) {
        instance.setBottomMargin(0, false);
        Preconditions.checkNotNull((ComposerHost) instance.composerRef.get());
        ComposerHost composerHost = (ComposerHost) instance.composerRef.get();
        ComposerModelEditor modelEditor = (ComposerModelEditor) ((ControllerSupplier) composerHost).getController().getControllerFor(CALLER_KEY);
        ComposerModelImpl composerModel = (ComposerModelImpl) (((ComposerHost2) composerHost).getComposerModel());
        InspirationState inspirationState = (InspirationState) (composerModel.getInspirationState());
        MultimediaTextEditorBackupEditingData editingData = (MultimediaTextEditorBackupEditingData) inspirationState.getMultimediaEditingData();
        BackupEditingDataBuilder editingDataBuilder = new BackupEditingDataBuilder(editingData);
        // Restore path: textData is rebuilt from the model, and the backup's share params decide
        // whether the link style or the backed-up style returns.
        if (textUpdate) {
            TextDataBuilder textDataBuilder = new TextDataBuilder();
            textDataBuilder.setTextWithEntities(((ComposerTextSource) composerModel).getTextWithEntities());
            TextData textData = new TextData(textDataBuilder);
            instance.textData = textData;
            Preconditions.checkNotNull(textData);
            // hasText uses isNullOrEmpty, so text of spaces such as "  " counts as present here,
            // while the static hasText treats it as empty.
            editingDataBuilder.hasText = !StringUtil.isNullOrEmpty(textData.getTextWithEntities().getText());
            ComposerShareParams shareParams = editingData.shareParams;
            if (shareParams != null) {
                ShareLinkResolver linkResolver = (ShareLinkResolver) ServiceLocator.getService(18, 49281, (ScopeSnapshot) instance.injector);
                // The link style is created lazily and cached on the resolver.
                if (linkResolver.linkStyle == null) {
                    linkResolver.linkStyle = ShareLinkResolver.createLinkStyle();
                }
                modelEditor.setRichTextStyle(linkResolver.linkStyle);
                modelEditor.setShareParams(shareParams);
                // The style shown before the link style replaced it is kept as the backup style.
                editingDataBuilder.backupStyle = editingData.richTextStyle;
                getSecondaryController(instance).bindParams(shareParams);
                instance.hasShareParams = true;
            }
            else {
                modelEditor.setRichTextStyle(editingData.richTextStyle);
                modelEditor.setShareParams(null);
                editingDataBuilder.backupStyle = null;
                // Without share params the explicit background is dropped so the restored style's
                // own background applies.
                instance.backgroundInfo = null;
                if (composerModel.shareParams != null) {
                    instance.hasShareParams = true;
                }
            }
        }
        else if (!(instance.textData == null)) {
            Preconditions.checkNotNull(instance.textData);
            GraphQLTextWithEntities modelText = StyleResolver.extractText(instance.textData.getTextWithEntities());
            TextDataBuilder textDataBuilder = new TextDataBuilder(instance.textData);
            textDataBuilder.setTextWithEntities(modelText);
            TextData textData = new TextData(textDataBuilder);
            instance.textData = textData;
            modelEditor.setTextWithEntities(instance.textData.getTextWithEntities());
            // With share params the model's style is the link style, so the earlier backup style
            // is saved instead.
            editingDataBuilder.richTextStyle = composerModel.shareParams == null ? composerModel.richTextStyle : composerModel.getInspirationState().getMultimediaEditingData().backupStyle;
            editingDataBuilder.shareParams = composerModel.shareParams;
        }
        // Both paths end by switching to MULTIMEDIA_TEXT with the rebuilt backup data and
        // notifying listeners.
        InspirationStateBuilder inspirationStateBuilder = InspirationState.newBuilder(inspirationState);
        inspirationStateBuilder.setEditingMode(ComposerMode.MULTIMEDIA_TEXT);
        inspirationStateBuilder.setMultimediaEditingData(new MultimediaTextEditorBackupEditingData(editingDataBuilder));
        modelEditor.setInspirationState(inspirationStateBuilder.build());
        ((DataChangeNotifier) modelEditor).notifyDataChanged();

        return;
    }

    /**
     * Builds a TextModeComponent from the resolved style, font, link preview and layout sizes, and
     * sets it on the edit view when refreshEditor is true or on the overlay view otherwise.
     * requestFocus asks the component to take focus; forceFetch reloads the typeface even for an
     * unchanged font.
     */
    public static void bindTextComponent(TextModeController instance, boolean refreshEditor, boolean requestFocus, boolean forceFetch) {
        ShareLink linkPreview = null;
        ComposerRichTextStyle richTextStyle = resolveTextStyle(instance);
        Typeface fontFamily = Typeface.DEFAULT_BOLD;
        boolean hasFont = false;
        if (richTextStyle != null) {
            hasFont = !(richTextStyle.font == null);
        }

        StoryBackgroundInfo backgroundInfo = null;
        // Background info is passed only for a style with a font or a link share; without explicit
        // info a default set uses DEFAULT_COLORS with the style's text color as accent.
        if (hasFont || instance.hasLinkShare()) {
            backgroundInfo = instance.backgroundInfo;
            if (backgroundInfo == null && richTextStyle != null) {
                ImmutableList colors = BackgroundPresets.DEFAULT_COLORS;
                StoryBackgroundInfoBuilder styleInfoHolder = new StoryBackgroundInfoBuilder();
                styleInfoHolder.colors = colors;
                Preconditions3.checkNotNullNamed(colors, "colors");
                styleInfoHolder.accentColor = RichTextStyleUtil.toHexString(richTextStyle.textColor);
                backgroundInfo = new StoryBackgroundInfo(styleInfoHolder);
            }
        }

        hasFont = false;
        if (richTextStyle != null) {
            hasFont = !(richTextStyle.font == null);
        }
        if (hasFont) {
            Preconditions.checkNotNull(richTextStyle);
            // The cached typeface is reused when the font is the same object (reference equality)
            // and no reload is forced; otherwise it is loaded from the font's asset name, id and
            // URL and cached.
            if (!forceFetch && instance.font == richTextStyle.font) {
                fontFamily = instance.typeface;
            }
            else {
                LyricsItemMapper fontLoader = (LyricsItemMapper) ServiceLocator.getService(3, 49259, (ScopeSnapshot) instance.injector);
                FontBuilder fontHolder = new FontBuilder();
                fontHolder.assetName = Preconditions.checkNotNull(richTextStyle.font).assetName;
                // Each font field must be non-null or the named check throws.
                Preconditions3.checkNotNullNamed(fontHolder.assetName, "assetName");
                fontHolder.id = Preconditions.checkNotNull(richTextStyle.font).id;
                Preconditions3.checkNotNullNamed(fontHolder.id, "id");
                fontHolder.assetUrl = Preconditions.checkNotNull(richTextStyle.font).assetUrl;
                Preconditions3.checkNotNullNamed(fontHolder.assetUrl, "assetUrl");
                fontFamily = fontLoader.loadTypeface(new InspirationFont(fontHolder), fontLoader.fontFamily, null);
                instance.typeface = fontFamily;
                instance.font = richTextStyle.font;
            }
        }

        Preconditions.checkNotNull((ComposerHost) instance.composerRef.get());
        ComposerShareParams shareParamsHolder = ((ComposerModelImpl) ((ComposerHost2) ((ComposerHost) instance.composerRef.get())).getComposerModel()).shareParams;
        if (shareParamsHolder != null) {
            // A link preview is resolved only when both the scrape data and the link are
            // non-empty.
            if (!(StringUtil.isNullOrEmpty(shareParamsHolder.shareScrapeData) || StringUtil.isNullOrEmpty(shareParamsHolder.linkForShare))) {
                linkPreview = ((ShareLinkResolver) ServiceLocator.getService(18, 49281, (ScopeSnapshot) instance.injector)).resolve(shareParamsHolder.shareScrapeData, shareParamsHolder.linkForShare);
            }
        }
        // A link preview forces the plain default typeface; with no style at all, a cached style
        // with a black background and the bold default typeface is used.
        if (!(linkPreview == null)) {
            fontFamily = Typeface.DEFAULT;
        }
        else if (richTextStyle == null) {
            StyleResolver styleResolver = (StyleResolver) ServiceLocator.getService(2, 49258, (ScopeSnapshot) instance.injector);
            if (styleResolver.defaultStyle == null) {
                RichTextStyleBuilder styleBuilder = new RichTextStyleBuilder();
                styleBuilder.setBackgroundColor("#000000");
                styleResolver.defaultStyle = styleBuilder.build();
            }
            richTextStyle = styleResolver.defaultStyle;
            fontFamily = Typeface.DEFAULT_BOLD;
        }

        // refreshEditor picks the target: the editable view, or the overlay view when the text is
        // shown without editing.
        LithoView commonComponent;
        if (refreshEditor) {
            commonComponent = instance.getEditTextView();
        }
        else {
            commonComponent = (LithoView) instance.getOverlayHelper().getView();
        }
        ComponentContext componentContext = commonComponent.A0K;
        TextModeComponent textComponent = new TextModeComponent(componentContext.androidContext);
        Component scopeComponent = componentContext.componentScope;
        // The component is owned by the context's current scope component when there is one.
        if (scopeComponent != null) {
            ((Component) textComponent).ownerGlobalKey = scopeComponent.globalKey;
        }
        textComponent.screenWidth = ((DimensionUtil2) ServiceLocator.getService(7, 18066, (ScopeSnapshot) instance.injector)).getWidth();
        textComponent.padding = DimensionUtil2.dpToPx(64.0F);

        // The bottom inset uses the hidden variant of the margin for the editor and the shown
        // variant for the overlay.
        textComponent.bottomInset = instance.getBottomMargin(refreshEditor);
        textComponent.richTextStyle = richTextStyle;
        // Available height is the measured editor height minus the shown bottom margin and 64 dp,
        // scaled by a gatekeeper ratio and rounded up. At density 2: 2000 - 184 - 128 = 1688, and
        // a 0.5 ratio gives 844 px.
        double availableHeight = inflateView(instance).getMeasuredHeight() - instance.getBottomMargin(false) - DimensionUtil2.dpToPx(64.0F);
        textComponent.height = (int) Math.ceil(((GatekeeperStore) ServiceLocator.getService(0, 41425, ((InspirationExperiments) ServiceLocator.getService(6, 18118, (ScopeSnapshot) instance.injector)).injectorContext)).getDoubleParam(1132797625893242L) * availableHeight);
        textComponent.maxLines = ((InspirationExperiments) ServiceLocator.getService(6, 18118, (ScopeSnapshot) instance.injector)).getConfigIntOne();
        textComponent.focusRequested = requestFocus;
        textComponent.textSize = instance.textSize;
        textComponent.refreshPending = instance.pendingRefresh;
        textComponent.controller = instance;
        textComponent.typeface = fontFamily;
        // Calling before textData is set throws here.
        Preconditions.checkNotNull(instance.textData);
        textComponent.textData = instance.textData;
        textComponent.editing = refreshEditor;
        textComponent.callbacks = instance;
        textComponent.linkPreview = linkPreview;
        textComponent.backgroundInfo = backgroundInfo;
        textComponent.bottomOffset = instance.bottomOffset;
        // The panel height lifts the text only when the feature gate is on; it is 0 otherwise.
        textComponent.layoutOffset = !((ComposerFeatureGate) ServiceLocator.getService(16, 8453, (ScopeSnapshot) instance.injector)).enabled ? 0 : instance.getLithoPanel().getContentHeight();
        // A pending refresh is consumed only by an editor bind, so an overlay bind leaves it
        // pending.
        if (instance.pendingRefresh && refreshEditor) {
            instance.pendingRefresh = false;
        }
        // Binding the overlay means leaving edit mode, so activity focus is cleared.
        if (!refreshEditor) {
            instance.clearActivityFocus();
        }
        // When the view's A01 field is null, the component is set asynchronously and a marker
        // point is logged; otherwise it is set synchronously.
        if (commonComponent.A01 == null) {
            ((Analytics) ServiceLocator.getService(9, 18126, (ScopeSnapshot) instance.injector)).getLogger().markerPoint(11927603, "text_mode_set_component");
            commonComponent.setComponentAsync(textComponent);
            return;
        }
        commonComponent.setComponent(textComponent);
    }

    /**
     * True only when share params exist and have a non-empty link; scrape data is not checked
     * here.
     */
    private boolean hasLinkShare() {
        Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
        ComposerShareParams shareParams = ((ComposerModelImpl) ((ComposerHost2) ((ComposerHost) this.composerRef.get())).getComposerModel()).shareParams;
        boolean hasShare = false;
        if (shareParams != null) {
            hasShare = !StringUtil.isNullOrEmpty(shareParams.linkForShare);
        }
        return hasShare;
    }

    /**
     * Focuses the tagged EditText, moves accessibility focus to it and asks the input method to
     * show the keyboard; returns false when the view is not mounted or the keyboard request fails.
     */
    public static boolean requestEditTextFocus(TextModeController instance) {
        boolean focusRequested = false;
        EditText editTextView = (EditText) ViewFinder.findViewWithTag(instance.getEditTextView(), "edit_text_component_tag");

        if (editTextView != null) {
            editTextView.requestFocus();
            // AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
            editTextView.performAccessibilityAction(64, null);
            focusRequested = ((InputMethodManager) ServiceLocator.getService(0, 25864, (ScopeSnapshot) instance.injector)).showSoftInput(editTextView, 0);
            // After a successful request outside editing, one delayed keyboard check is scheduled
            // unless one is already pending.
            if (focusRequested && !instance.editing) {
                if (instance.keyboardCheckTask == null) {
                    ((MainThreadExecutor2) ServiceLocator.getService(13, 17994, (ScopeSnapshot) instance.injector)).executeDelayed(instance.keyboardCheckTask != null ? instance.keyboardCheckTask : (instance.keyboardCheckTask = new TextEditorOpenRunnable(instance)), ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((InspirationExperiments) ServiceLocator.getService(6, 18118, (ScopeSnapshot) instance.injector)).injectorContext)).getLongParam(567322230130470L));
                }
            }
        }
        return focusRequested;
    }

    /**
     * Whitespace-only text such as "   " counts as no text.
     */
    public static boolean hasText(TextData obj) {
        return !StringUtil.isBlank(obj.getTextWithEntities().getText());
    }

    /**
     * Logs that the editor is visible, then catches up on state deferred while the host was not
     * resumed: the text-editor-open flag, a skipped card animation and a pending focus retry.
     */
    public final void onHostResumed() {
        if (((Analytics) ServiceLocator.getService(9, 18126, this.injector)).getLogger().isMarkerActive(11927603)) {
            ((Analytics) ServiceLocator.getService(9, 18126, this.injector)).getLogger().markerPoint(11927603, "text_mode_edit_text_visible");
        }
        ((PerfMarkerLogger) ServiceLocator.getService(10, 18101, this.injector)).markPoint("text_mode_edit_text_visible");
        Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
        ComposerHost composerHost = (ComposerHost) this.composerRef.get();
        // With experiment flag eleven off, an inspiration session with share attachments records
        // in the model that the text editor is open.
        if (!((InspirationExperiments) ServiceLocator.getService(6, 18118, this.injector)).isConfigFlagEleven()) {
            ComposerHost2 modelHost = (ComposerHost2) composerHost;
            if (ComposerEventDispatcher.isInspirationSession((ComposerModel) modelHost.getComposerModel()) && ComposerEventDispatcher.hasShareAttachments((ComposerModelImpl) modelHost.getComposerModel())) {
                ComposerModelEditor modelUpdater = (ComposerModelEditor) ((ControllerSupplier) composerHost).getController().getControllerFor(TextModeController.CALLER_KEY);
                InspirationStateBuilder inspirationState = InspirationState.newBuilder(((ComposerModelImpl) modelHost.getComposerModel()).getInspirationState());
                inspirationState.textEditorOpen = true;

                modelUpdater.setInspirationState(inspirationState.build());
                ((DataChangeNotifier) modelUpdater).notifyDataChanged();
            }
        }
        // The textChanged flag is consumed here only when experiment flag seven is on.
        if ((this.textChanged) && ((InspirationExperiments) ServiceLocator.getService(6, 18118, this.injector)).isConfigFlagSeven()) {

            TransitionBuilder2 transitionContext = ((CardStateRegistry) ServiceLocator.getService(5, 18096, this.injector)).getCardState(StringTable.lookup(220));
            transitionContext.skipAnimation = true;
            TransitionBuilder2.apply(transitionContext);
            this.textChanged = false;
        }
        // Retries the focus request that failed in applyComposerState, posted to the main thread.
        if (needsFocus) {
            this.needsFocus = false;
            ((MainThreadExecutor2) ServiceLocator.getService(13, 17994, this.injector)).execute(new HostResumeRunnable(this));
        }
        // The helper works from the context; the camera chrome is hidden only when that context is
        // an activity.
        ActivityCloseUtil.hideCameraChromeIfActivity((Context) ServiceLocator.getService(1, 41360, this.injector));
        return;
    }

   /**
    * Builds a two-color background with a CUSTOM direction and a text color chosen to contrast
    * with both colors, applies it and rebinds the text component.
    */
   public final void setGradientBackground(int startColor, int endColor) {


        int textColor = GradientCalculator.getContrastColor(startColor, endColor);
        // Integer.toHexString gives the ARGB value without '#', for example 0xFF336699 becomes
        // "ff336699"; applyBackground adds the '#' before parsing.
        ImmutableList colorValues = ImmutableList.of(Integer.toHexString(startColor), Integer.toHexString(endColor));

        StoryBackgroundInfoBuilder backgroundStyleHolder = new StoryBackgroundInfoBuilder();
        backgroundStyleHolder.colors = colorValues;
        Preconditions3.checkNotNullNamed(colorValues, "colors");
        backgroundStyleHolder.direction = (GraphQLPostGradientDirection) GraphQLPostGradientDirection.CUSTOM;
        Preconditions3.checkNotNullNamed(backgroundStyleHolder.direction, "direction");
        // Records direction as explicitly set in the builder's set-field list.
        backgroundStyleHolder.setFields.add("direction");
        backgroundStyleHolder.accentColor = Integer.toHexString(textColor);
        this.backgroundInfo = new StoryBackgroundInfo(backgroundStyleHolder);
        applyBackground(this);
        Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
        boolean refreshText = ComposerEventDispatcher.isTextMode((ComposerModelImpl) ((ComposerHost2) ((ComposerHost) this.composerRef.get())).getComposerModel());
        // Rebinds the editor in text mode and the overlay otherwise.
        bindTextComponent(this, refreshText, false, false);

        return;
    }


    /**
     * Handles each text change from the component: logs the first input, updates the model's
     * hasText flag only when emptiness flips, may turn a typed link into share params, then
     * rebinds the editor.
     */
    public final void onTextChanged(TextData obj) {
        Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
        ComposerHost localComposerHolder = (ComposerHost) this.composerRef.get();
        if (this.isKeyboardOpen) {
            this.isKeyboardOpen = false;
            InspirationLogger updateType = (InspirationLogger) ServiceLocator.getService(20, 18099, this.injector);
            SessionIdProvider2 sessionModel = (SessionIdProvider2) ((ComposerHost2) localComposerHolder).getComposerModel();
            InspirationLogger.logEvent(updateType, TextLogEvent.FIRST_INPUT, sessionModel, null);
        }
        // textData must already be set by applyComposerState, or this throws.
        Preconditions.checkNotNull(this.textData);
        boolean previousHasText = hasText(this.textData);
        boolean newHasText = hasText(obj);
        // Writing only on a flip avoids a model notification on every keystroke; for example
        // typing "a" into empty text flips it from false to true.
        if (!(newHasText == previousHasText)) {
            InspirationState inspirationState = (InspirationState) ((ComposerModelImpl) ((ComposerHost2) localComposerHolder).getComposerModel()).getInspirationState();
            ComposerModelEditor modelUpdater = (ComposerModelEditor) ((ControllerSupplier) localComposerHolder).getController().getControllerFor(CALLER_KEY);
            InspirationStateBuilder inspirationStateBuilder = InspirationState.newBuilder(inspirationState);
            MultimediaTextEditorBackupEditingData multimediaState = (MultimediaTextEditorBackupEditingData) inspirationState.getMultimediaEditingData();
            BackupEditingDataBuilder editingDataBuilder = new BackupEditingDataBuilder(multimediaState);
            editingDataBuilder.hasText = newHasText;
            inspirationStateBuilder.setMultimediaEditingData(new MultimediaTextEditorBackupEditingData(editingDataBuilder));
            modelUpdater.setInspirationState(inspirationStateBuilder.build());
            ((DataChangeNotifier) modelUpdater).notifyDataChanged();
        }
        this.textData = obj;
        Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
        ComposerHost localComposerHolder2 = (ComposerHost) this.composerRef.get();

        boolean needsShare = false;
        // Link detection needs the LINK capability, no scraped share data yet and a gatekeeper
        // flag; existing share params with scrape data skip it.
        if (((ComposerExperimentHost) localComposerHolder2.getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.LINK)) {
            ComposerShareParams currentShareParams = ((ComposerModelImpl) ((ComposerHost2) localComposerHolder2).getComposerModel()).shareParams;
            needsShare = (currentShareParams == null) ? true : StringUtil.isNullOrEmpty(currentShareParams.shareScrapeData);
        }
        if (needsShare && ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((InspirationExperiments) ServiceLocator.getService(6, 18118, this.injector)).injectorContext)).getBoolParam(288372694655456L)) {
            Preconditions.checkNotNull(this.textData);
            String textContent = this.textData.getTextWithEntities().getText();
            if (!StringUtil.isNullOrEmpty(textContent)) {
                Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
                ComposerHost localComposerHolder3 = (ComposerHost) this.composerRef.get();
                ComposerShareParams extractedParams = null;
                int length = textContent.length();
                if (length > 0) {
                    // The extractor receives the whole text and its last character.
                    extractedParams = ((ShareParamsExtractor) ServiceLocator.getService(17, 17715, this.injector)).extract(textContent, textContent.charAt(length - 1), false, ((ComposerModelImpl) ((ComposerHost2) localComposerHolder3).getComposerModel()).sourceKey, false);
                }
                if (extractedParams != null && !StringUtil.isNullOrEmpty(extractedParams.linkForShare)) {
                    String extractedUrl = extractedParams.linkForShare;
                    // Share params are built with only the extracted link, and the secondary
                    // controller is reset to show it.
                    ComposerShareParams linkShareParams = new ShareParamsBuilder(null, extractedUrl).build();
                    ComposerModelEditor modelUpdater = (ComposerModelEditor) ((ControllerSupplier) localComposerHolder3).getController().getControllerFor(CALLER_KEY);
                    modelUpdater.setShareParams(linkShareParams);
                    ((DataChangeNotifier) modelUpdater).notifyDataChanged();
                    getSecondaryController(this).reset();
                    StyleLabelController fontController = getFontPickerController(this);
                    Object fontControllerHostObject = fontController.hostRef.get();
                    Preconditions.checkNotNull(fontControllerHostObject);
                    ComposerHost fontControllerHost = (ComposerHost) fontControllerHostObject;
                    InspirationState inspirationState = (InspirationState) ((ComposerModelImpl) ((ComposerHost2) fontControllerHost).getComposerModel()).getInspirationState();
                    // The link style is written through the font picker's own host and caller key,
                    // and the style showing before the link is backed up so saveEditingData can
                    // restore it.
                    ComposerModelEditor modelUpdater2 = (ComposerModelEditor) ((ControllerSupplier) fontControllerHost).getController().getControllerFor(StyleLabelController.CALLER_KEY);
                    ShareLinkResolver linkResolver = (ShareLinkResolver) ServiceLocator.getService(1, 49281, (ScopeSnapshot) fontController.injector);
                    if (linkResolver.linkStyle == null) {
                        linkResolver.linkStyle = ShareLinkResolver.createLinkStyle();
                    }
                    modelUpdater2.setRichTextStyle(linkResolver.linkStyle);
                    InspirationStateBuilder inspirationStateBuilder = InspirationState.newBuilder(inspirationState);
                    MultimediaTextEditorBackupEditingData multimediaState = (MultimediaTextEditorBackupEditingData) inspirationState.getMultimediaEditingData();
                    BackupEditingDataBuilder editingDataBuilder = new BackupEditingDataBuilder(multimediaState);
                    ComposerRichTextStyle textStyle = resolveTextStyle(fontController.editorHolder.editor);
                    Preconditions.checkNotNull(textStyle);
                    editingDataBuilder.backupStyle = (ComposerRichTextStyle) textStyle;
                    inspirationStateBuilder.setMultimediaEditingData(new MultimediaTextEditorBackupEditingData(editingDataBuilder));
                    modelUpdater2.setInspirationState(inspirationStateBuilder.build());
                    ((DataChangeNotifier) modelUpdater2).notifyDataChanged();
                    StyleLabelController.updateComponent(fontController);
                    fontController.hideLabel();
                    // The panel is shown only when the bottom offset is positive.
                    setBottomMargin(this.bottomOffset, this.bottomOffset > 0);
                }
            }
        }

        // Every change ends with an editor rebind and the end of the perf marker.
        bindTextComponent(this, true, false, false);
        ((PerfMarkerLogger) ServiceLocator.getService(10, 18101, this.injector)).markEnd();
    }

    /**
     * Branches on the event's ordinal: 3 runs the deferred initial bind, 11 saves text-mode edits
     * when screens remain, and 12 tears the editor down and cancels background work.
     */
    public final void onComposerEvent(ComposerEvent event) {
        boolean hasText;
        Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerHost2) ((ComposerHost) this.composerRef.get())).getComposerModel();
        switch (event.ordinal()) {
            case 3:
                if (ComposerEventDispatcher.isEditingMode(composerModel)) {
                    hasText = ComposerEventDispatcher.isTextMode(composerModel);
                    // Runs the initial apply-and-bind only if the constructor did not; outside
                    // text mode the overlay is shown.
                    if (!(this.bindingDone)) {
                        applyComposerState();
                        bindTextComponent(this, hasText, false, false);
                        if (!(hasText) && getOverlayHelper().isInflated()) {
                            ((LithoView) getOverlayHelper().getView()).setVisibility(View.VISIBLE);
                        }
                        this.bindingDone = true;
                    }
                    // With a link share the secondary controller is bound to the current share
                    // params on each such event, even after the first.
                    if (hasLinkShare()) {
                        getSecondaryController(this).bindParams(composerModel.shareParams);
                        return;
                    }
                }
                break;
            case 11:
                if (!composerModel.getNavigationState().screens.isEmpty()) {
                    Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
                    if (ComposerEventDispatcher.isTextMode((ComposerModelImpl) ((ComposerHost2) ((ComposerHost) this.composerRef.get())).getComposerModel())) {
                        // Saves with textUpdate false, writing the editor's text into the model.
                        saveEditingData(this, false);
                        return;
                    }
                }
                break;
            case 12:
                // Teardown order: detach components, clear focus, restore the window's soft input
                // mode, then cancel style and font fetches.
                bindEditTextComponent(this, true);
                clearActivityFocus();
                restoreWindowState(this);
                BackgroundStylesFetcherService fontFetchConfig = (BackgroundStylesFetcherService) ServiceLocator.getService(11, 49261, this.injector);
                ((BackgroundTaskManager) ServiceLocator.getService(3, 41280, (ScopeSnapshot) fontFetchConfig.injector)).cancelAll();
                ((BackgroundTaskManager) ServiceLocator.getService(1, 41280, (ScopeSnapshot) ((FontDownloader) ServiceLocator.getService(11, 49256, (ScopeSnapshot) fontFetchConfig.injector)).injector)).cancel("fetch_font");
                // Checks the field directly so a secondary controller is never created just to
                // cancel its tasks.
                if (!(this.secondaryController == null)) {
                    ((BackgroundTaskManager) ServiceLocator.getService(0, 41280, (ScopeSnapshot) getSecondaryController(this).injector)).cancelAll();
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reacts to a composer model change by comparing the previous model with the host's current
     * one and re-running state, focus, binding and background steps as needed.
     */
    public final void onComposerModelChanged(Object previousModel, Object newModel) {

        ComposerModelImpl oldModel = (ComposerModelImpl) previousModel;

        Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
        ComposerHost2 modelHost = (ComposerHost2) (ComposerHost) this.composerRef.get();
        ComposerModelImpl newModel2 = (ComposerModelImpl) modelHost.getComposerModel();
        InspirationConfiguration configuration = ((ComposerModel) newModel2).getConfiguration().inspirationConfiguration;
        Preconditions.checkNotNull(configuration);
        // Fullscreen text mode requests focus once, guarded by pendingEdit.
        if (configuration.textModeFullscreen && newModel2.getInspirationState().getEditingMode() == ComposerMode.TEXT && !this.pendingEdit) {
            requestEditTextFocus(this);
            this.pendingEdit = true;
        }
        // A relevant model change re-applies the whole state and flags text changes for
        // onHostResumed; otherwise leaving the TEXT_EDITOR screen while other screens remain posts
        // ModelRunnable.
        if (ComposerEventDispatcher.hasModelChanged(oldModel, newModel2)) {
            if (ComposerEventDispatcher.isTextChanged(oldModel, newModel2)) {
                this.textChanged = true;
            }
            applyComposerState();
        } else if (oldModel.getNavigationState().screens.contains(ComposerScreen.TEXT_EDITOR) && !(newModel2.getNavigationState().screens.contains(ComposerScreen.TEXT_EDITOR))
                && !(newModel2.getNavigationState().screens.isEmpty())) {
            ((MainThreadExecutor2) ServiceLocator.getService(13, 17994, this.injector)).execute(new ModelRunnable(this));
        }

       // Mode handling runs only in editing mode outside the photo flow, on transitions into text,
       // camera, gallery or sticker mode.
       if (!ComposerEventDispatcher.isPhotoFlow(newModel2) && ComposerEventDispatcher.isEditingMode(newModel2)) {
            if (!(ComposerEventDispatcher.isTextMode(oldModel)) && (ComposerEventDispatcher.isTextMode(newModel2))) {
                // Entering text mode binds the editor with a focus request; while editing without
                // initial focus the EditText is focused at once and the keyboard is shown by a
                // posted runnable, otherwise focus is retried after 100 ms.
                bindTextComponent(this, true, true, false);
                if (this.editing && !(this.initialFocusDone)) {
                    EditText textView = (EditText) ViewFinder.findViewWithTag(getEditTextView(), "edit_text_component_tag");
                    if (textView != null) {
                        textView.requestFocus();
                        // Same accessibility focus action as in requestEditTextFocus.
                        textView.performAccessibilityAction(64, null);
                    }
                    ((MainThreadExecutor2) ServiceLocator.getService(13, 17994, this.injector)).execute(new KeyboardRunnable(this));
                }
                else {
                    LithoView editTextView = getEditTextView();
                    if (this.delayedFocusTask == null) {
                        this.delayedFocusTask = new TextFocusRunnable(this);
                    }
                    editTextView.postDelayed(this.delayedFocusTask, 100L);
                }
            }
            else {
                ComposerMode cameraModeEnum = ComposerMode.CAMERA;
                boolean enteredCamera = false;
                // Counts as entering camera only when the old mode was not CAMERA and the new one
                // is; gallery entry is tested the same way.
                if (oldModel.getInspirationState().getEditingMode() != cameraModeEnum) {
                    enteredCamera = newModel2.getInspirationState().getEditingMode() == cameraModeEnum;
                }
                if (enteredCamera) {
                    ((MainThreadExecutor2) ServiceLocator.getService(13, 17994, this.injector)).execute(new CameraEntryRunnable(this));
                } else {
                    ComposerMode galleryModeEnum = ComposerMode.GALLERY;
                    boolean enteredGallery = false;
                    if (oldModel.getInspirationState().getEditingMode() != galleryModeEnum) {
                        enteredGallery = newModel2.getInspirationState().getEditingMode() == galleryModeEnum;
                    }
                    if (enteredGallery) {
                        Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
                        ComposerHost hostForGallery = (ComposerHost) this.composerRef.get();
                        // Gallery entry with text entities defers to GalleryEntryRunnable; without
                        // them the logger is refreshed and the keyboard dismissed.
                        if (ComposerEventDispatcher.hasTextEntities((ComposerTextSource) ((ComposerHost2) hostForGallery).getComposerModel())) {
                            ((MainThreadExecutor2) ServiceLocator.getService(13, 17994, this.injector)).execute(new GalleryEntryRunnable(this));
                        } else {
                            Preconditions.checkNotNull((ComposerHost) this.composerRef.get());
                            ComposerHost hostForSearch = (ComposerHost) this.composerRef.get();
                            ((InspirationLogger) ServiceLocator.getService(20, 18099, this.injector)).refresh((SessionIdProvider2) ((ComposerHost2) hostForSearch).getComposerModel());
                            if (this.editing && !(this.initialFocusDone)) {
                                ((MainThreadExecutor2) ServiceLocator.getService(13, 17994, this.injector)).execute(new ClearRunnable(this));
                            } else {
                                hideKeyboard();
                            }
                        }
                    } else if (!ComposerEventDispatcher.isStickerMode(oldModel)
                            && (ComposerEventDispatcher.isStickerMode(newModel2))) {
                        // Entering sticker mode hides the label and moves the text to the overlay
                        // view.
                        getFontPickerController(this).hideLabel();
                        bindTextComponent(this, false, false, false);
                        if (this.editing && !(this.initialFocusDone)) {
                            ((MainThreadExecutor2) ServiceLocator.getService(13, 17994, this.injector)).execute(new TextResetRunnable(this));
                        } else {
                            hideKeyboard();
                        }
                    }
                }
            }

            // Compares style references, so a new but equal style object still triggers the label
            // update, background and rebind.
            if (!(oldModel.richTextStyle == newModel2.richTextStyle)) {
                StyleLabelController selectionListener = getFontPickerController(this);
                if (selectionListener.pendingUpdate) {
                    StyleLabelController.updateComponent(selectionListener);
                    selectionListener.pendingUpdate = false;
                }
                applyBackground(this);
                bindTextComponent(this, ComposerEventDispatcher.isTextMode(newModel2), false, false);
            }

            // When share params are gone but a backup style remains, the explicit background is
            // dropped once and refresh runnables are posted.
            if (newModel2.shareParams == null && ((ComposerModelImpl) modelHost.getComposerModel()).getInspirationState().getMultimediaEditingData().backupStyle != null && !(this.backgroundCleared)) {
                this.backgroundCleared = true;
                this.backgroundInfo = null;
                if (ComposerEventDispatcher.isTextMode(newModel2)) {
                    ((MainThreadExecutor2) ServiceLocator.getService(13, 17994, this.injector)).execute(new TextEditorRefreshRunnable(this));
                }
                ((MainThreadExecutor2) ServiceLocator.getService(13, 17994, this.injector)).execute(new LayoutRunnable2(this));
            }
            // When a navigation transition ends with screens present and empty text, focus is
            // requested so the keyboard opens.
            if (oldModel.getNavigationState().transitioning) {
                InspirationNavigationState navigationState = newModel2.getNavigationState();
                if (!(navigationState.transitioning || navigationState.screens.isEmpty())
                        && StringUtil.isNullOrEmpty(((ComposerTextSource) newModel2).getTextWithEntities().getText())) {
                    requestEditTextFocus(this);
                }
            }
            // Expanding or collapsing the multimedia data toggles the panel, only with the feature
            // gate on.
            if (((ComposerFeatureGate) ServiceLocator.getService(16, 8453, this.injector)).enabled
                    && oldModel.getInspirationState().getMultimediaEditingData().expanded != newModel2.getInspirationState().getMultimediaEditingData().expanded) {
                boolean isExpanded = newModel2.getInspirationState().getMultimediaEditingData().expanded;
                if (isExpanded) {
                    getFontPickerController(this).hideLabel();
                    // The height is recorded before updating so the text is rebound only if the
                    // panel height changed, since bindTextComponent uses it as the layout offset.
                    int startHeight = getLithoPanel().getContentHeight();
                    LithoContainer lithoContainer = getLithoPanel();
                    // The container takes the current bottom offset before being shown and
                    // updated.
                    lithoContainer.bottomMargin = this.bottomOffset;
                    if (lithoContainer.lithoView.getVisibility() != View.VISIBLE) {
                        ((ComponentHost) lithoContainer.lithoView).setVisibility(View.VISIBLE);
                    }
                    // The container is updated with the tagging state and registered as a
                    // listener, so it follows later tagging changes.
                    LithoContainer.updateComponent(lithoContainer, false, ((TaggingVisibility) ServiceLocator.getService(0, 24726, (ScopeSnapshot) lithoContainer.injector)).isTagged());
                    ((TaggingVisibility) ServiceLocator.getService(0, 24726, (ScopeSnapshot) lithoContainer.injector)).addListener(lithoContainer);
                    if (!(startHeight == getLithoPanel().getContentHeight())) {
                        bindTextComponent(this, ComposerEventDispatcher.isTextMode(newModel2), false, false);
                    }
                }
                else {
                    // Collapsing removes the container's tagging listener and, in text mode,
                    // animates the font picker back to the bottom offset.
                    LithoContainer lithoContainer = getLithoPanel();
                    // Set to GONE, so the collapsed panel takes no space.
                    if (lithoContainer.lithoView.getVisibility() == View.VISIBLE) {
                        ((ComponentHost) lithoContainer.lithoView).setVisibility(View.GONE);
                    }
                    ((TaggingVisibility) ServiceLocator.getService(0, 24726, (ScopeSnapshot) lithoContainer.injector)).listeners.remove(lithoContainer);
                    if (ComposerEventDispatcher.isTextMode(newModel2)) {
                        getFontPickerController(this).animateBottomMargin(this.bottomOffset);
                        return;
                    }
                }
            }

       }
    }
}
