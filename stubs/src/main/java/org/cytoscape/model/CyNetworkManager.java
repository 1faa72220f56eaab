// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.model;

import java.util.LinkedHashSet;
import java.util.Set;

/** The networks Cytoscape holds. */
public class CyNetworkManager {
	private final Set<CyNetwork> networks = new LinkedHashSet<CyNetwork>();

	public void addNetwork(CyNetwork network) {
		networks.add(network);
	}

	public Set<CyNetwork> getNetworkSet() {
		return networks;
	}
}
