package app.livingroom;

import com.facebook.ipc.composer.interception.ComposerPagesInterceptionInfo;
import com.facebook.ipc.composer.model.ComposerPageTargetData;

/**
 * Holds the page a composer post is made for, when there is one.
 */
public interface PageTargetDataProvider {
    ComposerPageTargetData getPageTargetData();

    ComposerPagesInterceptionInfo getPagesInterceptionInfo();
}
