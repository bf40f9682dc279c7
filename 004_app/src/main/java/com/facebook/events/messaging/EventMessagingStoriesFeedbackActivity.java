/*
 * Stories feedback form of the messaging screen. After the base setup it turns the viewer_models
 * extra into userRowModels, one row and SimpleUserToken per viewer, and reads storyId from
 * story_id.
 */
package com.facebook.events.messaging;

import android.os.Bundle;

import com.facebook.ipc.stories.model.ViewerInfo;
import com.facebook.user.model.Name;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.ArrayList;
import java.util.Locale;

public class EventMessagingStoriesFeedbackActivity extends EventMessagingActivity {
  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);

    ArrayList<ViewerInfo> viewers = getIntent().getParcelableArrayListExtra("viewer_models");
    ArrayList<UserRowModel> convertedModels;
    // With no viewer extra the field becomes null, replacing the base class's empty list.
    if (viewers == null) {
      convertedModels = null;
    } else {
      convertedModels = new ArrayList<>();
      for (ViewerInfo viewer : viewers) {
        SimpleUserToken token = new SimpleUserToken(new Name(viewer.name), viewer.imageUrl,
                UserKey.fromId(viewer.userId));
        String subtitle;
        // A null or empty subtitle becomes ""; "SEEN YESTERDAY" becomes "Seen yesterday", and
        // Locale.US keeps the case mapping the same in every locale.
        if (viewer.subtitle != null && !viewer.subtitle.isEmpty()) {
          // First letter upper case, the rest lower case.
          subtitle = viewer.subtitle.substring(0, 1).toUpperCase(Locale.US)
                  + viewer.subtitle.substring(1).toLowerCase(Locale.US);
        } else {
          subtitle = "";
        }
        // The arguments are positional: subtitle fills displayName and imageUrl fills
        // secondaryText.
        convertedModels.add(new UserRowModel(viewer.name, viewer.userId, subtitle,
                viewer.imageUrl, token));
      }
    }
    userRowModels = convertedModels;
    storyId = getIntent().getStringExtra("story_id");
  }
}
