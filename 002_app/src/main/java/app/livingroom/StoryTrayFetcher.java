/*
 * An empty class: it declares no fields or methods, so its instances carry no state.
 */
package app.livingroom;

public class StoryTrayFetcher {
}
