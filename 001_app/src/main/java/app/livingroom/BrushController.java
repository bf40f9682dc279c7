package app.livingroom;

import android.view.View;
import android.view.ViewStub;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The brush tray of the story composer's text mode. It sits just above the keyboard: while the
 * composer is in text mode it follows the keyboard's height, and ComposerKeyboardCallback shows it
 * once the keyboard is up.
 */
public final class BrushController implements ComposerLifecycleListener {
    public final ScopeSnapshot injectorContext;
    private final WeakReference<ComposerStateHolder> composerRef;
    public final ArViewController inputController;
    public final InspirationLogger2 sessionLogger;
    /** The tray, inflated hidden from its stub. */
    public final View view;
    /** The composer's root, whose layout tells the keyboard's height; the tray's root when unknown. */
    private final View keyboardAnchor;
    private final KeyboardHeightHost keyboardHost;

    public BrushController(InjectorContext injectorContext, ArViewController inputController, ComposerStateHolder composer, ViewStub trayStub, ViewStub rootStub, InspirationLogger2 sessionLogger) {
        this.injectorContext = new ScopeSnapshot(6, injectorContext);
        Preconditions.checkNotNull(composer);
        this.composerRef = new WeakReference<>(composer);
        this.inputController = inputController;
        this.sessionLogger = sessionLogger;
        this.keyboardHost = new KeyboardHeightHost(injectorContext);
        this.view = trayStub.inflate();
        this.view.setVisibility(View.GONE);
        this.keyboardAnchor = rootStub.getParent() instanceof View ? (View) rootStub.getParent() : this.view.getRootView();
    }

    /** The editing mode the composer is in now. */
    public static ComposerMode getMode(BrushController controller) {
        ComposerStateHolder composer = Preconditions.checkNotNull(controller.composerRef.get());
        return ((ComposerModelImpl) ((ComposerModelHolder) composer).getComposerModel()).getInspirationState().getEditingMode();
    }

    public static void showTray(BrushController controller) {
        controller.view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onComposerEvent(ComposerEvent event) {
        if (event == ComposerEvent.ON_DESTROY_VIEW) {
            this.keyboardHost.clear();
        }
    }

    /** Follows the keyboard while in text mode; leaving text mode hides the tray. */
    @Override
    public final void onModelChanged(Object previousModel, Object state) {
        boolean textMode = getMode(this) == ComposerMode.TEXT;
        if (textMode && this.keyboardHost.view == null) {
            this.keyboardHost.watch(this.keyboardAnchor, new ComposerKeyboardCallback(this));
        } else if (!textMode && this.keyboardHost.view != null) {
            this.keyboardHost.clear();
            this.view.setVisibility(View.GONE);
        }
    }
}
