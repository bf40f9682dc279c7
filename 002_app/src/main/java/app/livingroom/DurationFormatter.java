package app.livingroom;

import android.content.Context;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.text.format.DateUtils;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

import java.util.ArrayList;
import java.util.List;

/** Duration labels: a span of a setting in hours and minutes, or a clip's running time. */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    /** For example 5400 seconds gives "1 hr, 30 min" in English; whole hours leave the minutes out. */
    public static String format(Context context, int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        List<Measure> parts = new ArrayList<>();
        if (hours > 0) {
            parts.add(new Measure(hours, MeasureUnit.HOUR));
        }
        if (minutes > 0 || hours == 0) {
            parts.add(new Measure(minutes, MeasureUnit.MINUTE));
        }
        MeasureFormat measureFormat = MeasureFormat.getInstance(context.getResources().getConfiguration().getLocales().get(0), MeasureFormat.FormatWidth.SHORT);
        return measureFormat.formatMeasures(parts.toArray(new Measure[0]));
    }

    /** Running time as a clock, for example 83000 ms gives "01:23". */
    public static String format(long durationMs) {
        return DateUtils.formatElapsedTime(durationMs / 1000);
    }

    /** The services' ids in order, as a booking mutation's service_ids list. */
    public static List<String> encodeServiceIds(List<BookingService> services) {
        List<String> ids = new ArrayList<>(services.size());
        for (BookingService service : services) {
            ids.add(service.mServiceId);
        }
        return ids;
    }

    /** The running time of the video of the story, as a clock; null without one. */
    public static String formatDuration(FeedProps props) {
        GraphQLMedia media = props == null || !(props.story instanceof GraphQLStory) ? null : FeedUnitExtractor.getMedia((GraphQLStory) props.story);
        return media == null ? null : format(media.getDurationMs());
    }
}
