/*
 * Holds the ids and start times of an InspirationSessionData as public mutable fields so a caller
 * can change a few and produce a new value with build(). Values come in either one assignment at a
 * time after the no-argument constructor, or together through the copying constructor, which reads
 * each field of an existing InspirationSessionData. build() hands the builder itself to the
 * InspirationSessionData constructor. In ZoomCaptureController the zoom pair is filled with a UUID
 * string and a TimeSource reading on a copy of the current session, then rebuilt and stored.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationSessionData;

/**
 * Mutable builder for InspirationSessionData. Fields are public and set directly before build().
 * An unset string stays null, an unset long stays 0, and inspirationMode stays null.
 */
public final class SessionDataBuilder {
    /**
     * The numbered fields are separate slots; their declaration order is not a pairing rule, since
     * sessionLong13 comes before sessionText13, sessionText20 and sessionText21 sit beside one
     * sessionLong20, and sessionText27 has no long. The copying constructor lists them in this
     * same order, so match by exact name when adding one.
     */
    public String sessionText1;
    public long sessionLong1;
    public String sessionText2;
    public long sessionLong2;
    public String sessionText3;
    public long sessionLong3;
    public String sessionText4;
    public long sessionLong4;
    public String sessionText5;
    public long sessionLong5;
    public String sessionText6;
    public long sessionLong6;
    public String sessionText7;
    public long sessionLong7;
    public String sessionText8;
    public long sessionLong8;
    public String sessionText9;
    public long sessionLong9;
    public String sessionText10;
    public long sessionLong10;
    public String sessionText11;
    public long sessionLong11;
    public String sessionText12;
    public long sessionLong12;
    public long sessionLong13;
    public String sessionText13;
    /**
     * The only field that is neither a String nor a long; null until set, and copied by reference
     * in the copying constructor.
     */
    public InspirationMode2 inspirationMode;
    public String sessionText14;
    public long sessionLong14;
    public String sessionText15;
    public long sessionLong15;
    public String sessionText16;
    public long sessionLong16;
    public String sessionText17;
    public long sessionLong17;
    public String sessionText18;
    public long sessionLong18;
    public String sessionText19;
    public long sessionLong19;
    public String sessionText20;
    public String sessionText21;
    public long sessionLong20;
    /**
     * From here on the fields are named session slots: each has an id string, and some also have a
     * start-time long; ids with no start field, such as audioSessionId or cropSessionId, carry no
     * time in this builder.
     */
    public String taggingSessionId;
    public long taggingSessionStartTime;
    public String textSessionId;
    public long textSessionStartTime;
    public String videoScrubberSessionId;
    public long videoScrubberSessionStartTime;
    public String viewingImpressionId;
    public long viewingImpressionStartTime;
    public String zoomCaptureModeSessionId;
    /**
     * Written together with zoomCaptureModeSessionId by ZoomCaptureController.onModelChanged when
     * zoom mode is entered: the id gets a fresh UUID string and this field a TimeSource reading.
     */
    public long zoomCaptureModeSessionStartTime;
    public String sessionText27;
    public String audioSessionId;
    public String cameraRollTraySessionId;
    public long cameraRollTrayStartTime;
    public String cameraSessionId;
    public long cameraSessionStartTime;
    public String composerSessionId;
    public String cropSessionId;
    public String doodleSessionId;
    public long doodleStartTime;
    public String drawSessionId;
    public String editingSessionId;
    public long editingSessionStartTime;
    public String effectSessionId;
    public String filterSessionId;
    public String gallerySessionId;
    public long gallerySessionStartTime;
    /**
     * A gallery-tab time kept apart from galleryTabSessionStartTime; the two are copied
     * independently and can hold different values.
     */
    public long galleryTabDurationStartTime;
    public String galleryTabSessionId;
    public long galleryTabSessionStartTime;
    public String giphyPickerSessionId;
    /**
     * A start time with no id field of its own, separate from loadingImpressionStartTime and
     * viewingImpressionStartTime.
     */
    public long impressionStartTime;
    public String inspirationSessionId;
    public long inspirationSessionStartTime;
    public String loadingImpressionId;
    public long loadingImpressionStartTime;
    public String locationPickerSessionId;
    public String mediaSessionId;
    public String musicCaptureModeSessionId;
    public long musicCaptureModeSessionStartTime;
    public String musicSessionId;
    public long musicSessionStartTime;
    public String nuxSessionId;
    public long nuxSessionStartTime;
    public String photoBoothCaptureModeSessionId;
    public long photoBoothCaptureModeSessionStartTime;
    public String postSessionId;
    public String promptSessionId;
    public String shareSessionId;
    public String shareSheetSessionId;
    public long shareSheetSessionStartTime;
    public String stickerSessionId;
    public String storySessionId;
    public String trimSessionId;
    public String videoSessionId;

    /**
     * The InspirationSessionData constructor receives the whole builder and reads its values from
     * it, so assign every field you need before calling build().
     */
    public final InspirationSessionData build() {
        return new InspirationSessionData(this);
    }

    /**
     * Leaves each field at its Java default, which suits a session with no earlier state; to
     * change an existing session use the copying constructor instead, or every field you do not
     * assign comes out empty in the rebuilt object.
     */
    public SessionDataBuilder() {
    }

    /**
     * Copies every field of an existing session so callers can change a few and rebuild. For
     * example, a new zoom session keeps every field except zoomCaptureModeSessionId and
     * zoomCaptureModeSessionStartTime. A
     * field added to both classes must also be copied here, or it falls back to its default on
     * every copy.
     */
    public SessionDataBuilder(InspirationSessionData inspirationSessionData) {
        // Checks the source for null before any field is read.
        ArgumentChecks.checkNotNull(inspirationSessionData);
        // Strings are shared by reference with the source; because Java strings are immutable, the
        // copy and the source cannot change each other through them.
        this.sessionText1 = inspirationSessionData.sessionText1;
        this.sessionLong1 = inspirationSessionData.sessionLong1;
        this.sessionText2 = inspirationSessionData.sessionText2;
        this.sessionLong2 = inspirationSessionData.sessionLong2;
        this.sessionText3 = inspirationSessionData.sessionText3;
        this.sessionLong3 = inspirationSessionData.sessionLong3;
        this.sessionText4 = inspirationSessionData.sessionText4;
        this.sessionLong4 = inspirationSessionData.sessionLong4;
        this.sessionText5 = inspirationSessionData.sessionText5;
        this.sessionLong5 = inspirationSessionData.sessionLong5;
        this.sessionText6 = inspirationSessionData.sessionText6;
        this.sessionLong6 = inspirationSessionData.sessionLong6;
        this.sessionText7 = inspirationSessionData.sessionText7;
        this.sessionLong7 = inspirationSessionData.sessionLong7;
        this.sessionText8 = inspirationSessionData.sessionText8;
        this.sessionLong8 = inspirationSessionData.sessionLong8;
        this.sessionText9 = inspirationSessionData.sessionText9;
        this.sessionLong9 = inspirationSessionData.sessionLong9;
        this.sessionText10 = inspirationSessionData.sessionText10;
        this.sessionLong10 = inspirationSessionData.sessionLong10;
        this.sessionText11 = inspirationSessionData.sessionText11;
        this.sessionLong11 = inspirationSessionData.sessionLong11;
        this.sessionText12 = inspirationSessionData.sessionText12;
        this.sessionLong12 = inspirationSessionData.sessionLong12;
        // Copied in declaration order; the order has no effect on the result, since each line
        // reads one source field into one builder field.
        this.sessionLong13 = inspirationSessionData.sessionLong13;
        this.sessionText13 = inspirationSessionData.sessionText13;
        // A null mode in the source stays null here.
        this.inspirationMode = inspirationSessionData.inspirationMode;
        this.sessionText14 = inspirationSessionData.sessionText14;
        this.sessionLong14 = inspirationSessionData.sessionLong14;
        this.sessionText15 = inspirationSessionData.sessionText15;
        this.sessionLong15 = inspirationSessionData.sessionLong15;
        this.sessionText16 = inspirationSessionData.sessionText16;
        this.sessionLong16 = inspirationSessionData.sessionLong16;
        this.sessionText17 = inspirationSessionData.sessionText17;
        this.sessionLong17 = inspirationSessionData.sessionLong17;
        this.sessionText18 = inspirationSessionData.sessionText18;
        this.sessionLong18 = inspirationSessionData.sessionLong18;
        this.sessionText19 = inspirationSessionData.sessionText19;
        this.sessionLong19 = inspirationSessionData.sessionLong19;
        this.sessionText20 = inspirationSessionData.sessionText20;
        this.sessionText21 = inspirationSessionData.sessionText21;
        this.sessionLong20 = inspirationSessionData.sessionLong20;
        this.taggingSessionId = inspirationSessionData.taggingSessionId;
        this.taggingSessionStartTime = inspirationSessionData.taggingSessionStartTime;
        this.textSessionId = inspirationSessionData.textSessionId;
        this.textSessionStartTime = inspirationSessionData.textSessionStartTime;
        this.videoScrubberSessionId = inspirationSessionData.videoScrubberSessionId;
        this.videoScrubberSessionStartTime = inspirationSessionData.videoScrubberSessionStartTime;
        this.viewingImpressionId = inspirationSessionData.viewingImpressionId;
        this.viewingImpressionStartTime = inspirationSessionData.viewingImpressionStartTime;
        this.zoomCaptureModeSessionId = inspirationSessionData.zoomCaptureModeSessionId;
        this.zoomCaptureModeSessionStartTime = inspirationSessionData.zoomCaptureModeSessionStartTime;
        this.sessionText27 = inspirationSessionData.sessionText27;
        this.audioSessionId = inspirationSessionData.audioSessionId;
        this.cameraRollTraySessionId = inspirationSessionData.cameraRollTraySessionId;
        this.cameraRollTrayStartTime = inspirationSessionData.cameraRollTrayStartTime;
        this.cameraSessionId = inspirationSessionData.cameraSessionId;
        this.cameraSessionStartTime = inspirationSessionData.cameraSessionStartTime;
        this.composerSessionId = inspirationSessionData.composerSessionId;
        this.cropSessionId = inspirationSessionData.cropSessionId;
        this.doodleSessionId = inspirationSessionData.doodleSessionId;
        this.doodleStartTime = inspirationSessionData.doodleStartTime;
        this.drawSessionId = inspirationSessionData.drawSessionId;
        this.editingSessionId = inspirationSessionData.editingSessionId;
        this.editingSessionStartTime = inspirationSessionData.editingSessionStartTime;
        this.effectSessionId = inspirationSessionData.effectSessionId;
        this.filterSessionId = inspirationSessionData.filterSessionId;
        this.gallerySessionId = inspirationSessionData.gallerySessionId;
        this.gallerySessionStartTime = inspirationSessionData.gallerySessionStartTime;
        this.galleryTabDurationStartTime = inspirationSessionData.galleryTabDurationStartTime;
        this.galleryTabSessionId = inspirationSessionData.galleryTabSessionId;
        this.galleryTabSessionStartTime = inspirationSessionData.galleryTabSessionStartTime;
        this.giphyPickerSessionId = inspirationSessionData.giphyPickerSessionId;
        this.impressionStartTime = inspirationSessionData.impressionStartTime;
        this.inspirationSessionId = inspirationSessionData.inspirationSessionId;
        this.inspirationSessionStartTime = inspirationSessionData.inspirationSessionStartTime;
        this.loadingImpressionId = inspirationSessionData.loadingImpressionId;
        this.loadingImpressionStartTime = inspirationSessionData.loadingImpressionStartTime;
        this.locationPickerSessionId = inspirationSessionData.locationPickerSessionId;
        this.mediaSessionId = inspirationSessionData.mediaSessionId;
        this.musicCaptureModeSessionId = inspirationSessionData.musicCaptureModeSessionId;
        this.musicCaptureModeSessionStartTime = inspirationSessionData.musicCaptureModeSessionStartTime;
        this.musicSessionId = inspirationSessionData.musicSessionId;
        this.musicSessionStartTime = inspirationSessionData.musicSessionStartTime;
        this.nuxSessionId = inspirationSessionData.nuxSessionId;
        this.nuxSessionStartTime = inspirationSessionData.nuxSessionStartTime;
        this.photoBoothCaptureModeSessionId = inspirationSessionData.photoBoothCaptureModeSessionId;
        this.photoBoothCaptureModeSessionStartTime = inspirationSessionData.photoBoothCaptureModeSessionStartTime;
        this.postSessionId = inspirationSessionData.postSessionId;
        this.promptSessionId = inspirationSessionData.promptSessionId;
        this.shareSessionId = inspirationSessionData.shareSessionId;
        this.shareSheetSessionId = inspirationSessionData.shareSheetSessionId;
        this.shareSheetSessionStartTime = inspirationSessionData.shareSheetSessionStartTime;
        this.stickerSessionId = inspirationSessionData.stickerSessionId;
        this.storySessionId = inspirationSessionData.storySessionId;
        this.trimSessionId = inspirationSessionData.trimSessionId;
        // The copy ends with the last declared field; to check that a new field is covered,
        // compare this list against the field declarations by name.
        this.videoSessionId = inspirationSessionData.videoSessionId;
    }
}
