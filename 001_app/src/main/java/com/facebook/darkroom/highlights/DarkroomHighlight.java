/*
 * Common contract for darkroom highlights: configure returns a configured highlight for an entry
 * point, and getters expose type, analytics type, logging info, media URI and description.
 */
package com.facebook.darkroom.highlights;

import app.livingroom.DarkroomBitmapUtilProvider;
import app.livingroom.EntryPoint;

import android.net.Uri;

public interface DarkroomHighlight {
    DarkroomHighlight configure(DarkroomBitmapUtilProvider darkroomBitmapUtilProvider, EntryPoint entryPoint);

    String getHighlightAnalyticsType();

    int getHighlightType();

    String getLoggingInfo();

    Uri getRawMediaUri();

    String getUegDescriptionText();
}
