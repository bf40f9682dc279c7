/*
 * Public, mutable fields with no behaviour: one object for each overlay kind that occurs once
 * (event, music sticker, pages call to action, poll, reshare) and an ImmutableList for each kind
 * that can occur many times.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationOverlayEventInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.music.InspirationMusicStickerInfo;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.google.common.collect.ImmutableList;

public final class OverlayPublishDataBuilder {
    /**
     * Every field starts null and stays null until assigned; nothing here checks or copies what is
     * set.
     */
    public InspirationOverlayEventInfo eventInfo;
    public ImmutableList feelingsInfos;
    public ImmutableList fundraiserInfos;
    public InspirationMusicStickerInfo musicStickerInfo;
    public ImmutableList overlayEffects;
    public InspirationPagesCtaParams pagesCtaParams;
    public InspirationPollInfo pollInfo;
    public ImmutableList reactionInfos;
    public InspirationReshareInfo reshareInfo;
    public ImmutableList staticStickerInfos;
    public ImmutableList stickerNames;
    public ImmutableList tagStickerOverlayInfoList;
    public ImmutableList textOverlays;
}
