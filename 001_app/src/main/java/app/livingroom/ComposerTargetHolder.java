package app.livingroom;

import android.view.View;
import android.view.ViewStub;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The post-capture sticker tool of the top bar: its panel is inflated through the view stub
 * holder when the tool resumes, and StubInflationHandler then binds the doodle tool panel into it.
 * The panel shows and hides with the tool.
 */
public final class ComposerTargetHolder implements ComposerStateListener3 {
    public final ScopeSnapshot injector;
    public final WeakReference<ComposerStateHolder> modelRef;
    public final InspirationLogger2 logger;
    private final ViewStubHolder2 stubHolder;
    public ViewStub panelStub;
    public ViewStub toolbarStub;

    public ComposerTargetHolder(InjectorContext injectorContext, ComposerStateHolder composerStateHolder,
            ViewStubHolder2 stubHolder, InspirationLogger2 logger) {
        this.injector = new ScopeSnapshot(0, injectorContext);
        Preconditions.checkNotNull(composerStateHolder);
        this.modelRef = new WeakReference<>(composerStateHolder);
        this.stubHolder = stubHolder;
        this.logger = logger;
        stubHolder.register(new StubInflationHandler(this));
    }

    @Override
    public void onResume() {
        this.stubHolder.inflate();
    }

    @Override
    public void onShow() {
        this.stubHolder.inflate().setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {
        if (this.stubHolder.isInflated()) {
            this.stubHolder.getView().setVisibility(View.GONE);
        }
    }
}
