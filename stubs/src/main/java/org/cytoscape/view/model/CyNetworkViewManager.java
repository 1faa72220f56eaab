// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.view.model;

import java.util.LinkedHashSet;
import java.util.Set;

/** The network views Cytoscape holds. */
public class CyNetworkViewManager {
	private final Set<CyNetworkView> views = new LinkedHashSet<CyNetworkView>();

	public void addNetworkView(CyNetworkView view) {
		views.add(view);
	}

	public Set<CyNetworkView> getNetworkViewSet() {
		return views;
	}
}
