// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.application.swing;

import javax.swing.AbstractAction;

/** A named action with its preferred menu. */
public abstract class AbstractCyAction extends AbstractAction implements CyAction {
	private static final long serialVersionUID = 1L;
	private String preferredMenu = null; //The menu the action goes in

	public AbstractCyAction(String name) {
		super(name);
	}

	public void setPreferredMenu(String preferredMenu) {
		this.preferredMenu = preferredMenu;
	}

	@Override
	public String getPreferredMenu() {
		return preferredMenu;
	}
}
