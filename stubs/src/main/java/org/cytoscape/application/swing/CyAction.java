// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.application.swing;

import javax.swing.Action;

/** An action that Cytoscape places in its menus. */
public interface CyAction extends Action {
	/** @return the menu the action goes in */
	String getPreferredMenu();
}
