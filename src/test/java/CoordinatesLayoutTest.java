/*
 * Drives the action that Main registers with the adapter, with a background thread playing the
 * user: every 50 ms it runs on the Swing event thread, finds a showing dialog and answers it from
 * a queue of files and texts. runAction starts that thread, calls the first action of the desktop
 * directly and then interrupts the thread. It fails unless every answer was used and no dialog
 * appeared once the answers had run out. Each test writes its input files to a temporary folder,
 * then checks the networks, views, rows and visual properties the adapter holds.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.cytoscape.app.swing.CySwingAppAdapter;
import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNode;
import org.cytoscape.model.CyRow;
import org.cytoscape.view.model.CyNetworkView;
import org.cytoscape.view.model.View;
import org.cytoscape.view.presentation.property.BasicVisualLexicon;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the Coordinates Layout action that Main adds to Cytoscape, answering its dialogs as a user would.
 *
 */
public class CoordinatesLayoutTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final CySwingAppAdapter adapter = new CySwingAppAdapter();
	/**
	 * Raised by answer for each showing dialog met after the queue is empty; any nonzero count
	 * fails runAction.
	 */
	private int unasked = 0; //Dialogs shown when no answer was left

	/**
	 * Runs the action, the user answering each file dialog with the next file (null, or none left, cancels it) and the name dialog with the next text.
	 */
	private void runAction(Object... answers) throws Exception {
		new Main(adapter);
		LinkedList<Object> left = new LinkedList<Object>(Arrays.asList(answers));
		// Dialogs are reached through invokeAndWait so that Swing components are touched only on
		// the event thread; any exception, including the InterruptedException from the sleep or
		// the wait after interrupt, ends the loop.
		Thread user = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				try {
					SwingUtilities.invokeAndWait(() -> answer(left));
					Thread.sleep(50);
				} catch (Exception e) {
					return;
				}
			}
		});
		// As a daemon, a thread still looping cannot keep the JVM alive after the tests.
		user.setDaemon(true);
		user.start();
		try {
			// Runs the action on the test thread and returns only when it does; meanwhile the user
			// thread answers the dialogs it opens.
			adapter.getCySwingApplication().getActions().get(0).actionPerformed(null);
		} finally {
			// In finally, so the user thread stops even when the action throws.
			user.interrupt();
		}
		assertTrue("the dialogs shown are those answered", left.isEmpty() && unasked == 0);
	}

	/** Answers the open dialog, if any, with the next answer. */
	private void answer(LinkedList<Object> left) {
		for (Window window : Window.getWindows()) {
			// Only the first showing dialog is handled on each pass; the return below ends the
			// pass after it.
			if (!(window instanceof JDialog) || !window.isShowing()) continue;
			// The dialog is still answered after counting, so an unexpected file dialog is
			// cancelled rather than left open.
			if (left.isEmpty()) unasked++;
			JFileChooser chooser = find(window, JFileChooser.class);
			JOptionPane pane = find(window, JOptionPane.class);
			if (chooser != null) {
				// poll gives null both for a null answer and for an empty queue, so either one
				// cancels the chooser.
				File file = (File) left.poll();
				if (file == null) {
					chooser.cancelSelection();
					return;
				}
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			} else if (pane != null) {
				find(pane, JTextField.class).setText((String) left.poll());
				// Clicks the first button found in the pane.
				find(pane, JButton.class).doClick(); //OK
			}
			return;
		}
	}

	/** @return the first component of that type within a container */
	private static <T> T find(Container container, Class<T> type) {
		for (Component child : container.getComponents()) {
			// Depth first: each child is tested itself before its own children are searched.
			T found = type.isInstance(child) ? type.cast(child) : child instanceof Container ? find((Container) child, type) : null;
			if (found != null) return found;
		}
		return null;
	}

	private File file(String name, String text) throws Exception {
		File file = folder.newFile(name);
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file;
	}

	@Test
	public void createsTheNetworkFromTheNodesAndEdgesFiles() throws Exception {
		// Columns are number, name, cluster, x and y, separated by single spaces.
		File nodes = file("nodes.csv", "10 A 1 0.5 0.25\n20 B 2 -0.1 0.3\n30 C 3 0.2 -0.4\n\n"); //The empty last line holds no node
		// The second edge has no weight column; the third and fourth use node 99, which the nodes
		// file lacks.
		File edges = file("edges.csv", "10 20 0.5\n20 30\n30 99\n99 10\n");
		runAction(nodes, edges, "Test network");

		// Only one network is expected, so the first view and the first network must match.
		CyNetworkView view = adapter.getCyNetworkViewManager().getNetworkViewSet().iterator().next();
		CyNetwork network = view.getModel();
		assertEquals(network, adapter.getCyNetworkManager().getNetworkSet().iterator().next());
		assertEquals("Test network", network.getRow(network).get(CyNetwork.NAME, String.class));
		String[] names = { "A", "B", "C" };
		double[][] locations = { { 2500, -5000 }, { 3000, 1000 }, { -4000, -2000 } };
		Color[] fills = { new Color(42, 212, 0), new Color(0, 85, 169), new Color(127, 0, 127) }; //The three colour bands
		assertEquals(3, network.getNodeList().size());
		for (int i = 0; i < 3; i++) {
			CyNode node = network.getNodeList().get(i);
			CyRow row = network.getRow(node);
			View<CyNode> nodeView = view.getNodeView(node);
			assertEquals(names[i], row.get(CyNetwork.NAME, String.class));
			assertEquals(Integer.valueOf(10 * (i + 1)), row.get("Node number", Integer.class));
			assertEquals(Integer.valueOf(i + 1), row.get("Cluster", Integer.class));
			assertEquals(locations[i][0], nodeView.getVisualProperty(BasicVisualLexicon.NODE_X_LOCATION), 1e-9);
			assertEquals(locations[i][1], nodeView.getVisualProperty(BasicVisualLexicon.NODE_Y_LOCATION), 1e-9);
			assertEquals(fills[i], nodeView.getVisualProperty(BasicVisualLexicon.NODE_FILL_COLOR));
		}
		assertEquals(2, network.getEdgeList().size()); //The edges with the unknown node 99 are left out
		String[] edgeNames = { "A - B", "B - C" };
		// 2.0 is what the edge read without a weight is expected to get.
		double[] weights = { 0.5, 2.0 };
		for (int i = 0; i < 2; i++) {
			CyEdge edge = network.getEdgeList().get(i);
			assertEquals(edgeNames[i], network.getRow(edge).get(CyNetwork.NAME, String.class));
			assertEquals(weights[i], network.getRow(edge).get("Weight", Double.class), 0.0);
		}
	}

	@Test
	public void readsCommaSeparatedFiles() throws Exception {
		// The same five and three columns, separated by commas instead of spaces.
		runAction(file("nodes.csv", "1,A,1,0.5,0.25\n2,B,2,0.1,0.2\n"), file("edges.csv", "1,2,0.5\n"), "Commas");
		CyNetwork network = adapter.getCyNetworkManager().getNetworkSet().iterator().next();
		assertEquals(2, network.getNodeList().size());
		CyEdge edge = network.getEdgeList().get(0);
		assertEquals("A - B", network.getRow(edge).get(CyNetwork.NAME, String.class));
		assertEquals(0.5, network.getRow(edge).get("Weight", Double.class), 0.0);
	}

	@Test
	public void cancellingAFileDialogLeavesNoNetwork() throws Exception {
		// Cancels the very first file dialog, so no network should exist.
		runAction((File) null);
		assertTrue(adapter.getCyNetworkManager().getNetworkSet().isEmpty());
		// Gives a nodes file, then cancels the edges dialog; no network or view may be kept.
		runAction(file("nodes.csv", "1 A 1 0.5 0.25\n"), null);
		assertTrue(adapter.getCyNetworkManager().getNetworkSet().isEmpty());
		assertTrue(adapter.getCyNetworkViewManager().getNetworkViewSet().isEmpty());
	}
}
