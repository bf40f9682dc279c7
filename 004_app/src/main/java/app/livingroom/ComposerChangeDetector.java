/*
 * Compares the composer's current minutiae, location and tags with the starting values in its
 * configuration. ComposerPrefillState uses these checks to decide which values to report: tagged
 * users are compared as id sets, minutiae by converted tag and places by place id.
 */
package app.livingroom;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public final class ComposerChangeDetector {
    /**
     * Collects the id of each ComposerTaggedUser, so order and repeats drop out; [a, b, a] and [b,
     * a] give equal sets, and an empty list gives an empty set.
     */
    public static ImmutableSet buildTaggedUserIds(ImmutableList immutableList) {
        ImmutableSet.Builder builder = ImmutableSet.builder();
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            builder.add(((ComposerTaggedUser) it.next()).id);
        }
        return builder.build();
    }

    /**
     * The same reference, including both being null, means unchanged, and exactly one null means
     * changed. Otherwise the result is changed only when the two converted MinutiaeTag values are
     * not equal.
     */
    public static boolean isMinutiaeChanged(ComposerConfiguration composerConfiguration, MinutiaeObject minutiaeObject) {
        MinutiaeObject initialMinutiae = composerConfiguration.initialMinutiae;
        if (initialMinutiae != minutiaeObject) {
            if (initialMinutiae == null || minutiaeObject == null) {
                return true;
            }
            if (!(initialMinutiae == minutiaeObject ? false : minutiaeObject == null ? true : !MinutiaeTagConverter.toMinutiaeTag(initialMinutiae).equals(MinutiaeTagConverter.toMinutiaeTag(minutiaeObject)))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Outside edit mode any tagged place counts as changed, even one equal to the initial place.
     * In edit mode, or when no place is tagged now, the result is true only if the places are
     * different references and either one is null or their place ids differ; initial null with
     * current null gives false.
     */
    public static boolean isLocationChanged(ComposerConfiguration composerConfiguration, ComposerLocationInfo composerLocationInfo) {
        CheckinPlace initialPlace = composerConfiguration.getInitialLocationInfo().mTaggedPlace;
        CheckinPlace taggedPlace = composerLocationInfo.mTaggedPlace;
        if (composerConfiguration.isEdit || taggedPlace == null) {
            if (initialPlace != taggedPlace && (initialPlace == null || taggedPlace == null || !initialPlace.getPlaceId().equals(taggedPlace.getPlaceId()))) {
                return true;
            }
            return false;
        }
        return true;
    }
}
