/*
 * Finds regex keyword matches in a text for each model in a list and returns a map from each
 * matching model to its UTF16Range list. Match counts are kept per key across calls, so a
 * "regex_matched" event is logged only for occurrences beyond those seen in the previous call.
 * highlightKeywords must start each pass, because it rotates the current counts into
 * mPendingMatchCounts before findMatches adds to and subtracts from them. getInstance hands out
 * one instance per context scope.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

@ContextScoped
public final class DelightsHighlighter {
    private static ContextScopedInjection sInstance;
    public ScopeSnapshot mServiceLocator;
    /**
     * Occurrences per key counted in the current pass; the key is model.AJK(387) followed by the
     * matched text.
     */
    public Map mMatchCounts;
    /**
     * Counts copied from the previous pass; findMatches decrements them, and a value below zero
     * marks an occurrence that is new in this pass.
     */
    public Map mPendingMatchCounts;

    private DelightsHighlighter(InjectorContext injector) {
        mServiceLocator = new ScopeSnapshot(2, injector);
        mMatchCounts = new HashMap();
        mPendingMatchCounts = new HashMap();
    }

    /**
     * Under the class lock, a new instance is built with the scope-aware injector only when
     * sInstance.enter returns true; otherwise the stored value is returned. release runs on both
     * the normal and the exceptional path.
     */
    public static final DelightsHighlighter getInstance(InjectorContext injector) {
        synchronized (DelightsHighlighter.class) {
            DelightsHighlighter delightsHighlighter;
            sInstance =
                    ContextScopedInjection.obtain(sInstance);
            try {
                if (sInstance.enter(injector)) {
                    delightsHighlighter = new DelightsHighlighter(
                            (InjectorContext) sInstance.getScopeAwareInjector());

                    sInstance.value = delightsHighlighter;
                }
                delightsHighlighter = (DelightsHighlighter) sInstance.value;
            } catch (Throwable e) {
                sInstance.release();
                throw e;
            }
            sInstance.release();
            return delightsHighlighter;
        }
    }

    /**
     * Returns null rather than an empty list when nothing matches or the pattern fails to compile.
     */
    private List findMatches(CharSequence charSequence, GQLTypeModelWTreeShape1S0000000 model, String patternKey, int i) {
        if (patternKey == null) {
            patternKey = model.AJK(718);
        }
        List arrayList = null;
        try {
            DelightsPatternCache delightsPatternCache = (DelightsPatternCache) ServiceLocator.getService(1, 25140, mServiceLocator);
            // Patterns are compiled into the shared cache lazily, the first time it is found
            // empty.
            if (delightsPatternCache.patterns.isEmpty()) {
                DelightsPatternCache.compilePatterns(delightsPatternCache);
            }
            Pattern pattern = (Pattern) delightsPatternCache.patterns.get(patternKey);
            // A key that is not cached is compiled case-insensitively on each call, unless it is
            // the model's own AJK(718) key; an uncached model key then yields no matches.
            if (pattern == null && !patternKey.equals(model.AJK(718))) {
                pattern = Pattern.compile(patternKey, Pattern.CASE_INSENSITIVE);
            }
            if (pattern != null) {

                Matcher matcher = pattern.matcher(charSequence);
                while (matcher.find()) {
                    // The range length drops i characters, the length of the text inserted into
                    // the pattern. Example: a match from 5 to 12 with i = 3 gives new
                    // UTF16Range(5, 4).
                    UTF16Range range = new UTF16Range(matcher.start(), (matcher.end() - matcher.start()) - i);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(range);
                    CharSequence subSequence = charSequence.subSequence(matcher.start(), matcher.end());
                    String string = model.AJK(387);
                    String str = string + subSequence;
                    int count = mMatchCounts.containsKey(str) ? ((Integer) mMatchCounts.get(str)).intValue() : 0;
                    mMatchCounts.put(str, Integer.valueOf(count + 1));
                    // Only log matches beyond those already seen in the previous pass
                    int intValue = (mPendingMatchCounts.containsKey(str) ? ((Integer) mPendingMatchCounts.get(str)).intValue() : 0) - 1;
                    mPendingMatchCounts.put(str, Integer.valueOf(intValue));
                    // Example: if the previous pass matched a key twice, the pending count starts
                    // at 2 and goes to 1, 0 and then -1, so only the third occurrence in this pass
                    // is logged.
                    if (intValue < 0) {
                        DelightsLogger delightsLogger = (DelightsLogger) ServiceLocator.getService(0, 25145, mServiceLocator);
                        String keyword = subSequence.toString();

                        AnalyticsEvent3 newEvent = delightsLogger.mAnalyticsLogger.newEvent("delights_text_client_regex_matched");
                        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(newEvent, 205);
                        if (((StructuredLogEvent) event).isEnabled()) {
                            StructuredLogEvent structuredEvent = event.A0H(string, 51);
                            structuredEvent.addString("keyword", keyword);
                            structuredEvent.log();
                        }
                        DelightsLogger.logEvent(delightsLogger, "regex_matched", string, keyword);
                    }
                }
            }
        } catch (PatternSyntaxException e) {
            Logger2.logError("DelightsHighlighter", e.getMessage(), e);
        }
        return arrayList;
    }

    /**
     * Returns null when the list is null or the text is empty, and also when no model matches.
     * When charSequence2 is given, it is inserted into each model's pattern just before the last
     * ")(?![", and a pattern without that marker skips the model.
     */
    public final HashMap highlightKeywords(ImmutableList immutableList, CharSequence charSequence, Iterable iterable, CharSequence charSequence2) {
        if (immutableList == null || charSequence.length() == 0) {
            return null;
        }
        // The order matters: the previous counts must be copied before mMatchCounts is cleared, or
        // every match would count as new.
        mPendingMatchCounts.clear();
        mPendingMatchCounts.putAll(mMatchCounts);
        mMatchCounts.clear();
        HashMap result = null;
        int size = immutableList.size();
        for (int i = 0; i < size; i++) {
            List matches;
            GQLTypeModelWTreeShape1S0000000 model = (GQLTypeModelWTreeShape1S0000000) immutableList.get(i);
            if (charSequence2 == null) {
                String string = model != null ? model.AJK(718) : null;
                matches = string != null ? findMatches(charSequence, model, string, 0) : null;
            } else {
                String insertIntoPattern = RegexTextUtil.insertIntoPattern(model != null ? model.AJK(718) : null, charSequence2);
                matches = insertIntoPattern != null ? findMatches(charSequence, model, insertIntoPattern, charSequence2.length()) : null;
            }
            if (matches != null) {
                // Each list from iterable is merged into the matches in turn, and the model is
                // stored only if the merged result is non-empty.
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        matches = ListMerger.merge(matches, (List) it.next());
                    }
                }
                if (!(matches == null || matches.isEmpty())) {
                    if (result == null) {
                        result = new HashMap();
                    }
                    result.put(model, matches);
                }
            }
        }
        return result;
    }
}
