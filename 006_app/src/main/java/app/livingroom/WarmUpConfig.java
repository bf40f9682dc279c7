package app.livingroom;

/**
 * The settings a camera warm-up runs under. It sets nothing of its own: a warm-up preloads every
 * registered task.
 */
public class WarmUpConfig {
}
