// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.app.swing;

import org.cytoscape.app.CyAppAdapter;
import org.cytoscape.application.swing.CySwingApplication;

/** The services of a Cytoscape with a Swing desktop. */
public class CySwingAppAdapter extends CyAppAdapter {
	private final CySwingApplication swingApplication = new CySwingApplication();

	public CySwingApplication getCySwingApplication() {
		return swingApplication;
	}
}
