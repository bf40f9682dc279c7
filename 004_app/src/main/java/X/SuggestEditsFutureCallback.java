package X;

import com.facebook.crowdsourcing.suggestedits.fragment.SuggestEditsFragment;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.widget.Text;

import android.text.Layout;
import android.view.View;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the suggest-edits load: the spinner goes, and the list shows once the data came; a failed
 * load is reported and says so in the list's place.
 */
public final class SuggestEditsFutureCallback implements FutureCallback {
    public final SuggestEditsFragment fragment;

    public SuggestEditsFutureCallback(SuggestEditsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        this.fragment.lithoView.post(() -> {
            this.fragment.progressBar.setVisibility(View.GONE);
            ((ComponentHost) this.fragment.lithoView).setVisibility(View.VISIBLE);
        });
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.fragment.errorReporter.softReport("SuggestEditsFragment", "Failed to load suggest edits for page " + this.fragment.pageId, throwable);
        Text error = new Text();
        error.text = this.fragment.getContext().getString(app.livingroom.R.string.suggest_edits_load_error);
        error.textAlignment = Layout.Alignment.ALIGN_CENTER;
        // The callback runs on the fragment's background executor; its views are the main thread's.
        this.fragment.lithoView.post(() -> {
            this.fragment.progressBar.setVisibility(View.GONE);
            this.fragment.lithoView.setComponent(error);
            ((ComponentHost) this.fragment.lithoView).setVisibility(View.VISIBLE);
        });
    }
}
