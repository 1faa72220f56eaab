// Stand-in for Cytoscape, the host program (see README): it loads a simple app as Cytoscape does, and prints the networks it would draw.
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarFile;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.cytoscape.app.swing.CySwingAppAdapter;
import org.cytoscape.application.swing.CyAction;
import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNode;
import org.cytoscape.model.CyRow;
import org.cytoscape.view.model.CyNetworkView;
import org.cytoscape.view.model.View;
import org.cytoscape.view.presentation.property.BasicVisualLexicon;

/**
 * Loads the app jar named on the command line and shows its actions in a menu bar.
 *
 */
public class CytoscapeStandIn {
	private static final Set<CyNetworkView> printed = new HashSet<CyNetworkView>(); //The views already drawn

	public static void main(String[] args) throws Exception {
		File jar = new File(args[0]);
		String appClass;
		try (JarFile jarFile = new JarFile(jar)) {
			appClass = jarFile.getManifest().getMainAttributes().getValue("Cytoscape-App"); //The app's main class
		}
		CySwingAppAdapter adapter = new CySwingAppAdapter();
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, CytoscapeStandIn.class.getClassLoader());
		loader.loadClass(appClass).getConstructor(CySwingAppAdapter.class).newInstance(adapter);
		SwingUtilities.invokeLater(() -> show(adapter));
	}

	/** Shows a window whose menu bar holds each action of the apps under its preferred menu. */
	private static void show(CySwingAppAdapter adapter) {
		JMenuBar bar = new JMenuBar();
		for (CyAction action : adapter.getCySwingApplication().getActions()) {
			JMenu menu = null;
			for (int i = 0; i < bar.getMenuCount(); i++) {
				if (bar.getMenu(i).getText().equals(action.getPreferredMenu())) menu = bar.getMenu(i);
			}
			if (menu == null) menu = bar.add(new JMenu(action.getPreferredMenu()));
			JMenuItem item = menu.add(new JMenuItem((String) action.getValue(Action.NAME)));
			item.addActionListener(e -> {
				action.actionPerformed(e);
				print(adapter);
			});
		}
		JFrame frame = new JFrame("Cytoscape stand-in");
		frame.setJMenuBar(bar);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(400, 200);
		frame.setVisible(true);
	}

	/** Prints each network view held and not printed yet, where Cytoscape would draw it. */
	private static void print(CySwingAppAdapter adapter) {
		for (CyNetworkView view : adapter.getCyNetworkViewManager().getNetworkViewSet()) {
			if (!printed.add(view)) continue;
			CyNetwork network = view.getModel();
			System.out.println("Network " + network.getRow(network).get(CyNetwork.NAME, String.class));
			for (CyNode node : network.getNodeList()) {
				CyRow row = network.getRow(node);
				View<CyNode> nodeView = view.getNodeView(node);
				System.out.println("  node " + row.get(CyNetwork.NAME, String.class) + ", Node number " + row.get("Node number", Integer.class)
						+ ", Cluster " + row.get("Cluster", Integer.class)
						+ ", X " + nodeView.getVisualProperty(BasicVisualLexicon.NODE_X_LOCATION)
						+ ", Y " + nodeView.getVisualProperty(BasicVisualLexicon.NODE_Y_LOCATION)
						+ ", fill " + nodeView.getVisualProperty(BasicVisualLexicon.NODE_FILL_COLOR)
						+ ", label " + nodeView.getVisualProperty(BasicVisualLexicon.NODE_LABEL_COLOR));
			}
			for (CyEdge edge : network.getEdgeList()) {
				CyRow row = network.getRow(edge);
				System.out.println("  edge " + row.get(CyNetwork.NAME, String.class) + ", Weight " + row.get("Weight", Double.class));
			}
		}
	}
}
