/*
 * Restores ten parcelable types for media fetching queries, the media gallery and Pandora photo
 * feeds, with typeIndex choosing the type in both newArray and createFromParcel. Most cases hand
 * the parcel to the type's own Parcel constructor. Three query parameter types are instead rebuilt
 * here from values read directly: one string, two strings, or a list. An index outside 0 to 9
 * yields an empty Object array or null.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.mediafetcher.query.param.CategoryQueryParam;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.facebook.photos.mediafetcher.query.param.MediaTypeQueryParam;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
import com.facebook.photos.mediagallery.ui.MediaGalleryFragmentParams;
import com.facebook.photos.mediagallery.util.MediaGalleryDataCore;
import com.facebook.photos.pandora.common.cache.PandoraStoryMemoryCache;
import com.facebook.photos.pandora.common.data.PandoraSlicedFeedResult;
import com.facebook.photos.pandora.common.data.SimplePandoraInstanceId;
import com.google.common.collect.ImmutableList;

public class MediaFetcherAndPandoraParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int typeIndex;

    public MediaFetcherAndPandoraParcelCreator(int i) {
        this.typeIndex = i;
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.typeIndex) {
            case 0:
                return new CategoryQueryParam[i];
            case 1:
                return new IdQueryParam[i];
            case 2:
                return new MediaTypeQueryParam[i];
            case 3:
                return new MultiIdQueryParam[i];
            case 4:
                return new MediaGalleryLauncherParams[i];
            case 5:
                return new MediaGalleryFragmentParams[i];
            case 6:
                return new MediaGalleryDataCore[i];
            case 7:
                return new PandoraStoryMemoryCache.MemoryCacheEntryKey[i];
            case 8:
                return new PandoraSlicedFeedResult[i];
            case 9:
                return new SimplePandoraInstanceId[i];
            default:
                return new Object[0];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 0:
                return new CategoryQueryParam(parcel);
            case 1:
                // Reads a single string and gives it to the IdQueryParam constructor; nothing else
                // is taken from the parcel for this type.
                return new IdQueryParam(parcel.readString());
            case 2:
                // Java evaluates arguments left to right, so the first string read becomes the
                // first constructor argument and the second string read becomes the second.
                return new MediaTypeQueryParam(parcel.readString(), parcel.readString());
            case 3:
                // The list is read with the class loader that loaded the creator object's class,
                // so element classes from the app can be resolved. It is then copied into an
                // ImmutableList before construction.
                return new MultiIdQueryParam(ImmutableList.copyOf(parcel.readArrayList(MultiIdQueryParam.CREATOR.getClass().getClassLoader())));
            case 4:
                return new MediaGalleryLauncherParams(parcel);
            case 5:
                return new MediaGalleryFragmentParams(parcel);
            case 6:
                return new MediaGalleryDataCore(parcel);
            case 7:
                return new PandoraStoryMemoryCache.MemoryCacheEntryKey(parcel);
            case 8:
                return new PandoraSlicedFeedResult(parcel);
            case 9:
                return new SimplePandoraInstanceId(parcel);
            default:
                return null;
        }
    }
}
