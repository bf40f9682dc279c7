package app.livingroom;

/** What a feed database command reports to; the command keeps it for whoever runs it. */
public interface CommandCallback {
}
