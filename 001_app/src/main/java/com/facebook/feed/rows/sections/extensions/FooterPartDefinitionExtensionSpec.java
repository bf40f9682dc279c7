/*
 * Declares an empty final class whose body holds no fields, methods or constructors.
 */
package com.facebook.feed.rows.sections.extensions;

public final class FooterPartDefinitionExtensionSpec {

}
