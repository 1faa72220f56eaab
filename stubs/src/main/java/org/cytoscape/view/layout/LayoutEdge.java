// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.view.layout;

import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyRow;

/** The layout information of an edge: its weight. */
public class LayoutEdge {
	private final CyEdge edge;
	private final CyRow row; //The row of the edge's attributes
	private double weight = 0.0;

	public LayoutEdge(CyEdge edge, CyRow row) {
		this.edge = edge;
		this.row = row;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}
}
