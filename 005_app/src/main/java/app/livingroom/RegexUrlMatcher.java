/*
 * Matches URLs against a compiled regular expression that must cover the entire string;
 * forMobileUrl prepends a mobile host prefix to a path pattern.
 */
package app.livingroom;

import java.util.regex.Pattern;

public class RegexUrlMatcher implements UrlPredicate {
    private Pattern pattern;

    public static UrlPredicate forMobileUrl(String str) {
        StringBuilder sb = new StringBuilder("^(https|http)://m.(.*\\.)?facebook.com/");
        sb.append(str);
        return new RegexUrlMatcher(sb.toString());
    }

    public RegexUrlMatcher(String str) {
        this.pattern = Pattern.compile(str);
    }

    @Override
    public boolean matches(String str) {
        return this.pattern.matcher(str).matches();
    }
}
