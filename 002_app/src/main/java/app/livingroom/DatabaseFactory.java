package app.livingroom;

/**
 * What a database hands its base as the factory it is built with; no file here reads any member
 * of it.
 */
public class DatabaseFactory {
}
