/*
 * Builds name stickers when a name is picked and pushes them to the preview host. The picker
 * source decides the sticker type set on the host, but each item is drawn as a NAME sticker. There
 * are three variants (FIRST, SECOND, THIRD) of the first name and, when a last name exists, three
 * more of the full name. The list goes to updateStickers with the type's string form, a fixed
 * index of 3 and a params builder that carries the contact name, asking the host to end sticker
 * editing.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.user.model.Name;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class NameStickerCallback implements NamePickerCallback {
    public final PreviewToolFallback host;

    public NameStickerCallback(PreviewToolFallback previewToolController) {
        this.host = previewToolController;
    }

    public final void onNameSelected(Name name, String contactName, NamePickerSource namePickerSource) {
        // The sticker type comes from where the picker was opened, not from the name itself.
        InspirationStickerType type = StickerCategoryMapper.toStickerType(namePickerSource);
        PreviewToolFallback.setStickerType(this.host, type);
        ImmutableList.Builder previewFrameSticker = new ImmutableList.Builder();
        // checkNotNull throws NullPointerException when the name has no first name, so nothing
        // reaches the host in that case.
        previewFrameSticker.add(new StickerItem2((Context) ServiceLocator.get(15, 41360, this.host.scope), (StickerResources) ServiceLocator.get(22, 17785, this.host.scope), MediaItemType.FIRST, Preconditions.checkNotNull(name.firstName), InspirationStickerType.NAME, (InspirationQuickExperiments) ServiceLocator.get(18, 18120, this.host.scope)));
        previewFrameSticker.add(new StickerItem2((Context) ServiceLocator.get(15, 41360, this.host.scope), (StickerResources) ServiceLocator.get(22, 17785, this.host.scope), MediaItemType.SECOND, Preconditions.checkNotNull(name.firstName), InspirationStickerType.NAME, (InspirationQuickExperiments) ServiceLocator.get(18, 18120, this.host.scope)));
        previewFrameSticker.add(new StickerItem2((Context) ServiceLocator.get(15, 41360, this.host.scope), (StickerResources) ServiceLocator.get(22, 17785, this.host.scope), MediaItemType.THIRD, Preconditions.checkNotNull(name.firstName), InspirationStickerType.NAME, (InspirationQuickExperiments) ServiceLocator.get(18, 18120, this.host.scope)));
        // With a last name the list holds six items, first-name variants before full-name ones;
        // without one it holds three.
        if (name.lastName != null) {
            previewFrameSticker.add(new StickerItem2((Context) ServiceLocator.get(15, 41360, this.host.scope), (StickerResources) ServiceLocator.get(22, 17785, this.host.scope), MediaItemType.FIRST, name.getFullName(), InspirationStickerType.NAME, (InspirationQuickExperiments) ServiceLocator.get(18, 18120, this.host.scope)));
            previewFrameSticker.add(new StickerItem2((Context) ServiceLocator.get(15, 41360, this.host.scope), (StickerResources) ServiceLocator.get(22, 17785, this.host.scope), MediaItemType.SECOND, name.getFullName(), InspirationStickerType.NAME, (InspirationQuickExperiments) ServiceLocator.get(18, 18120, this.host.scope)));
            previewFrameSticker.add(new StickerItem2((Context) ServiceLocator.get(15, 41360, this.host.scope), (StickerResources) ServiceLocator.get(22, 17785, this.host.scope), MediaItemType.THIRD, name.getFullName(), InspirationStickerType.NAME, (InspirationQuickExperiments) ServiceLocator.get(18, 18120, this.host.scope)));
        }
        ImmutableList stickerList = previewFrameSticker.build();
        String typeName = type.toString();
        StickerParamsBuilder stickerParamsBuilder = InspirationStickerParams.newBuilder();
        // The contact name travels on the params builder rather than in the sticker text.
        stickerParamsBuilder.contactName = contactName;
        // The fixed 3 fills the slot where the emoji callback passes the selected emoji's index.
        PreviewToolFallback.updateStickers(this.host, stickerList, typeName, type, 3, stickerParamsBuilder, ComposerMode.END_STICKER_EDITING_REQUESTED);
    }
}
