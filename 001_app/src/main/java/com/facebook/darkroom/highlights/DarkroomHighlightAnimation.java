/*
 * Represents an animation highlight built from a cluster of images with alignment info, and on
 * configure returns a copy labelled from one mobile config string. The constructors accept either
 * Uri objects or strings; strings are parsed into Uris, so mImageList holds Uri values that
 * getImageUrisAsStrings turns back into text. configure accepts only the entry point with ordinal
 * 0 and throws IllegalArgumentException for any other.
 */
package com.facebook.darkroom.highlights;

import app.livingroom.ConfigDefaults;
import app.livingroom.DimensionHelper;
import app.livingroom.DarkroomBitmapUtilProvider;
import app.livingroom.EntryPoint;
import app.livingroom.Gatekeeper;
import app.livingroom.HighlightAnalytics;
import app.livingroom.ServiceLocator;

import android.net.Uri;

import com.facebook.darkroom.animation.ipc.ImageAlignmentInfo;

import java.util.ArrayList;
import java.util.List;

public class DarkroomHighlightAnimation implements DarkroomHighlight {
    public String mClusterId;
    public String mHomebaseLabel;
    public List mImageList;
    public final ImageAlignmentInfo mImageAlignmentInfo;
    public String mLoggingInfo;
    public String mUegHighlightDescription;
    public Uri mRawMediaUri;

    @Override
    public int getHighlightType() {
        // Type code 0, which is also passed to HighlightAnalytics to get the analytics type.
        return 0;
    }

    @Override
    public String getHighlightAnalyticsType() {
        return HighlightAnalytics.getType(getHighlightType());
    }

    /**
     * With a String first argument and a raw List, this call resolves to the List<String>
     * constructor below, so each element is parsed with Uri.parse.
     */
    public DarkroomHighlightAnimation(String rawMediaUri, ArrayList imageUris, String clusterId, ImageAlignmentInfo imageAlignmentInfo, String loggingInfo) {
        this(rawMediaUri, (List) imageUris, clusterId, imageAlignmentInfo, loggingInfo);
    }

    /**
     * Builds a new list on each call. Each element is cast to Uri, so a list holding other types
     * throws ClassCastException here, and an empty image list yields an empty result.
     */
    public List getImageUrisAsStrings() {
        List arrayList = new ArrayList();
        for (Uri uri : (List<Uri>) this.mImageList) {
            arrayList.add(uri.toString());
        }
        return arrayList;
    }

    /**
     * Keeps the given list reference rather than copying it, so later changes to the caller's list
     * show through mImageList.
     */
    public DarkroomHighlightAnimation(Uri uri, List list, String clusterId, ImageAlignmentInfo imageAlignmentInfo, String loggingInfo) {
        this.mRawMediaUri = uri;
        this.mClusterId = clusterId;
        this.mImageList = list;
        this.mImageAlignmentInfo = imageAlignmentInfo;
        this.mLoggingInfo = loggingInfo;
    }

    /**
     * Builds a fresh ArrayList with one parsed Uri per input string, in the input's order.
     */
    public DarkroomHighlightAnimation(String rawMediaUri, List<String> list, String clusterId, ImageAlignmentInfo imageAlignmentInfo, String loggingInfo) {
        this.mRawMediaUri = Uri.parse(rawMediaUri);
        this.mClusterId = clusterId;
        this.mImageList = new ArrayList();
        for (String imageUri : list) {
            this.mImageList.add(Uri.parse(imageUri));
        }
        this.mImageAlignmentInfo = imageAlignmentInfo;
        this.mLoggingInfo = loggingInfo;
    }

    @Override
    public String getLoggingInfo() {
        return this.mLoggingInfo;
    }

    @Override
    public String getUegDescriptionText() {
        return this.mUegHighlightDescription;
    }

    @Override
    public Uri getRawMediaUri() {
        return this.mRawMediaUri;
    }

    @Override
    public DarkroomHighlight configure(DarkroomBitmapUtilProvider darkroomBitmapUtilProvider, EntryPoint entryPoint) {
        if (entryPoint.ordinal() != 0) {
            throw new IllegalArgumentException("unrecognized entrypoint: " + entryPoint);
        }
        // The same config string becomes both the UEG description and the homebase label.
        String description = ((Gatekeeper) ((DimensionHelper) ServiceLocator.getFromHolder(0, 24715, darkroomBitmapUtilProvider.container)).mobileConfig).getString(1153773909586215890L, "", ConfigDefaults.DEFAULT);
        Uri uri = this.mRawMediaUri;
        String clusterId = this.mClusterId;
        List list = this.mImageList;
        ImageAlignmentInfo imageAlignmentInfo = this.mImageAlignmentInfo;
        String loggingInfo = this.mLoggingInfo;
        // The copy shares the same image list object and alignment info as this highlight; only
        // the labels differ.
        DarkroomHighlightAnimation darkroomHighlightAnimation = new DarkroomHighlightAnimation(uri, list, clusterId, imageAlignmentInfo, loggingInfo);
        darkroomHighlightAnimation.mUegHighlightDescription = description;
        darkroomHighlightAnimation.mHomebaseLabel = description;
        return darkroomHighlightAnimation;
    }
}
