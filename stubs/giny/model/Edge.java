// Stand-in for Cytoscape 2.x (giny): a directed edge of the root graph.
package giny.model;

public interface Edge {

	Node getSource();

	Node getTarget();
}
