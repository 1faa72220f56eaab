import org.cytoscape.app.AbstractCyApp;
import org.cytoscape.app.swing.CySwingAppAdapter;
import org.cytoscape.application.swing.CyAction;

/**
 * Main class, creating the action adding the algorithm to the menu.
 *
 */
public class Main extends AbstractCyApp {
	
	public Main(CySwingAppAdapter adapter){
		super(adapter);
		
		// One CoordinatesLayout instance serves every menu use for the app's lifetime.
		CyAction action = new CoordinatesLayout(adapter);
		adapter.getCySwingApplication().addAction(action);
	}
}
