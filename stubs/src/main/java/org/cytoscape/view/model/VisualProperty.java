// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.view.model;

/** A named visual property whose values are of type T. */
public class VisualProperty<T> {
	private final String name;

	public VisualProperty(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
