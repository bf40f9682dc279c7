/*
 * Fixed list of URL matchers for mobile site pages. Each regex entry must match the whole URL:
 * http or https, then a host beginning with m, then the given path pattern. One entry uses a
 * separate video matcher.
 */
package app.livingroom;

import java.util.List;

public final class MobileUrlPatterns {
    public static final List PATTERNS = ListUtil.asList(new UrlPredicate[]{RegexUrlMatcher.forMobileUrl("findfriends/browse.*"), RegexUrlMatcher.forMobileUrl("friends/center.*"), RegexUrlMatcher.forMobileUrl("home.php.*"), RegexUrlMatcher.forMobileUrl("profile.php.*"), RegexUrlMatcher.forMobileUrl("about/graphsearch.*"), new MobileVideoUrlMatcher("map"), RegexUrlMatcher.forMobileUrl("events/\\d+.*"), RegexUrlMatcher.forMobileUrl("saved/.*"), RegexUrlMatcher.forMobileUrl("profile/edit/questions/.*"), RegexUrlMatcher.forMobileUrl("appcenter.*"), RegexUrlMatcher.forMobileUrl("travel/slideshow.*")});
}
