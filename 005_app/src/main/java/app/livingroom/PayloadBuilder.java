package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The parts of a PayloadSnapshot, set before it is made: the payload and its source are required,
 * the timestamp and offset may stay unset.
 */
public final class PayloadBuilder {
    public GSTModelShape1S0000000 payload;
    public Long timestamp;
    public long offset;
    public Integer source;
}
