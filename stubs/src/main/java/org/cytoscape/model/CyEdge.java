// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.model;

/** An edge of a network, from its source node to its target node. */
public class CyEdge {
	private final CyNode source;
	private final CyNode target;

	CyEdge(CyNode source, CyNode target) {
		this.source = source;
		this.target = target;
	}

	public CyNode getSource() {
		return source;
	}

	public CyNode getTarget() {
		return target;
	}
}
