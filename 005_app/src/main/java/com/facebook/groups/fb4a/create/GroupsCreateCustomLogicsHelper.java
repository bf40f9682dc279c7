package com.facebook.groups.fb4a.create;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the group creation screen from the intent its deep link started, once its module is in place.
 */
public final class GroupsCreateCustomLogicsHelper extends IntentMapper {
    public GroupsCreateCustomLogicsHelper(InjectorContext injector) {
    }
}
