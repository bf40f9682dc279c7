package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Gives the media the camera roll tray shows, as the device has it now. */
public interface ItemListProvider {
    ImmutableList get();
}
