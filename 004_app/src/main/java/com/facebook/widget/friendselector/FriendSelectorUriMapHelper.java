/*
 * Rewrites a friend-selector intent: it reads the key_uri extra and picks target_fragment, and
 * sometimes a title, from the substrings that URI contains.
 */
package com.facebook.widget.friendselector;

import app.livingroom.IntentMapper;

import android.content.Intent;

public final class FriendSelectorUriMapHelper extends IntentMapper {
    public static final FriendSelectorUriMapHelper create() {
        return new FriendSelectorUriMapHelper();
    }

    @Override
    public final Intent mapIntent(Intent intent) {
        // The intent must carry a key_uri string extra, because both checks read it directly.
        boolean z = intent.getExtras().getString("key_uri").indexOf("group/members/search") != -1;
        boolean contains = intent.getExtras().getString("key_uri").contains("invite_friends_to_like_page");
        // The member-search match wins, so a URI holding both substrings gets 50 and not 137, and
        // one holding neither gets 36 plus a title.
        if (z) {
            intent.putExtra("target_fragment", 50);
        } else if (contains) {
            intent.putExtra("target_fragment", 137);
        } else {
            intent.putExtra("title", 2131825595);
            intent.putExtra("target_fragment", 36);
        }
        return intent;
    }
}
