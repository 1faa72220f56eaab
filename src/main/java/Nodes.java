import org.cytoscape.model.CyNode;

/**
 * Class defining the nodes of a network.
 *
 */
public class Nodes {
	
	/**
	 * Kept as the text read, so "10" and "010" are different numbers unless parsed.
	 */
	private String number = ""; //Number of the node in the files
	private String name = ""; //Name of the node
	private int cluster = 0; //Cluster of the node
	private double coorX = 0.0; //X coordinate of the node
	private double coorY = 0.0; //Y coordinate of the node
	/**
	 * Null until setNode is called, so check it before use.
	 */
	private CyNode node = null; //CyNode of the node in the network

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCluster() {
		return cluster;
	}

	public void setCluster(int cluster) {
		this.cluster = cluster;
	}

	public double getCoorX() {
		return coorX;
	}

	public void setCoorX(double coorX) {
		this.coorX = coorX;
	}

	public double getCoorY() {
		return coorY;
	}

	public void setCoorY(double coorY) {
		this.coorY = coorY;
	}

	public CyNode getNode() {
		return node;
	}

	public void setNode(CyNode node) {
		this.node = node;
	}
}
