/*
 * Keeps the views and state of the end screen's bling bar and writes its tagged-people summary.
 * The stubs, summary view and text are fixed at construction. The summary, colours, video timing
 * and target data are set on the public fields later. Methods are static and take the presenter as
 * their first argument.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewStub;

import com.facebook.inject.APAProvider;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

/**
 * The end screen's bling bar: the summary of who was tagged in the broadcast, its tag list and
 * tokens (inflated from their stubs when first needed), and the fetch of its counts.
 */
public class BlingPresenter {
    public final APAProvider aPAProvider;
    public final Context context;
    public final String text;
    public final ViewStub tagListStub;
    public final ViewStub tokenStub;
    public final FbTextView summaryView;
    public final ViewStub extraStub;
    public Integer textColor;
    public boolean clipTokens;
    public int backgroundColorRes;
    /**
     * The pending count fetch; BlingFetchCallback sets it back to null on success and on failure
     * alike.
     */
    public ListenableFuture fetchFuture;
    public String videoId;
    public long startTimeMs;
    public long durationMs;
    public ComposerTargetData targetData;
    public boolean isAudioOnly;
    public boolean showPrivacyHint;
    public ArrayList taggedProfiles;
    /**
     * These stay null until the matching stubs are inflated.
     */
    public TagListView tagListView;
    public TokenView tokenView;
    public ScopeSnapshot scope;

    public BlingPresenter(APAProvider aPAProvider, Context context, String text, ViewStub tagListStub, ViewStub tokenStub, FbTextView summaryView, ViewStub extraStub) {
        this.aPAProvider = aPAProvider;
        this.context = context;
        this.text = text;
        this.tagListStub = tagListStub;
        this.tokenStub = tokenStub;
        this.summaryView = summaryView;
        this.extraStub = extraStub;
    }

    /** Names in the summary are bold. */
    public static CharacterStyle getNameStyle(BlingPresenter blingPresenter) {
        // A fresh span each call, because one span object attached twice to the same text moves to
        // the later range instead of marking both names.
        return new StyleSpan(Typeface.BOLD);
    }

    public static void showSummary(BlingPresenter blingPresenter, SpannableString summary) {
        // The text is set before the view is made visible, so the summary never shows stale or
        // empty text.
        blingPresenter.summaryView.setText(summary);
        blingPresenter.summaryView.setVisibility(View.VISIBLE);
    }
}
