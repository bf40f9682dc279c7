package app.livingroom;

import com.facebook.inspiration.model.MultimediaTextEditorBackupEditingData;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;

/** Copies the text editor's backed-up state so that some of it can be changed before it is stored again. */
public final class BackupEditingDataBuilder {
    public ComposerRichTextStyle backupStyle;
    public ComposerRichTextStyle richTextStyle;
    public ComposerShareParams shareParams;
    public boolean expanded;
    public boolean hasText;

    /** A builder of empty backed-up state: no styles, no share, collapsed and without text. */
    public BackupEditingDataBuilder() {
    }

    public BackupEditingDataBuilder(MultimediaTextEditorBackupEditingData data) {
        ArgumentChecks.checkNotNull(data);
        this.backupStyle = data.backupStyle;
        this.richTextStyle = data.richTextStyle;
        this.shareParams = data.shareParams;
        this.expanded = data.expanded;
        this.hasText = data.hasText;
    }
}
