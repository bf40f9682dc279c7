/*
 * State for SocialPlayerNuxItemComponent holding its pixel width. applyStateUpdate ignores every
 * update, so only initState and copyState set it.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SocialPlayerNuxState extends StateContainer {

	@Comparable(type = 13)
	public Integer screenWidth85ctPx;

	public void applyStateUpdate(final StateUpdate stateUpdate) {
	}
}
