/*
 * Callback that receives a holder's new value, which callers pass as a Boolean.
 */
package app.livingroom;

public interface VoteStateListener {
    void onChanged(Object value);
}
