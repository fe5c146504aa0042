// Stand-in for Cytoscape 2.x: a node of the root graph, named by its identifier.
package cytoscape;

import giny.model.Node;

public class CyNode implements Node {

	private final int index;
	private final String identifier;

	CyNode(int index, String identifier) {
		this.index = index;
		this.identifier = identifier;
	}

	public int getRootGraphIndex() {
		return index;
	}

	public String getIdentifier() {
		return identifier;
	}
}
