package app.livingroom;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.model.ComposerShareParams;

/**
 * The shared link row of the text tool: the link typed or shared into the text shows in a row
 * inflated from its stub on first use; reset hides it. Its link preview fetches run in its scope.
 */
public final class SecondaryController {
    public final ScopeSnapshot injector;
    public final ViewStub rowStub;
    public final ComposerHost host;
    public final TextModeController controller;
    private TextView row;

    public SecondaryController(APAProviderShape0S0000000 injector, ViewStub rowStub, ComposerHost host, TextModeController controller) {
        this.injector = new ScopeSnapshot(1, injector);
        this.rowStub = rowStub;
        this.host = host;
        this.controller = controller;
    }

    private TextView getRow() {
        if (this.row == null) {
            this.row = (TextView) this.rowStub.inflate();
        }
        return this.row;
    }

    public final void bindParams(ComposerShareParams shareParams) {
        if (shareParams == null || StringUtil.isNullOrEmpty(shareParams.linkForShare)) {
            reset();
            return;
        }
        getRow().setText(shareParams.linkForShare);
        getRow().setVisibility(View.VISIBLE);
    }

    public final void reset() {
        if (this.row != null) {
            this.row.setText(null);
            this.row.setVisibility(View.GONE);
        }
    }
}
