// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.app;

import org.cytoscape.model.CyNetworkFactory;
import org.cytoscape.model.CyNetworkManager;
import org.cytoscape.view.model.CyNetworkViewFactory;
import org.cytoscape.view.model.CyNetworkViewManager;

/** The services an app gets from Cytoscape, one of each. */
public class CyAppAdapter {
	private final CyNetworkFactory networkFactory = new CyNetworkFactory();
	private final CyNetworkManager networkManager = new CyNetworkManager();
	private final CyNetworkViewFactory networkViewFactory = new CyNetworkViewFactory();
	private final CyNetworkViewManager networkViewManager = new CyNetworkViewManager();

	public CyNetworkFactory getCyNetworkFactory() {
		return networkFactory;
	}

	public CyNetworkManager getCyNetworkManager() {
		return networkManager;
	}

	public CyNetworkViewFactory getCyNetworkViewFactory() {
		return networkViewFactory;
	}

	public CyNetworkViewManager getCyNetworkViewManager() {
		return networkViewManager;
	}
}
