package app.livingroom;

/** How far down the image pipeline a fetch may go; FULL goes to the network. */
public enum FetchLevel {
    FULL
}
