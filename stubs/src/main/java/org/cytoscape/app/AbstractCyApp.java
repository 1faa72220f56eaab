// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.app;

/** An app that Cytoscape builds with its adapter. */
public abstract class AbstractCyApp {
	protected final CyAppAdapter adapter; //The services Cytoscape hands to the app

	/** Keeps the adapter. */
	protected AbstractCyApp(CyAppAdapter adapter) {
		this.adapter = adapter;
	}
}
