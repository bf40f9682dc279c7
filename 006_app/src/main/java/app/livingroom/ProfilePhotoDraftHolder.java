/*
 * Static draft state read and rewritten by ProfilePhotoSaver: a flag and three parallel lists,
 * where index i of urls, captions and points describes one photo.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import javax.inject.Singleton;

@Singleton
public final class ProfilePhotoDraftHolder {
    public static boolean isEnabled = false;
    public static ImmutableList urls = ImmutableList.copyOf(new ArrayList());
    public static ImmutableList captions = ImmutableList.copyOf(new ArrayList());
    public static ImmutableList points = ImmutableList.copyOf(new ArrayList());
}
