/*
 * A stateless type; PhotosListAdapter2 keeps one as its list header.
 */
package app.livingroom;

public class PhotoListHeader {
}
