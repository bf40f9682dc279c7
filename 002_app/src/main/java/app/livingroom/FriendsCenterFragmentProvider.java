/*
 * Looks up the fragment held for a given pager position.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

public interface FriendsCenterFragmentProvider {
    Fragment getFragment(int i);
}
