package com.facebook.video.videohome.model.wrappers;

import app.livingroom.StoryLogSource;
import app.livingroom.VideoHomeItemType;
import com.facebook.video.videohome.model.VideoHomeItem;

/**
 * The base of the Watch feed's row wrappers; each wrapper answers for its own unit. Rows are
 * logged as stories unless a wrapper names another item type.
 */
public abstract class BaseVideoHomeItem implements VideoHomeItem, StoryLogSource {
    @Override
    public VideoHomeItemType getItemType() {
        return VideoHomeItemType.STORY;
    }
}
