// Stand-in for Cytoscape 2.x: a directed edge of the root graph.
package cytoscape;

import giny.model.Edge;
import giny.model.Node;

public class CyEdge implements Edge {

	private final int index;
	private final Node source;
	private final Node target;

	CyEdge(int index, Node source, Node target) {
		this.index = index;
		this.source = source;
		this.target = target;
	}

	public int getRootGraphIndex() {
		return index;
	}

	public Node getSource() {
		return source;
	}

	public Node getTarget() {
		return target;
	}
}
