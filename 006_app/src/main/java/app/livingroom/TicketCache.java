/*
 * Keeps EventBuyTicketsModel entries in a map keyed by a ValuePair of a string and an int. Each
 * entry's node is also linked into a doubly linked recently-used list running from head to tail.
 * get finds a node by key, unlinks it and relinks it at head, so head is the entry read most
 * recently. unlink keeps head and tail in step when an end node is removed. The capacity comes
 * from a mobile config value with a default of 0.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.inject.ContextScoped;
import com.google.common.base.Preconditions;

import java.util.HashMap;

@ContextScoped
public final class TicketCache {
	public int capacity;
	public TicketBuyNode head;
	public TicketBuyNode tail;
	public static ContextScopedInjection loader;
	public final HashMap<Object, Object> entries = new HashMap<>();

	// Removes the node from the recently used list.
	public static void unlink(TicketCache ticketCache, TicketBuyNode node) {
		// The node's own previous and next links are left as they were, so the caller must reset
		// them, as get does.
		TicketBuyNode previous = node.previous;
		if (previous != null) {
			previous.next = node.next;
		} else {
			ticketCache.head = node.next;
		}
		TicketBuyNode next = node.next;
		if (next != null) {
			next.previous = previous;
		} else {
			ticketCache.tail = previous;
		}
	}

	public TicketCache(InjectorContext injectorContext) {
		capacity = ((ExperimentConfig3) MobileConfigProvider.get(injectorContext)).getInt(572781133565292L, 0);
	}

	// Returns the cached model and moves its node to the front of the recently used list.
	public final EventBuyTicketsModel get(String str, int i) {
		Object key = new ValuePair(str, i);
		if (!this.entries.containsKey(key))
			return null;
		Object cached = this.entries.get(key);
		Preconditions.checkNotNull(cached);
		// Unlinking must come first, because it reads the node's old neighbours, which the lines
		// below overwrite.
		unlink(this, ((TicketBuyNode) cached));
		TicketBuyNode node = ((TicketBuyNode) cached);
		TicketBuyNode first = this.head;
		node.next = first;
		node.previous = null;
		if (first != null) {
			first.previous = node;
		}
		this.head = node;
		// When the list was empty, the moved node is also the tail.
		if (this.tail == null) {
			this.tail = node;
		}
		return node.model;
	}
}
