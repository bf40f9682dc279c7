package com.facebook.pages.identity.fragments.identity;

import app.livingroom.BaseEventBus;

/** An event bus of the page screens: subscribers register and unregister with their screen. */
public class EventBusBase extends BaseEventBus {
}
