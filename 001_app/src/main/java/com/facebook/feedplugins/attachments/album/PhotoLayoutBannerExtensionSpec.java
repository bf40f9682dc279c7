/*
 * Declares an empty final class whose body holds no fields, methods or constructors.
 */
package com.facebook.feedplugins.attachments.album;

public final class PhotoLayoutBannerExtensionSpec {

}
