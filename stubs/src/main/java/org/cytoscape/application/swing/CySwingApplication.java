// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.application.swing;

import java.util.ArrayList;
import java.util.List;

/** The desktop, keeping the actions the apps add. */
public class CySwingApplication {
	private final List<CyAction> actions = new ArrayList<CyAction>();

	/** Keeps an action for the menus. */
	public void addAction(CyAction action) {
		actions.add(action);
	}

	public List<CyAction> getActions() {
		return actions;
	}
}
