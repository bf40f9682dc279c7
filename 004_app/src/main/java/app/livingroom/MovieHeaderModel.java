package app.livingroom;

import android.content.res.Resources;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.Date;

/**
 * What a movie's header shows: its title, up to three details (its rating, running time and
 * genre) and, as the subtitle, the day it opens when that is still to come.
 */
public final class MovieHeaderModel {
    private static final int TITLE_KEY = "title".hashCode();
    private static final int RATING_KEY = "rating".hashCode();
    private static final int RUNTIME_KEY = "runtime".hashCode();
    private static final int GENRE_KEY = "genre".hashCode();
    private static final int RELEASE_DATE_KEY = "release_date".hashCode();

    public final String title;
    public final String detailOne;
    public final String detailTwo;
    public final String detailThree;
    public final String subtitle;

    public MovieHeaderModel(Object movie, Resources resources, DateFormatProvider dateFormatProvider, Date now) {
        this.title = TreeJNI.getStringValue(movie, TITLE_KEY);
        this.detailOne = TreeJNI.getStringValue(movie, RATING_KEY);
        this.detailTwo = TreeJNI.getStringValue(movie, RUNTIME_KEY);
        this.detailThree = TreeJNI.getStringValue(movie, GENRE_KEY);
        // The release date is in seconds since the epoch.
        long releaseSeconds = TreeJNI.getIntValue(movie, RELEASE_DATE_KEY);
        Date release = new Date(releaseSeconds * 1000L);
        this.subtitle = releaseSeconds > 0 && release.after(now) ? dateFormatProvider.getMonthDayFormat().format(release) : null;
    }
}
