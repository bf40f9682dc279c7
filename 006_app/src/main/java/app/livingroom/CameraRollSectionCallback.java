package app.livingroom;

import android.text.format.DateFormat;

import com.facebook.litho.ComponentContext;

import java.util.Date;

/**
 * The labels the camera roll's scrubber shows for the media it passes: the month, with the year
 * when alwaysShowYear is set or the date is not of this year. With section labels on, every
 * sectionLabelInterval-th row starts a labelled section.
 */
public final class CameraRollSectionCallback {
    public final boolean alwaysShowYear;
    public final CameraRollCache cameraRollCache;
    public final boolean sectionLabelsEnabled;
    public final int sectionLabelInterval;
    public final ComponentContext context;

    public CameraRollSectionCallback(boolean alwaysShowYear, CameraRollCache cameraRollCache, boolean sectionLabelsEnabled, int sectionLabelInterval, ComponentContext context) {
        this.alwaysShowYear = alwaysShowYear;
        this.cameraRollCache = cameraRollCache;
        this.sectionLabelsEnabled = sectionLabelsEnabled;
        this.sectionLabelInterval = sectionLabelInterval;
        this.context = context;
    }

    public String getLabel(Date date) {
        boolean thisYear = DateFormat.format("yyyy", date).equals(DateFormat.format("yyyy", new Date()));
        return DateFormat.format(alwaysShowYear || !thisYear ? "MMMM yyyy" : "MMMM", date).toString();
    }

    public boolean startsSection(int row) {
        return sectionLabelsEnabled && sectionLabelInterval > 0 && row % sectionLabelInterval == 0;
    }
}
