/*
 * Connects Android's spell checker to a native object: native code asks for suggestions for one
 * word, and the answer returns through the session listener to nativeOnGetSuggestions with
 * mNativePtr. One session is kept for the current locale and rebuilt whenever the requested
 * language changes. Only the first result for the first word is reported, as a list of suggestions
 * plus a misspelled flag.
 */
package com.jalsator.runtime;

import android.content.Context;
import android.os.Build;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OMSpellChecker implements SpellCheckerSession.SpellCheckerSessionListener
{
    private TextServicesManager mTextServicesManager;
    private SpellCheckerSession mSpellCheckerSession;
    /**
     * Native handle that is passed back with every result and set through setNativePtr.
     */
    private long mNativePtr;
    private Locale mCurrentLocale;

    private void setNativePtr(long nativePtr)
    {
        mNativePtr = nativePtr;
    }

    /**
     * The old session is closed first so that at most one stays open; passing false makes the new
     * session use mCurrentLocale instead of the user's spell checker language settings.
     */
    private void restartSession()
    {
        endSession();

        mTextServicesManager = (TextServicesManager) OMApplication.getApplicationContext().getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);

        mSpellCheckerSession = mTextServicesManager.newSpellCheckerSession(null, mCurrentLocale, this, false);
    }

    public void endSession() {
        if (mSpellCheckerSession != null) {
            mSpellCheckerSession.close();
            mSpellCheckerSession = null;
        }
    }

    private void setLocale(Locale locale)
    {
        mCurrentLocale = locale;
        restartSession();
    }

    public void getSuggestionsForWord(String word, String lang, int maxSuggestionCount)
    {
        // If our locale differs, change locales
        if (mCurrentLocale == null || !mCurrentLocale.getLanguage().equals(lang != null ? lang : Locale.getDefault().getLanguage())) {
            Locale locale;

            if (lang == null) {
                locale = Locale.getDefault();
            }
            else {
                locale = new Locale(lang);
            }
            setLocale(locale);
        }

        // Without a session, the callback runs at once with no results, so native code still gets
        // an answer: not misspelled, with no suggestions.
        if (!isSessionActive()) {
            onGetSentenceSuggestions(new SentenceSuggestionsInfo[0]);
        } else {
            TextInfo textInfo = new TextInfo(word);

            // getSentenceSuggestions (which returns results-per-word) was first added in API level 16
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mSpellCheckerSession.getSentenceSuggestions(new TextInfo[] { textInfo }, maxSuggestionCount);
            }
            // getSuggestions (which returns a single SuggestionsInfo used for all words passed in) was
            // deprecated in API level 16.
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // Results from this call arrive in onGetSuggestions, which is empty.
                mSpellCheckerSession.getSuggestions(textInfo, maxSuggestionCount);
            }
        }
    }

    private boolean isSessionActive() {
        return mSpellCheckerSession != null;
    }

    @Override
    public void onGetSuggestions(SuggestionsInfo[] results) {
    }


    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {

        List<String> suggestionList = new ArrayList<String>();
        boolean isMisspelled = false;

        if (results.length > 0) {
            SentenceSuggestionsInfo suggestionInfo = results[0];

            if (suggestionInfo.getSuggestionsCount() > 0) {
                SuggestionsInfo info = suggestionInfo.getSuggestionsInfoAt(0);

                int flags = info.getSuggestionsAttributes();

                // A word counts as misspelled when the checker did not find it in its dictionary.
                isMisspelled = (flags & SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY) == 0;

                // Suggestions are copied only when the word also looks like a typo; for example,
                // flags with neither bit set give misspelled true and an empty list.
                if (isMisspelled && (flags & SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO) != 0) {
                    int suggestionsCount = info.getSuggestionsCount();
                    for (int i = 0; i < suggestionsCount; i++) {
                        suggestionList.add(info.getSuggestionAt(i));
                    }
                }
            }
        }

        // The array and the flag are sent even when the results were empty.
        nativeOnGetSuggestions(mNativePtr, suggestionList.toArray(new String[0]), isMisspelled);
    }

    /**
     * Lists the locale strings of the current spell checker's subtypes; any failure, including
     * having no session yet, gives an empty array.
     */
    public String[] getAvailableLanguages()
    {
        String[] languages;
        try {
            SpellCheckerInfo sci = mSpellCheckerSession.getSpellChecker();
            int count = sci.getSubtypeCount();

            languages = new String[count];

            for (int i = 0; i < count; ++i) {
                languages[i] = sci.getSubtypeAt(i).getLocale();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            languages = new String[0];
        }
        return languages;
    }

    private native void nativeOnGetSuggestions(long nativePtr, String suggestions[], boolean isMisspelled);
}
