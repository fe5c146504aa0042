// Stand-in for Cytoscape 2.x (giny): the root graph, which holds every edge under its root graph index.
package giny.model;

import java.util.ArrayList;
import java.util.List;

public class RootGraph {

	private final List<Edge> edges = new ArrayList<Edge>();

	public int getEdgeCount() {
		return edges.size();
	}

	public void addEdge(Edge edge) {
		edges.add(edge);
	}

	public Edge getEdge(int index) {
		return edges.get(index);
	}
}
