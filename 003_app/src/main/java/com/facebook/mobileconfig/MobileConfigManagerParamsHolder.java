package com.facebook.mobileconfig;

/**
 * The params a MobileConfig manager is built with, one holder for the sessionless manager and one
 * per session. The files show none of its values, so it carries none.
 */
public class MobileConfigManagerParamsHolder {
}
