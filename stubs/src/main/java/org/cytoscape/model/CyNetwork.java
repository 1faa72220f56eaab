// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.model;

import java.util.ArrayList;
import java.util.List;

/** A network of nodes and edges, with a table for the network, its nodes and its edges. */
public class CyNetwork {
	public static final String NAME = "name"; //Name column of every table
	public static final String DEFAULT_ATTRS = "default"; //Namespace of the tables
	private final List<CyNode> nodes = new ArrayList<CyNode>();
	private final List<CyEdge> edges = new ArrayList<CyEdge>();
	private final CyTable networkTable = new CyTable();
	private final CyTable nodeTable = new CyTable();
	private final CyTable edgeTable = new CyTable();

	/** @return a new node of the network */
	public CyNode addNode() {
		CyNode node = new CyNode();
		nodes.add(node);
		return node;
	}

	/** @return a new edge of the network */
	public CyEdge addEdge(CyNode source, CyNode target, boolean directed) {
		CyEdge edge = new CyEdge(source, target);
		edges.add(edge);
		return edge;
	}

	/** @return the table of the nodes or of the edges, else of the network */
	public CyTable getTable(Class<?> type, String namespace) {
		return type == CyNode.class ? nodeTable : type == CyEdge.class ? edgeTable : networkTable;
	}

	/** @return the row of this network, of one of its nodes or of one of its edges */
	public CyRow getRow(Object entry) {
		return getTable(entry.getClass(), DEFAULT_ATTRS).getRow(entry);
	}

	public List<CyNode> getNodeList() {
		return nodes;
	}

	public List<CyEdge> getEdgeList() {
		return edges;
	}
}
