package app.livingroom;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * The lipsync music sheet: the songs sung in this broadcast, in order, and the sheet's view, shown
 * in a dialog the plugin builds once. Its view is the plugin's footer.
 */
public final class MusicSheetPresenter extends ViewBindingController {
    public final ScopeSnapshot injectorContext;
    public final String inspirationSessionId;
    public final List<String> songQueue = new ArrayList<>();
    public BroadcastHost host;
    public BaseDialog2 sheetDialog;
    public View sheetView;

    public MusicSheetPresenter(APAProviderShape0S0000000 providerFactory, QuickPerfLoggerProvider perfLoggerProvider, String inspirationSessionId) {
        super(perfLoggerProvider);
        this.injectorContext = new ScopeSnapshot(3, providerFactory.injector);
        this.inspirationSessionId = inspirationSessionId;
    }

    @Override
    public void onViewLoaded(Object view) {
        this.sheetView = (View) view;
    }

    @Override
    public void releaseView() {
        if (this.sheetDialog != null && this.sheetDialog.isShowing()) {
            this.sheetDialog.dismiss();
        }
        this.sheetView = null;
    }
}
