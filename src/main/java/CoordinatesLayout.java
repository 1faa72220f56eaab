import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.cytoscape.app.CyAppAdapter;
import org.cytoscape.application.swing.AbstractCyAction;
import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNetworkFactory;
import org.cytoscape.model.CyNetworkManager;
import org.cytoscape.model.CyNode;
import org.cytoscape.model.CyTable;
import org.cytoscape.view.layout.LayoutEdge;
import org.cytoscape.view.model.CyNetworkView;
import org.cytoscape.view.model.CyNetworkViewFactory;
import org.cytoscape.view.model.CyNetworkViewManager;
import org.cytoscape.view.presentation.property.BasicVisualLexicon;

/**
 * Class containing the layout algorithm.
 *
 */
public class CoordinatesLayout extends AbstractCyAction {
	private static final long serialVersionUID = 1L;
	private CyNetworkView networkView; //The cyNetworkView created when the action is used
    private CyNetwork network; //The cyNetwork created when the action is used
    private CyAppAdapter adapter; //The adapter of the app, using in particular to get the services from the api
    
	private ArrayList<Nodes> nodes; //List of the nodes of the network
	private ArrayList<Edges> edges; //List of the edges of the network

    public CoordinatesLayout(final CyAppAdapter adapter){
    	
        super("Coordinates Layout"); //Name of the layout to display in the menu
        
        setPreferredMenu("Layout"); //Placed in the Layout menu
        
        network = null;
        networkView = null;
        
        this.adapter = adapter;
        
        nodes = new ArrayList<Nodes>();
        edges = new ArrayList<Edges>();
        
    }

    /**
     * Action performed when the user chose the Coordinates Layout in the Layout menu.
     * It reads CSV files of the nodes and of the edges of networks and create the network in Cytoscape.
     * 
     */
    @Override
    public void actionPerformed(ActionEvent e) {
    	
    	// The same action object handles every menu use, so the lists from an earlier import are
    	// cleared. Otherwise old node numbers could match edges of the new file.
    	nodes.clear();
    	edges.clear();
    	
        JFileChooser dialogueNodes = new JFileChooser(); //Dialogue box to get the CSV nodes file
        dialogueNodes.setDialogTitle("Select the nodes file (node number, node name, cluster, X coor., Y coor.)");
        FileNameExtensionFilter filterNodes = new FileNameExtensionFilter("Nodes CSV file", "csv"); //Chosen files have to be of the CSV type
        dialogueNodes.setFileFilter(filterNodes);

        // Cancelling either dialog returns before any network or view is created.
        if (dialogueNodes.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) { //Check the user has approved the file
        	return;
        }

	    File NodesFile = dialogueNodes.getSelectedFile(); //Get the CSV nodes file
	    
	    JFileChooser dialogueEdges = new JFileChooser(); //Dialogue box to get the CSV edges file
        dialogueEdges.setDialogTitle("Select the edges file (node 1, node 2, ~weight~)");                   
        FileNameExtensionFilter filterEdges = new FileNameExtensionFilter("Edges CSV file", "csv"); //Chosen files have to be of the CSV type
        dialogueEdges.setFileFilter(filterEdges);
	    
        if (dialogueEdges.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) { //Check the user has approved the file
        	return;
        }
          
        File EdgesFile = dialogueEdges.getSelectedFile(); //Get the CSV edges file
        
        // A cancelled name dialog gives null, and the network is still created.
        String nomNetwork = JOptionPane.showInputDialog(null, "Enter a network name :", "Network name", JOptionPane.QUESTION_MESSAGE); //Network name the user enter
        
        //Creation of the network in Cytoscape
        CyNetworkFactory networkFactory = adapter.getCyNetworkFactory();
        network = networkFactory.createNetwork();
        network.getRow(network).set(CyNetwork.NAME, nomNetwork);
        CyNetworkManager networkManager = adapter.getCyNetworkManager();
        networkManager.addNetwork(network);
        
        //Creation of the network view in Cytoscape
        CyNetworkViewFactory networkViewFactory = adapter.getCyNetworkViewFactory();
        networkView = networkViewFactory.createNetworkView(network);
        CyNetworkViewManager networkViewManager = adapter.getCyNetworkViewManager();
        networkViewManager.addNetworkView(networkView);
        
        //Get the detail of the nodes of the network
        getNodesFile(NodesFile);
        
        //Create the network nodes in Cytoscape and set all their appearance detail
        CyTable nodesTable = network.getTable(CyNode.class, CyNetwork.DEFAULT_ATTRS); //Definition of the new columns "Node number" and "Cluster" in the CyNode table
        // Each run builds a new network, so these columns do not exist yet on its node table.
        nodesTable.createColumn("Node number", Integer.class, false);
        nodesTable.createColumn("Cluster", Integer.class, false);
        for (int i = 0; i < nodes.size(); i++) {
        	// setNode must run for every node before getEdgesFile, which resolves edge endpoints
        	// through these stored CyNodes.
        	nodes.get(i).setNode(network.addNode()); //Node creation
        	networkView.updateView();
        	network.getRow(nodes.get(i).getNode()).set(CyNetwork.NAME, nodes.get(i).getName()); //Definition of the node name
        	// The number is kept as text for edge matching and parsed only here. A non-integer
        	// number throws NumberFormatException.
        	network.getRow(nodes.get(i).getNode()).set("Node number", Integer.parseInt(nodes.get(i).getNumber())); //Extra information of the node
        	network.getRow(nodes.get(i).getNode()).set("Cluster", nodes.get(i).getCluster());
        	networkView.updateView();
            // The file's Y becomes the view X and the negated file X becomes the view Y, both
            // scaled by 10000. For example, X 0.5 and Y 0.2 give view (2000, -5000).
            networkView.getNodeView(nodes.get(i).getNode()).setVisualProperty(BasicVisualLexicon.NODE_X_LOCATION, nodes.get(i).getCoorY()*10000.0); //Definition of the node placement
        	networkView.getNodeView(nodes.get(i).getNode()).setVisualProperty(BasicVisualLexicon.NODE_Y_LOCATION, -nodes.get(i).getCoorX()*10000.0);
        	networkView.updateView();
        	// The cluster is passed as a double so the division by the cluster count is not
        	// integer division.
        	coloriseNoeud((double)nodes.get(i).getCluster(), nodes.get(i).getNode());
        }
        networkView.updateView();

        //Get the detail of the edges of the network
        getEdgesFile(EdgesFile);
	        
	    //Create the network edges in Cytoscape and set all their appearance detail
	    CyTable weightTable = network.getTable(CyEdge.class, CyNetwork.DEFAULT_ATTRS); //Definition of the new column "Weight" in the CyEdge table
	    weightTable.createColumn("Weight", Double.class, false);
	    for (int i = 0; i < edges.size(); i++) {
        	// Edges are directed from the first to the second node of the line. Both endpoints are
        	// non-null because getEdgesFile keeps only resolved pairs.
        	CyEdge edge = network.addEdge(edges.get(i).getSrcNode(), edges.get(i).getTrgNode(), true); //Edge creation
        	networkView.updateView();
	        network.getRow(edge).set(CyNetwork.NAME, getNameFromCyNode(edge.getSource()) + " - " + getNameFromCyNode(edge.getTarget())); //Definition of the edge name
	        network.getRow(edge).set("Weight", edges.get(i).getWeight()); //Extra information of the edge
	        networkView.updateView();
	        LayoutEdge infoEdge = new LayoutEdge(edge, network.getRow(network)); //Layout information of the edge
	        infoEdge.setWeight(edges.get(i).getWeight());
	        networkView.updateView();
        }
    }
    
    /**
     * Function getting information of a nodes file.
     * 
     * @param file is a nodes CSV file
     */
    private void getNodesFile(File file)
    {
    	try
	    {
	        BufferedReader br = new BufferedReader(new FileReader(file)); //Reading the file
	         
	        int space = 0; //Understanding assistant when reading the line
	        String accu = ""; //Understanding assistant when reading the line
	        String line;
	        Nodes node = new Nodes();
	        
	        while ((line = br.readLine()) != null)
	        {
	        	node = new Nodes();
	        	// After this, a comma or space inside a name splits it and shifts every later
	        	// field. Two separators in a row, such as ", ", close an empty field.
	        	line = line.replace(',', ' '); //The elements may be separated by commas as well as by spaces
	        	for (int i = 0; i < line.length(); i++) //Separation of the different elements on a line, according to the spaces
	            {
	        		// The character is added before the end-of-line check, so the last field keeps
	        		// its final character.
	        		if (line.charAt(i) != ' ') accu += line.charAt(i);
	        		if ((line.charAt(i) == ' ') && (space == 0)) { //Number element
	        			node.setNumber(accu);
	        			space++;
	        			accu = "";
	        		}
	        		else if ((line.charAt(i) == ' ') && (space == 1)) { //Name element
	        			node.setName(accu);
	        			space++;
	        			accu = "";
	        		}
	        		else if ((line.charAt(i) == ' ') && (space == 2)) { //Cluster element
	        			// NumberFormatException is not an IOException, so a bad cluster, or a
	        			// header row, propagates out of actionPerformed after the network already
	        			// exists.
	        			node.setCluster(Integer.parseInt(accu));
	        			space++;
	        			accu = "";
	        		}
	        		else if ((line.charAt(i) == ' ') && (space == 3)) { //X coordinate element
	        			node.setCoorX(Double.parseDouble(accu));
	        			space++;
	        			accu = "";
	        		}
	        		else if (i == line.length() - 1) { //Y coordinate element
	        			node.setCoorY(Double.parseDouble(accu));
	        			space++;
	        			accu = "";
	        		}
	            }
	        	accu = ""; //End of a line, set the understanding assistants variables to initial values
	        	space = 0;
	        	// Only empty lines are skipped. Any other line adds a node, even if it has fewer
	        	// fields.
	        	if (!line.isEmpty()) nodes.add(node); //addition of the node informations in an ArrayList
	        }
	        br.close(); //Close the file
	    }
	    catch (IOException e)
	    {
	        e.printStackTrace();
	    }
    }
    
    /**
     * Function getting information of a edges file.
     * 
     * @param file is a edges CSV file
     */
    private void getEdgesFile(File file)
    {
    	try
	    {
	        BufferedReader br = new BufferedReader(new FileReader(file)); //Reading the file
	         
	        int space = 0; //Understanding assistant when reading the line
	        String accu = ""; //Understanding assistant when reading the line
	        String line;
	        Edges edge = new Edges();
	        CyNode node1 = null;
	        CyNode node2 = null;
	        
	        while ((line = br.readLine()) != null)
	        {
	        	edge = new Edges();
	        	line = line.replace(',', ' '); //The elements may be separated by commas as well as by spaces
	        	for (int i = 0; i < line.length(); i++) //Separation of the different elements on a line, according to the spaces
	            {
	        		if (line.charAt(i) != ' ') accu += line.charAt(i);
	        		if ((line.charAt(i) == ' ') && (space == 0)) { //First node
	        			node1 = getCyNodeFromNumberNode(accu);
	        			edge.setSrcNode(node1);
	        			space++;
	        			accu = "";
	        		}
	        		else if (((line.charAt(i) == ' ') && (space == 1)) || ((i == line.length() - 1) && (space < 2))) { //Second node
	        			node2 = getCyNodeFromNumberNode(accu);
	        			edge.setTrgNode(node2);
	        			space++;
	        			accu = "";
	        		}
	        		else if ((i == line.length() - 1) && (space == 2)) { //Weight element
	        			// The weight is read only when the line ends after the third field.
	        			// Otherwise it stays at the Edges default.
	        			edge.setWeight(Double.parseDouble(accu));
	        			space++;
	        			accu = "";
	        		}
	            }
	        	accu = ""; //End of a line, set the understanding assistants variables to initial values
	        	space = 0;
	        	// Lines naming a node number absent from the nodes file are dropped without
	        	// notice.
	        	if ((node1 != null) && (node2 != null)) edges.add(edge); //addition of the edge informations in an ArrayList
	        	// Reset so a line that fails to resolve cannot reuse the previous line's nodes.
	        	node1 = null;
	        	node2 = null;
	        }
	        br.close(); //Close the file
	    }
	    catch (IOException e)
	    {
	        e.printStackTrace();
	    }
    }
    
    /**
     * Function returning a CyNode object, using a node number.
     * 
     * @param n is the number of the node
     * @return the corresponding CyNode
     */
    public CyNode getCyNodeFromNumberNode(String n) {
    	for (int i = 0; i < nodes.size(); i++) {
    		// Numbers are compared as raw text, so "01" does not match "1". With duplicate numbers
    		// the first node wins. Null is returned when nothing matches.
    		if (n.equals(nodes.get(i).getNumber())) {
    			return nodes.get(i).getNode();
    		}
    	}
    	return null;
    }
    
    /**
     * Function returning a node name, using a CyNode.
     * 
     * @param n is the CyNode of the node
     * @return the node name
     */
    public String getNameFromCyNode(CyNode n) {
    	for (int i = 0; i < nodes.size(); i++) {
    		// Returns an empty string when the node is not in the list. n must not be null.
    		if (n.equals(nodes.get(i).getNode())) {
    			return nodes.get(i).getName();
    		}
    	}
    	return "";
    }

    /**
     * Function returning the number of different clusters in the network.
     * 
     * @return the number of different clusters in the network
     */
    public int getClusterNumber() {
    	// Counts distinct cluster values. Every node is already loaded when this is called, so the
    	// count is the same for each node.
    	ArrayList<Integer> clusters = new ArrayList<Integer>();
    	for (int i = 0; i < nodes.size(); i++) {
    		if (!clusters.contains(nodes.get(i).getCluster())) {
    			clusters.add(nodes.get(i).getCluster());
    		}
    	}
    	return clusters.size();
    }
    
    /**
     * Function positioning a node in either of the three color frames depending on value.
     * 
     * &gt;=0.0 to &lt;0.4 : red to green
     * &gt;=0.4 to &lt;0.8 : green to blue
     * &gt;=0.8 to &lt;=1 : blue to red
     * 
     * @param valeur is the code of the node color
     * @param noeud is the node in question
     */
    private void coloriseNoeud(Double valeur, CyNode noeud) {
    	Integer cRouge = 0;
    	Integer cVert = 0;
    	Integer cBleu = 0;
	    // For clusters 0, 1 and 2 the count is 3, so the values are 0, 0.333 and 0.667. These give
	    // colors (255,0,0), (42,212,0) and (0,85,170), since intValue truncates. Values outside
	    // 0..1 leave the color black.
	    Double couleur = valeur / getClusterNumber();
	    if ((couleur >= 0.0) && (couleur < 0.4)) {
	    	Double r = 255.0 - (couleur*255)/0.4;
	    	cRouge = r.intValue();
	    	Double v = (couleur*255)/0.4;
	    	cVert = v.intValue();
	    	cBleu = 0;
	    }
	    else if ((couleur >= 0.4) && (couleur < 0.8)) {
	    	cRouge = 0;
	    	Double v = 255.0 - ((couleur - 0.4)*255)/0.4;
	    	cVert = v.intValue();
	    	Double b = ((couleur - 0.4)*255)/0.4;
	    	cBleu = b.intValue();
	    }
	    else if ((couleur >= 0.8) && (couleur <= 1)) {
	    	Double r = ((couleur - 0.8)*255)/0.4;
	    	cRouge = r.intValue();
	    	cVert = 0;
	    	Double b = 255.0 - ((couleur - 0.8)*255)/0.4;
	    	cBleu = b.intValue();
	    }
	    // A locked value takes precedence over the network's visual style.
	    networkView.getNodeView(noeud).setLockedValue(BasicVisualLexicon.NODE_FILL_COLOR, new Color(cRouge, cVert, cBleu)); //Fill color of the node
	    networkView.getNodeView(noeud).setLockedValue(BasicVisualLexicon.NODE_LABEL_COLOR, Color.black); //Label color of the node
	    networkView.updateView(); //Updating the view to take into account the changes made
    }
}
