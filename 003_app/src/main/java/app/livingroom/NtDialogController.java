/*
 * Drives the native template dialog view. fetchNtTemplate records the source context token and
 * asks the template fetcher for the game's template, and NtTemplateCallback fills the view or
 * reports failure. showNtDialog animates the view out, and NtViewDismissListener sets it GONE when
 * the animation ends. A gatekeeper decides whether the view appears before the template arrives or
 * only after it loads.
 */
package app.livingroom;

public final class NtDialogController {
    public static final String CONTEXT_CHOOSE = "context_choose";
    public static final String CONTEXT_CREATE = "context_create";
    public static final String CONTEXT_SWITCH = "context_switch";
    public static final String ENTRY_POINT = "entry_point";
    public static final String FILTER_PARAMS = "filter_params";
    public static final String FULLSCREEN_DIALOG = "fullscreen_dialog";
    public static final String GAME_PLAY_CONTEXT = "game_play_context";
    public static final String GAME_SWITCH = "game_switch";
    public static final String PARTICIPANT_IDS = "participant_ids";
    public static final String SHORTCUT = "shortcut";
    public static final String SOURCE_CONTEXT_TOKEN_ID = "source_context_token_id";
    public static final String SOURCE_GAME_ID = "source_game_id";
    public final PreviewOverlayLayout ntView;
    public ScopedInjector scope;
    public String sourceToken;

    public NtDialogController(InjectorContext injectorContext, PreviewOverlayLayout previewOverlayLayout) {
        this.scope = new ScopedInjector(6, injectorContext);
        this.ntView = previewOverlayLayout;
    }

    /**
     * Although it is named show, this hides the view: it runs the out animation, and the listener
     * then removes the view from layout.
     */
    public final void showNtDialog() {
        ((ViewAnimator) ServiceLocator.get(0, 25999, this.scope)).animateOut(this.ntView, new NtViewDismissListener(this));
    }

    public final void fetchNtTemplate(String gameId, FailureCallback failureCallback, String contextToken) {
        this.sourceToken = contextToken;
        // When the gatekeeper is on, the view is shown on the main thread at once with a centred
        // layout, and NtTemplateCallback skips its own show. When it is off, the view appears only
        // after the template loads.
        if (((GatekeeperStore) ServiceLocator.get(0, 41425, ((GraphQlConfig) ServiceLocator.get(2, 40990, this.scope)).scope)).getBoolean(286555923093965L)) {
            ((MainThreadExecutor2) ServiceLocator.get(1, 17994, this.scope)).post(new NtDialogFinishRunnable(this));
        }
        ((TemplateFetcher) ServiceLocator.get(4, 40978, this.scope)).fetch(gameId, new NtTemplateCallback(this, failureCallback));
    }
}
