/*
 * Page data read by ComposerLauncher2.launchComposer: id, name, profile picture and an optional
 * page model.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface ComposerPageSource extends PageListHolder, EventHolder, PrivacyOptionSource {
    GSTModelShape1S0000000 getProfilePicture();

    GSTModelShape1S0000000 getPageModel();

    String getId();

    String getName();
}
