import org.cytoscape.model.CyNode;

/**
 * Class defining the edges of a network.
 *
 */
public class Edges {
	
	/**
	 * Both endpoints stay null until the edges reader resolves them.
	 */
	private CyNode srcNode = null; //First node of the edge
	private CyNode trgNode = null; //Second node of the edge
	/**
	 * Used when an edges line has no third field.
	 */
	private double weight = 2.0; //Weight of the edge

	public CyNode getSrcNode() {
		return srcNode;
	}

	public void setSrcNode(CyNode srcNode) {
		this.srcNode = srcNode;
	}

	public CyNode getTrgNode() {
		return trgNode;
	}

	public void setTrgNode(CyNode trgNode) {
		this.trgNode = trgNode;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}
	
	
}
