package app.livingroom;

/** Content of one message, such as TextContent. */
public interface MessageContent {
}
