package app.livingroom;

import com.facebook.ipc.simplepicker.SimplePickerConfiguration;
import com.google.common.collect.ImmutableList;

/**
 * Keeps the creative format the picker offers for the current selection, and the items it is
 * made of; the selector holds what the user chose.
 */
public final class FormatController {
    public final SimplePickerConfiguration configuration;
    public CreativeFormatSelector formatSelector;
    public CreativeFormat availableFormat;
    public ImmutableList formatItems = ImmutableList.of();

    public FormatController(SimplePickerConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void applyFormat(FormatController controller, ImmutableList selectedItems, CreativeFormat format) {
        controller.availableFormat = format;
        controller.formatItems = selectedItems;
    }

    public static void clearFormat(FormatController controller) {
        controller.availableFormat = null;
        controller.formatItems = ImmutableList.of();
    }
}
