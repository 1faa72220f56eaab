// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.view.model;

import java.util.HashMap;
import java.util.Map;

import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNode;

/** The view of a network, with a view for each of its nodes. */
public class CyNetworkView {
	private final CyNetwork network;
	private final Map<CyNode, View<CyNode>> nodeViews = new HashMap<CyNode, View<CyNode>>();

	CyNetworkView(CyNetwork network) {
		this.network = network;
	}

	public CyNetwork getModel() {
		return network;
	}

	/** @return the view of a node of the network, or null for another node */
	public View<CyNode> getNodeView(CyNode node) {
		return network.getNodeList().contains(node) ? nodeViews.computeIfAbsent(node, n -> new View<CyNode>()) : null;
	}

	/** Draws the view: nothing to do here, the stand-in has no renderer. */
	public void updateView() {
	}
}
