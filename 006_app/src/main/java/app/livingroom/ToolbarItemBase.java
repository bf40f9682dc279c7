/*
 * Each visibility query reads the model from the weakly held holder, and the item is always
 * enabled. The tool creates a fresh click action on every getClickAction call, and that action
 * navigates to the tray screen.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The toolbar item that opens the tray. Its tool navigates to the tray screen; the NUX anchor data
 * goes with it so the tray's tooltip can anchor to the item. Hidden while the tools are hidden.
 */
public final class ToolbarItemBase extends ToolVisibility {
    private static final Logger3 LOGGER = Logger3.forClass(ToolbarItemBase.class);
    public final ScopeSnapshot scope;
    public final WeakReference<ComposerModelHolder> hostRef;
    public final NuxAnchorData nuxAnchorData;
    private final ComposerTool tool;

    public ToolbarItemBase(InjectorContext injectorContext, ComposerModelHolder sessionHost, NuxAnchorData nuxAnchorData) {
        this.scope = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(sessionHost);
        this.hostRef = new WeakReference<>(sessionHost);
        this.nuxAnchorData = nuxAnchorData;
        // The tool is created once here, but its getClickAction builds a new
        // InterstitialTriggerBase on every call, so callers that compare or cache click actions
        // get a different object each time.
        this.tool = new ComposerTool() {
            @Override
            public ClickAction2 getClickAction() {
                return new InterstitialTriggerBase() {
                    @Override
                    public void onClick() {
                        // Resolved at click time, not when the action was created; throws if the
                        // holder was collected in between.
                        ComposerModelHolder host = hostRef.get();
                        Preconditions.checkNotNull(host);
                        ComposerEventDispatcher.navigateToScreen(host, ComposerScreen.TRAY, true, LOGGER, true, false);
                    }
                };
            }
        };
    }

    @Override
    public final ComposerTool getListener() {
        return this.tool;
    }

    @Override
    public final int getVisibility() {
        ComposerModelHolder host = this.hostRef.get();
        Preconditions.checkNotNull(host);
        // 8 is View.GONE and 0 is View.VISIBLE.
        return InspirationEligibility.shouldHideTools((ComposerModelImpl) host.getComposerModel()) ? 8 : 0;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
