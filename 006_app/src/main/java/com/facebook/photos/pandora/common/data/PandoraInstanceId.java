package com.facebook.photos.pandora.common.data;

import android.os.Parcelable;

/**
 * Names one photo set the photo screens show (an album, a page's photos, a category), so two
 * screens on the same set share their loaded photos. Subclasses compare by what they name.
 */
public abstract class PandoraInstanceId implements Parcelable {
}
