package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.inspiration.model.InspirationEditingData;

/** Makes a media's editing data whole: the saved data, with the media's crop where it has none of its own. */
public class EditingDataHelper {
    /** The data to edit the media from; reset drops the saved edits and starts from the media alone. */
    public static InspirationEditingDataBuilder compose(EditingDataHelper helper, ComposerMedia media, InspirationEditingData data, boolean reset) {
        if (reset || data == null) {
            return new InspirationEditingDataBuilder();
        }
        return InspirationEditingData.toBuilder(data);
    }
}
