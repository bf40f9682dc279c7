/*
 * Logs a texture-view reuse validation record. When run executes, it builds the base event through
 * the shared logger. If sampling kept the event, it collects the original and current texture-view
 * tags, the video id and the video id last seen on the texture view into one map, and logs it.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import java.util.HashMap;

public final class TextureViewIdsTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.fbgrootplayer.validation.GrootValidationLogger$3";
    public final TextureViewIdsData textureViewData;
    public final GrootValidationLogger validationLogger;

    /**
     * Unlike the other tasks, this constructor takes no validation name.
     */
    public TextureViewIdsTask(GrootValidationLogger grootValidationLogger, TextureViewIdsData textureViewIdsData) {
        this.validationLogger = grootValidationLogger;
        this.textureViewData = textureViewIdsData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextureViewIdsData textureViewIdsData = this.textureViewData;
        // The record's own videoId is passed as the validation name, so the same id appears both
        // in that field and in the map below.
        USLEBaseShape0S0000000 createValidationEvent = GrootValidationLogger.createValidationEvent(this.validationLogger, textureViewIdsData, textureViewIdsData.videoId);
        if (createValidationEvent != null) {
            HashMap hashMap = new HashMap();
            hashMap.put(CoverMetricKey.ORIGINAL_TEXTURE_VIEW_TAG.value, textureViewIdsData.originalTextureViewTag);
            hashMap.put(CoverMetricKey.CURRENT_TEXTURE_VIEW_TAG.value, textureViewIdsData.currentTextureViewTag);
            hashMap.put(CoverMetricKey.VIDEO_ID.value, textureViewIdsData.videoId);
            hashMap.put(CoverMetricKey.VIDEO_ID_LAST_TEXTURE_VIEW.value, textureViewIdsData.videoIdLastTextureView);
            createValidationEvent.addMap("texture_view_reusing_related_ids", hashMap);
            createValidationEvent.log();
        }
    }
}
