package app.livingroom;

/** An enum constant that stands for a value, such as the string a log event carries. */
public interface ValueEnum {
    Object getValue();
}
