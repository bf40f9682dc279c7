/*
 * Hosts a transliteration editing screen built around a suggestion fragment found in its layout.
 * Creation sets up a title bar whose back control cancels and whose primary button completes. It
 * then reads the intent extras to pick an entry point and any text to prefill, starts the
 * fragment's timer and logs an opened event. Back presses go through finishWithCancel, which logs,
 * reports a cancelled result, resets the suggestion view and closes. A result for request code
 * 4000 is handed straight back to this activity's caller.
 */
package com.facebook.transliteration.ui.activity;

import app.livingroom.ColorResolver;
import app.livingroom.CommentEditText;
import app.livingroom.ComposerLauncher;
import app.livingroom.EventBus5;
import app.livingroom.EventFactory;
import app.livingroom.InsetsHolder;
import app.livingroom.IntentExtras;
import app.livingroom.MediaItemType;
import app.livingroom.PredictionEngine;
import app.livingroom.ResumeTracker;
import app.livingroom.SuggestionListener;
import app.livingroom.SuggestionTimer;
import app.livingroom.SuggestionView;
import app.livingroom.StringConstants5;
import app.livingroom.StringTable;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarView;
import app.livingroom.TransliterationCancelClickListener;
import app.livingroom.TransliterationDoneClickListener;
import app.livingroom.VideoPlayerHost3;
import app.livingroom.ServiceLocator;

import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.TextUtils;
import android.view.Window;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.HashMap;

public class TransliterationActivity extends FbFragmentActivity implements VideoPlayerHost3 {
    public ComposerLauncher composerLauncher;
    public ComposerConfiguration composerConfiguration;
    public String composerText;
    public String entryPoint;
    public ResumeTracker resumeTracker;
    public SuggestionListener transliterationFragment;

    /**
     * Static so that listeners holding the activity can call it. It needs transliterationFragment,
     * which onActivityCreate assigns, and reads the model version and keyboard language from its
     * suggestion view before that view is reset.
     */
    public static void finishWithCancel(TransliterationActivity transliterationActivity) {
        SuggestionListener transliterationFragment = transliterationActivity.transliterationFragment;
        PredictionEngine predictionEngine = transliterationFragment.logger;
        SuggestionView suggestionView = transliterationFragment.suggestionView;
        int version = suggestionView.getPredictorModelVersion();
        String keyboardLanguage = suggestionView.getCurrentLanguageCode();
        HashMap hashMap = new HashMap();
        hashMap.put("version", String.valueOf(version));
        hashMap.put("keyboard_language", keyboardLanguage);
        PredictionEngine.logEvent(predictionEngine, EventFactory.create(MediaItemType.NONE), hashMap);
        // Result code 0 is Android's RESULT_CANCELED, so the caller sees a cancel and gets no
        // text.
        transliterationActivity.setResult(0);
        transliterationActivity.transliterationFragment.suggestionView.reset();
        transliterationActivity.finish();
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.composerLauncher = ComposerLauncher.getInstance(serviceLocator);
        this.resumeTracker = new ResumeTracker(serviceLocator);
        setContentView(2132216084);
        Window window = getWindow();
        InsetsHolder.setStatusBarColor(window, ColorResolver.getColor(this, 2131099782));
        TitleBarView titleBarView = (TitleBarView) getViewById(2131304703);
        titleBarView.setTitle(getString(2131832035));
        titleBarView.setBackButtonListener(new TransliterationCancelClickListener(this));
        TitleBarButtonSpecBuilder buttonSpecBuilder = TitleBarButtonSpec.newBuilder();
        buttonSpecBuilder.title = getString(2131832032);
        buttonSpecBuilder.width = -2;
        buttonSpecBuilder.enabled = true;
        titleBarView.setPrimaryButton(buttonSpecBuilder.build());
        titleBarView.setActionButtonOnClickListener(new TransliterationDoneClickListener(this));
        // Looked up after setContentView. Both the rest of this method and finishWithCancel work
        // through this reference.
        this.transliterationFragment = (SuggestionListener) getSupportFragmentManager().findFragmentById(2131304695);
        Bundle extras = getIntent().getExtras();
        // With no extras the method stops here: there is no entry point, the timer is not started,
        // no opened event is logged and no text is prefilled.
        if (extras == null) {
            return;
        }
        String str;
        // The entry point prefers the composer configuration's logging params and falls back to
        // the plain "entry_point" extra. A null or empty result becomes "unknown" just below.
        this.composerConfiguration = (ComposerConfiguration) extras.getParcelable(StringTable.getString(745));
        if (this.composerConfiguration != null) {
            str = this.composerConfiguration.getLoggingParams().entryPoint;
        } else {
            str = extras.getString("entry_point");
        }
        this.entryPoint = str;
        if (TextUtils.isEmpty(this.entryPoint)) {
            this.entryPoint = "unknown";
        }
        SuggestionListener suggestionListener = this.transliterationFragment;
        String entryPoint = this.entryPoint;
        SuggestionTimer sxpTimingLogger = suggestionListener.timer;
        // The timer's start is stamped from its own clock before the opened event is logged, so
        // any later timing is measured from this point.
        sxpTimingLogger.startTime = sxpTimingLogger.clock.now();
        PredictionEngine predictionEngine = suggestionListener.logger;
        SuggestionView suggestionView = suggestionListener.suggestionView;
        int version = suggestionView.getPredictorModelVersion();
        String keyboardLanguage = suggestionView.getCurrentLanguageCode();
        HashMap hashMap = new HashMap();
        hashMap.put("entry_point", entryPoint);
        hashMap.put("version", String.valueOf(version));
        hashMap.put("keyboard_language", keyboardLanguage);
        PredictionEngine.logEvent(predictionEngine, EventFactory.create(MediaItemType.TRANSLITERATION_OPENED), hashMap);
        String textKey = StringConstants5.getString(684);
        GraphQLTextWithEntities graphQLTextWithEntities;
        SuggestionListener transliterationListener;
        // Text supplied as a model under this key wins over the plain "composer_text" extra, and
        // only one of the two sources is ever read.
        if (extras.containsKey(textKey)) {
            graphQLTextWithEntities = (GraphQLTextWithEntities) IntentExtras.getModel(extras, textKey);
            // composerText is stored even when empty. Only non-empty text marks the fragment as
            // having initial text and fills the editor.
            this.composerText = graphQLTextWithEntities.getText();
            transliterationListener = this.transliterationFragment;
            if (!TextUtils.isEmpty(graphQLTextWithEntities.getText())) {
                transliterationListener.textState.hasInitialText = true;
                ((CommentEditText) transliterationListener.editText).setTextWithEntities(graphQLTextWithEntities);
                int commentEditTextLength = ((CommentEditText) transliterationListener.editText).getEditableText().length();
                // Setting both ends of the selection to the length puts the caret after the last
                // character: for five characters, the selection is 5,5.
                Selection.setSelection(transliterationListener.editText.getText(), commentEditTextLength, commentEditTextLength);
                return;
            }
            return;
        }
        this.composerText = extras.getString("composer_text");
        transliterationListener = this.transliterationFragment;
        if (!TextUtils.isEmpty(this.composerText)) {
            transliterationListener.textState.hasInitialText = true;
            transliterationListener.editText.setText(this.composerText);
            transliterationListener.editText.setSelection(transliterationListener.editText.getText().length());
        }
    }

    @Override
    public final String getAnalyticsModuleName() {
        return StringTable.getString(1289);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result from request 4000 becomes this activity's own result unchanged, and the
        // activity closes. Every other request code goes to the superclass.
        if (requestCode == 4000) {
            setResult(resultCode, intent);
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onBackPressed() {
        // Back is handled exactly like the cancel control, including its log event and cancelled
        // result.
        finishWithCancel(this);
    }

    @Override
    public final void onResume() {
        // Each resume passes this activity, with the other four arguments null, to an event bus
        // looked up through the resume tracker's injection context.
        super.onResume();
        ((EventBus5) ServiceLocator.lookup(0, 33289, this.resumeTracker.injectionContext)).onActivityResumed(this, null, null, null, null);
    }
}
