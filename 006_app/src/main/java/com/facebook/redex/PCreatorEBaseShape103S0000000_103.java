/*
 * Rebuilds ten different Parcelable types from a Parcel, and the type index given at construction
 * chooses which one. newArray and createFromParcel switch on the same index, so index 8, for
 * example, yields a GraphSearchQuery array and a GraphSearchQuery object. Most cases hand the
 * Parcel to the target's own constructor, while cases 6, 8 and 9 build the object here. An index
 * outside 0 to 9 gives an empty Object array and a null object.
 */
package com.facebook.redex;

import app.livingroom.CommerceModifierBuilder;
import app.livingroom.SearchModifierType;
import app.livingroom.SearchQueryDefaults;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.reportaproblem.base.bugreport.BugReportCategoryInfo;
import com.facebook.reportaproblem.base.bugreport.file.BugReportFile;
import com.facebook.richdocument.view.widget.DotCarouselPageIndicator$SavedState;
import com.facebook.rtc.interfaces.RtcCallStartParams;
import com.facebook.runtimepermissions.RequestPermissionsConfig;
import com.facebook.saved.server.UpdateSavedStateParams;
import com.facebook.saved2.tab.SavedTab;
import com.facebook.screenrecorder.ScreenRecorderParameters;
import com.facebook.search.api.GraphSearchQuery;
import com.facebook.search.api.GraphSearchQueryCommerceModifier;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

public class PCreatorEBaseShape103S0000000_103 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed per instance. It must match the class whose CREATOR this object is, or parcels are
     * read as the wrong type.
     */
    public final int type;

    public PCreatorEBaseShape103S0000000_103(int i) {
        this.type = i;
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new BugReportCategoryInfo[i];
            case 1:
                return new BugReportFile[i];
            case 2:
                return new DotCarouselPageIndicator$SavedState[i];
            case 3:
                return new RtcCallStartParams[i];
            case 4:
                return new RequestPermissionsConfig[i];
            case 5:
                return new UpdateSavedStateParams[i];
            case 6:
                return new SavedTab[i];
            case 7:
                return new ScreenRecorderParameters[i];
            case 8:
                return new GraphSearchQuery[i];
            case 9:
                return new GraphSearchQueryCommerceModifier[i];
            default:
                // For an unknown index the requested size is ignored and the array has length
                // zero.
                return new Object[0];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z;
        boolean z2 = false;
        switch (this.type) {
            case 0:
                return new BugReportCategoryInfo(parcel);
            case 1:
                return new BugReportFile(parcel);
            case 2:
                return new DotCarouselPageIndicator$SavedState(parcel);
            case 3:
                return new RtcCallStartParams(parcel);
            case 4:
                return new RequestPermissionsConfig(parcel);
            case 5:
                return new UpdateSavedStateParams(parcel);
            case 6:
                // SavedTab is returned as its shared INSTANCE, and nothing is read from the
                // Parcel.
                return SavedTab.INSTANCE;
            case 7:
                return new ScreenRecorderParameters(parcel);
            case 8:
                // Reads, in order, four strings, two ints taken as booleans (any non-zero value is
                // true), then two maps; a writer must put the values in the same sequence. An
                // empty or null third string gives a null modifier type instead of calling
                // valueOf.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                if (parcel.readInt() != 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (parcel.readInt() != 0) {
                    z2 = true;
                }
                ImmutableMap immutableMap = (ImmutableMap) SearchQueryDefaults.DEFAULT_MAP;
                GraphSearchQuery graphSearchQuery = new GraphSearchQuery(readString, readString2, Strings.isNullOrEmpty(readString3) ? null : SearchModifierType.valueOf(readString3), readString4, z, immutableMap, null, z2);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                parcel.readMap(hashMap, GraphSearchQuery.class.getClassLoader());
                parcel.readMap(hashMap2, GraphSearchQuery.class.getClassLoader());
                // The first map read goes to A01 and the second to A00. ImmutableMap.copyOf throws
                // NullPointerException if either map holds a null key or value.
                graphSearchQuery.A01 = ImmutableMap.copyOf(hashMap);
                graphSearchQuery.A00 = ImmutableMap.copyOf(hashMap2);
                return graphSearchQuery;
            case 9:
                // The written array must have exactly three entries, or readBooleanArray throws.
                // The three values become flag1, flag2 and flag3 in that order.
                boolean[] zArr = new boolean[3];
                parcel.readBooleanArray(zArr);
                CommerceModifierBuilder commerceModifierBuilder = new CommerceModifierBuilder();
                commerceModifierBuilder.flag1 = zArr[0];
                commerceModifierBuilder.flag2 = zArr[1];
                commerceModifierBuilder.flag3 = zArr[2];
                return new GraphSearchQueryCommerceModifier(commerceModifierBuilder);
            default:
                return null;
        }
    }
}
