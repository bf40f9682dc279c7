/*
 * Holds one vacation-collage highlight: a raw media URI, a list of image URIs and a logging
 * string. The string constructors parse every entry into a Uri, while the Uri constructor keeps
 * the given list as it is. configure accepts only the UEG entry point and returns a new highlight
 * whose label and description both take one string read from mobile config. The object it is
 * called on is not changed.
 */
package com.facebook.darkroom.highlights;

import app.livingroom.ConfigDefaults;
import app.livingroom.DarkroomBitmapUtilProvider;
import app.livingroom.DimensionHelper;
import app.livingroom.EntryPoint;
import app.livingroom.ExperimentConfig3;
import app.livingroom.HighlightAnalytics;
import app.livingroom.ServiceLocator;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class DarkroomVacationCollageHighlight implements DarkroomHighlight {
    /**
     * Stays null until configure fills it on the copy it returns; mUegHighlightDescription gets
     * the same string.
     */
    public String mHomebaseLabel;
    public String mUegHighlightDescription;
    public final Uri mRawMediaUri;
    public final List mImageList;
    public final String mLoggingInfo;

    /**
     * Keeps the caller's list itself, so the copy made by configure shares its images with the
     * original.
     */
    public DarkroomVacationCollageHighlight(Uri rawMediaUri, List imageList, String loggingInfo) {
        this.mRawMediaUri = rawMediaUri;
        this.mImageList = imageList;
        this.mLoggingInfo = loggingInfo;
    }

    public DarkroomVacationCollageHighlight(String rawMediaUri, ArrayList imageList, String loggingInfo) {
        this(rawMediaUri, (List) imageList, loggingInfo);
    }

    public DarkroomVacationCollageHighlight(String rawMediaUri, List imageList, String loggingInfo) {
        this.mRawMediaUri = Uri.parse(rawMediaUri);
        this.mImageList = new ArrayList<>();
        // Each element must be a String, otherwise the cast throws ClassCastException during
        // iteration.
        for (String image : (List<String>) imageList) {
            this.mImageList.add(Uri.parse(image));
        }
        this.mLoggingInfo = loggingInfo;
    }

    @Override
    public DarkroomHighlight configure(DarkroomBitmapUtilProvider highlightEditor, EntryPoint entryPoint) {
        if (entryPoint != EntryPoint.UEG) {
            throw new IllegalStateException("Non UEG entrypoint:" + entryPoint);
        }
        String ueg_highlight = ((ExperimentConfig3) (((DimensionHelper) ServiceLocator.get(0, 24715, highlightEditor.container)).mobileConfig)).getString(1153773909592310760L, "", ConfigDefaults.DEFAULT);
        DarkroomVacationCollageHighlight dchighlight = new DarkroomVacationCollageHighlight(this.mRawMediaUri, this.mImageList, this.mLoggingInfo);
        dchighlight.mHomebaseLabel = ueg_highlight;
        dchighlight.mUegHighlightDescription = ueg_highlight;
        return dchighlight;
    }

    @Override
    public String getHighlightAnalyticsType() {
        // Uses the same type number 4 that getHighlightType returns, keeping the analytics name
        // and the type in step.
        return HighlightAnalytics.getType(4);
    }

    @Override
    public int getHighlightType() {
        return 4;
    }

    @Override
    public String getLoggingInfo() {
        return this.mLoggingInfo;
    }

    @Override
    public Uri getRawMediaUri() {
        return this.mRawMediaUri;
    }

    @Override
    public String getUegDescriptionText() {
        return this.mUegHighlightDescription;
    }
}
