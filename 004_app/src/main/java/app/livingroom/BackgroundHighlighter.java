/*
 * Highlights terms in styled text: every case-insensitive whole-word match of each term gets a
 * BackgroundColorSpan. The color is either a hex string the caller gives or a resource color read
 * once in the private constructor. One shared instance is built lazily by getInstance from the
 * application injector, and highlightMatches only reads its final color field and changes the
 * Spannable passed in.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Singleton;

@Singleton
public final class BackgroundHighlighter {
  /**
   * Character class of regex metacharacters; highlightMatches puts a backslash before each one
   * found in a term.
   */
  public static final Pattern SPECIAL_CHARS_PATTERN = Pattern.compile("[.^|$?*+!\\[\\](){}\\\\]");
  private static volatile BackgroundHighlighter instance;
  private final int highlightColor;

  private BackgroundHighlighter(Resources paramResources) {
    this.highlightColor = paramResources.getColor(2131100610);
  }

  public static final BackgroundHighlighter getInstance(InjectorContext paramInjectorContext) {
    // The unlocked check lets calls after the first skip the lock, and because instance is
    // volatile, a thread that sees it non-null also sees its finished field. Construction happens
    // only when ScopeGuard.create returns a guard, and that guard is closed in finally even if
    // construction throws.
    if (instance == null) {
      synchronized (BackgroundHighlighter.class) {
        ScopeGuard localScopeGuard = ScopeGuard.create(instance, paramInjectorContext);
        if (localScopeGuard != null) {
          try {
            InjectorContext localInjectorContext = paramInjectorContext.getApplicationInjector();
            instance = new BackgroundHighlighter(ResourcesProvider.getResources(localInjectorContext));
          } finally {
            localScopeGuard.close();
          }
        }
      }
    }
    return instance;
  }

  public final void highlightMatches(ImmutableList paramImmutableList, Spannable paramSpannable, String paramString) {
    int i;
    if (paramString != null) {
      // A non-null paramString is hex digits without the hash, e.g. "FF8800" becomes "#FF8800";
      // Color.parseColor throws IllegalArgumentException on text it cannot parse.
      i = Color.parseColor(StringUtil2.concat("#", paramString));
    } else {
      i = this.highlightColor;
    }
    Iterator localIterator = paramImmutableList.iterator();
    while (localIterator.hasNext()) {
      String localTerm = (String) localIterator.next();
      // escape regex metacharacters so the term is matched literally as a whole word
      String str = SPECIAL_CHARS_PATTERN.matcher(localTerm).replaceAll("\\\\$0");
      // In the replacement, the doubled backslash writes one literal backslash before $0, the
      // whole match, so "a.b" becomes "a\.b" and the pattern here is (?i)(\ba\.b\b).
      Matcher localMatcher = Pattern.compile(StringUtil2.concatParts("(?i)(\\b", str, "\\b)")).matcher(paramSpannable);
      while (localMatcher.find()) {
        // Each match gets its own span, so spans from
        // overlapping terms stack. An empty list adds nothing.
        paramSpannable.setSpan(new BackgroundColorSpan(i), localMatcher.start(), localMatcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      }
    }
  }
}
