package com.facebook.proxygen;

/**
 * The event loop the network stack runs its sockets and timers on. Its loop is native (liger),
 * which this build does not hold: the object only stands for the loop that requests are tied to.
 */
public class EventBase {
}
