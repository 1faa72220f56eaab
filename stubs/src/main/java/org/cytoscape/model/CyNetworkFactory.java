// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.model;

/** Makes networks. */
public class CyNetworkFactory {
	public CyNetwork createNetwork() {
		return new CyNetwork();
	}
}
