/*
 * Plain holder for one share target's name, id and description, filled by ShareTargetMapper.
 */
package app.livingroom;

public final class ShareTarget {

	public String name;
	public String id;
	public String description;

}
