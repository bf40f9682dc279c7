package app.livingroom;

/**
 * The service ConfiguredServiceModule hands out from one of its two providers; no file here uses
 * any member of it.
 */
public class ConfiguredService {
}
