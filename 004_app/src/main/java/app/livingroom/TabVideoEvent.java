/*
 * Immutable event carrying a video id, a tab tag and a source; VideoTabEventSubscriber applies it
 * only when the id matches its player's.
 */
package app.livingroom;

import com.facebook.navigation.tabbar.state.TabTag;

public final class TabVideoEvent extends BaseEvent {
	public final String videoId;
	public final TabTag tabTag;
	public final VideoSource source;

	public TabVideoEvent(final String videoId, final TabTag tabTag, final VideoSource source) {
		this.videoId = videoId;
		this.tabTag = tabTag;
		this.source = source;
	}
}
