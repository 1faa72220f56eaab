// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.view.model;

import java.util.HashMap;
import java.util.Map;

/** The view of one node, keeping the value of each visual property. */
public class View<S> {
	private final Map<VisualProperty<?>, Object> values = new HashMap<VisualProperty<?>, Object>();

	public <T> void setVisualProperty(VisualProperty<T> property, T value) {
		values.put(property, value);
	}

	/** Sets a value that no style changes. */
	public <T> void setLockedValue(VisualProperty<T> property, T value) {
		// A later setVisualProperty overwrites this; in Cytoscape the lock wins.
		values.put(property, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getVisualProperty(VisualProperty<T> property) {
		return (T) values.get(property);
	}
}
