package com.facebook.video.videohome.model.wrappers;

import com.facebook.video.videohome.model.VideoHomeItem;

/** The base of the Watch feed's row wrappers; each wrapper answers for its own unit. */
public abstract class BaseVideoHomeItem implements VideoHomeItem {
}
