/*
 * Field-less event that RequestToJoinClickListener posts on the live event bus for each request to
 * join tap.
 */
package app.livingroom;

public final class RequestToJoinEvent extends QueueEvent {

}
