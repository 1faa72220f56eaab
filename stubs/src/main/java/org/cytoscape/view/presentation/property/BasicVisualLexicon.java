// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.view.presentation.property;

import java.awt.Paint;

import org.cytoscape.view.model.VisualProperty;

/** The visual properties of nodes. */
public class BasicVisualLexicon {
	public static final VisualProperty<Double> NODE_X_LOCATION = new VisualProperty<Double>("X location");
	public static final VisualProperty<Double> NODE_Y_LOCATION = new VisualProperty<Double>("Y location");
	public static final VisualProperty<Paint> NODE_FILL_COLOR = new VisualProperty<Paint>("fill colour");
	public static final VisualProperty<Paint> NODE_LABEL_COLOR = new VisualProperty<Paint>("label colour");
}
