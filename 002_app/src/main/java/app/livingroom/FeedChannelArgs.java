/*
 * Carries no state; an instance is handed to FeedChannelHost as its args.
 */
package app.livingroom;

public class FeedChannelArgs {
}
