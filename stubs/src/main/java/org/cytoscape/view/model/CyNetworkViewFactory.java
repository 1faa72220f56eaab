// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.view.model;

import org.cytoscape.model.CyNetwork;

/** Makes network views. */
public class CyNetworkViewFactory {
	public CyNetworkView createNetworkView(CyNetwork network) {
		return new CyNetworkView(network);
	}
}
