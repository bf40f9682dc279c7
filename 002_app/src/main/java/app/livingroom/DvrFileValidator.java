package app.livingroom;

import com.facebook.inject.APAProvider;

import java.io.File;

/** Checks that the broadcast's DVR recording is there to save; the callback hears the outcome of a save. */
public class DvrFileValidator {
    public final APAProvider aPAProvider;
    public final File file;
    public final DvrCallback dvrCallback;
    public final String text;

    public DvrFileValidator(APAProvider aPAProvider, File file, DvrCallback dvrCallback, String text) {
        this.aPAProvider = aPAProvider;
        this.file = file;
        this.dvrCallback = dvrCallback;
        this.text = text;
    }

    public boolean isValid() {
        return this.file != null && this.file.isFile() && this.file.length() > 0L;
    }
}
