/*
 * Chooses the creative format after each selection change from the whole current selection,
 * ignoring the item and number passed in. Any non-photo item clears the format, and a configured
 * initial slideshow format is always reapplied. Otherwise the selection size decides between
 * slideshow and no format. start and stop do nothing.
 */
package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.simplepicker.SimplePickerConfiguration;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class SelectionListener3 implements SelectionChangeCallback {
    public final PickerFragmentFactory fragment;

    @Override
    public final void onSelectionChanged(MediaItem mediaItem, Integer num) {
        PickerFragmentFactory pickerFragmentFactory = this.fragment;
        FormatController formatController = pickerFragmentFactory.formatController;
        ImmutableList selectedItems = pickerFragmentFactory.mediaSelection.getSelectedItems();
        Iterator it = selectedItems.iterator();
        // An empty selection skips this loop and is judged by size alone below.
        while (it.hasNext()) {
            if (((MediaItem) it.next()).getMediaData().mType != MediaType.Photo) {
                FormatController.clearFormat(formatController);
                return;
            }
        }
        if (formatController.configuration.getInitialFormat() == CreativeFormat.SLIDESHOW) {
            FormatController.applyFormat(formatController, selectedItems, CreativeFormat.SLIDESHOW);
            return;
        }
        int size = selectedItems.size();
        SimplePickerConfiguration simplePickerConfiguration = formatController.configuration;
        boolean z = false;
        // A slideshow is offered only while the selection size is within the configured range.
        if (simplePickerConfiguration.slideshowEnabled && size >= simplePickerConfiguration.minSlideshowCount && size <= simplePickerConfiguration.maxSlideshowCount) {
            z = true;
        }
        if (z) {
            FormatController.applyFormat(formatController, selectedItems, CreativeFormat.SLIDESHOW);
        } else {
            FormatController.clearFormat(formatController);
        }
        // Repeats the range test: if the selector still shows a slideshow for an out-of-range
        // selection, it is moved to PHOTO_COLLAGE.
        if (formatController.formatSelector != null && formatController.formatSelector.currentFormat == CreativeFormat.SLIDESHOW) {
            int size2 = selectedItems.size();
            SimplePickerConfiguration simplePickerConfiguration2 = formatController.configuration;
            if (!simplePickerConfiguration2.slideshowEnabled || size2 < simplePickerConfiguration2.minSlideshowCount || size2 > simplePickerConfiguration2.maxSlideshowCount) {
                formatController.formatSelector.setFormat(CreativeFormat.PHOTO_COLLAGE);
            }
        }
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    public SelectionListener3(PickerFragmentFactory pickerFragmentFactory) {
        this.fragment = pickerFragmentFactory;
    }
}
