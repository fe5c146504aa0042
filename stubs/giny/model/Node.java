// Stand-in for Cytoscape 2.x (giny): a node of the root graph.
package giny.model;

public interface Node {

	int getRootGraphIndex();
}
