/*
 * Field-less event that AnnouncementInfoClickListener posts on each tap of the info control.
 */
package app.livingroom;

public final class ShowInfoEvent extends QueueEvent {

}
