/*
 * Represents a computational photo highlight, HDR or not, and on configure returns a new copy
 * labelled from mobile config. Only the UEG entry point is supported. configure picks one of two
 * config string keys by mIsHDR, uses that string as both homebase label and UEG description, and
 * copies the URI, logging info and HDR flag into the new instance. Other entry points throw
 * IllegalStateException.
 */
package com.facebook.darkroom.highlights;

import app.livingroom.CompPhotoHighlightBuilder;
import app.livingroom.ConfigDefaults;
import app.livingroom.DimensionHelper;
import app.livingroom.DarkroomBitmapUtilProvider;
import app.livingroom.EntryPoint;
import app.livingroom.Gatekeeper;
import app.livingroom.HighlightAnalytics;
import app.livingroom.ServiceLocator;

import android.net.Uri;

public class DarkroomCompPhotoHighlight implements DarkroomHighlight {
    public String mHomebaseLabel;
    public boolean mIsHDR;
    public String mLoggingInfo;
    public Uri mRawMediaUri;
    public String mUegHighlightDescription;

    @Override
    public int getHighlightType() {
        // HDR highlights report type 3 and others type 2, so mIsHDR must be set before the type is
        // read.
        return this.mIsHDR ? 3 : 2;
    }

    /**
     * Delegates to the Uri constructor, which leaves mIsHDR false, and then sets the flag.
     */
    public DarkroomCompPhotoHighlight(String rawMediaUri, String loggingInfo, boolean isHdr) {
        this(Uri.parse(rawMediaUri), loggingInfo);
        this.mIsHDR = isHdr;
    }

    @Override
    public String getHighlightAnalyticsType() {
        return HighlightAnalytics.getType(2);
    }

    @Override
    public Uri getRawMediaUri() {
        return this.mRawMediaUri;
    }

    @Override
    public String getLoggingInfo() {
        return this.mLoggingInfo;
    }

    /**
     * Sets only the URI and logging info; mIsHDR stays false and both labels stay null.
     */
    public DarkroomCompPhotoHighlight(Uri uri, String loggingInfo) {
        this.mRawMediaUri = uri;
        this.mLoggingInfo = loggingInfo;
    }

    @Override
    public String getUegDescriptionText() {
        return this.mUegHighlightDescription;
    }

    @Override
    public DarkroomHighlight configure(DarkroomBitmapUtilProvider darkroomBitmapUtilProvider, EntryPoint entryPoint) {
        String string;
        // The HDR flag only chooses the config key; both branches otherwise return the same shape
        // of result.
        if (this.mIsHDR) {
            if (entryPoint == EntryPoint.UEG) {
                string = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getString(1153773909588050905L, "", ConfigDefaults.DEFAULT);
                CompPhotoHighlightBuilder builder = new CompPhotoHighlightBuilder();
                Uri uri = builder.rawMediaUri = this.mRawMediaUri;
                String loggingInfo = builder.loggingInfo = this.mLoggingInfo;
                boolean isHdr = builder.isHdr = this.mIsHDR;
                builder.homebaseLabel = string;
                builder.uegHighlightDescription = string;
                // A new instance is returned, and this highlight keeps its own null labels
                // unchanged.
                DarkroomCompPhotoHighlight highlight = new DarkroomCompPhotoHighlight(uri, loggingInfo);
                highlight.mUegHighlightDescription = string;
                highlight.mHomebaseLabel = string;
                highlight.mIsHDR = isHdr;
                return highlight;
            }
            // Non-UEG entry points throw IllegalStateException here, where the AR and animation
            // highlights throw IllegalArgumentException.
            throw new IllegalStateException("Non UEG entrypoint:" + entryPoint);
        } else if (entryPoint == EntryPoint.UEG) {
            string = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getString(1153773909586281427L, "", ConfigDefaults.DEFAULT);
            CompPhotoHighlightBuilder builder = new CompPhotoHighlightBuilder();
            Uri uri = builder.rawMediaUri = this.mRawMediaUri;
            String loggingInfo = builder.loggingInfo = this.mLoggingInfo;
            boolean isHdr = builder.isHdr = this.mIsHDR;
            builder.homebaseLabel = string;
            builder.uegHighlightDescription = string;
            DarkroomCompPhotoHighlight highlight = new DarkroomCompPhotoHighlight(uri, loggingInfo);
            highlight.mUegHighlightDescription = string;
            highlight.mHomebaseLabel = string;
            highlight.mIsHDR = isHdr;
            return highlight;
        } else {
            throw new IllegalStateException("Non UEG entrypoint:" + entryPoint);
        }
    }
}
