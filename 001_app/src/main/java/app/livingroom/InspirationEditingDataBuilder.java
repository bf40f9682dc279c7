package app.livingroom;

import com.facebook.ipc.media.data.LocalMediaData;

import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.facebook.ipc.inspiration.model.InspirationDarkroomData;
import com.facebook.ipc.inspiration.model.InspirationBackupEditingData;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.zoomcrop.InspirationZoomCropParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.collect.ImmutableList;

/** Mutable copy of an InspirationEditingData; its fields are set directly before build. */
public final class InspirationEditingDataBuilder {
    public ImmutableList overlayParams = ImmutableList.of();
    public ImmutableList stickers = ImmutableList.of();
    public InspirationPollInfo pollInfo;
    public InspirationDoodleParams doodleParams;
    public InspirationVideoEditingData videoEditingData;
    public InspirationModelWithSource modelWithSource;
    public InspirationPagesCtaParams pagesCtaParams;
    public InspirationDarkroomData darkroomData;
    public AutoEnhanceState autoEnhanceState;
    public InspirationZoomCropParams zoomCropParams;
    public String editedImageUri;
    public PersistableRect cropRect;
    public int rotationDegrees;
    public ImmutableList movableOverlayParams;
    public ImmutableList textParams;
    public LocalMediaData localMediaData;
    public ImmutableList taggedUsers;
    public InspirationBackupEditingData backupEditingData;
    public String overlayText;

    public InspirationEditingDataBuilder() {
    }

    public InspirationEditingDataBuilder(InspirationEditingData data) {
        ArgumentChecks.checkNotNull(data);
        this.overlayParams = data.overlayParams;
        this.stickers = data.stickers;
        this.pollInfo = data.pollInfo;
        this.doodleParams = data.doodleParams;
        this.videoEditingData = data.videoEditingData;
        this.modelWithSource = data.modelWithSource;
        this.pagesCtaParams = data.pagesCtaParams;
        this.darkroomData = data.darkroomData;
        this.autoEnhanceState = data.autoEnhanceState;
        this.zoomCropParams = data.zoomCropParams;
        this.editedImageUri = data.editedImageUri;
        this.cropRect = data.cropRect;
        this.rotationDegrees = data.rotationDegrees;
        this.movableOverlayParams = data.movableOverlayParams;
        this.textParams = data.textParams;
        this.localMediaData = data.localMediaData;
        this.taggedUsers = data.taggedUsers;
        this.backupEditingData = data.backupEditingData;
        this.overlayText = data.overlayText;
    }

    public final InspirationEditingData build() {
        return new InspirationEditingData(this);
    }
}
