package app.livingroom;

/** The screen a boost flow runs in, asked for the link that opened it. */
public interface FlowHost {
    String getKeyUri();
}
