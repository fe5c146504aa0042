// Stand-in for Cytoscape 2.x: a network, a part of the root graph, which is also its own graph perspective.
package cytoscape;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CyNetwork {

	private static int count;
	private final String identifier = String.valueOf(count++);
	final Set<CyNode> nodes = new LinkedHashSet<CyNode>();
	final List<CyEdge> edges = new ArrayList<CyEdge>();

	public String getIdentifier() {
		return identifier;
	}

	public Iterator<CyNode> nodesIterator() {
		return nodes.iterator();
	}

	public Iterator<CyEdge> edgesIterator() {
		return edges.iterator();
	}

	// the root graph indices of the edges that enter (incoming) or leave (outgoing) the node;
	// the stand-in's edges are all directed, so undirected adds none
	public int[] getAdjacentEdgeIndicesArray(int node, boolean undirected, boolean incoming, boolean outgoing) {
		return edges.stream()
				.filter(edge -> (incoming && edge.getTarget().getRootGraphIndex() == node)
						|| (outgoing && edge.getSource().getRootGraphIndex() == node))
				.mapToInt(CyEdge::getRootGraphIndex).toArray();
	}
}
