// Stand-in for Cytoscape 2.x: the host's entry point, holding the root graph, the networks,
// the current network view, the network attributes and the desktop.
package cytoscape;

import cytoscape.data.CyAttributes;
import cytoscape.view.CytoscapeDesktop;

import ding.view.DGraphView;

import giny.model.RootGraph;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Cytoscape {

	private static final RootGraph rootGraph = new RootGraph();
	private static final Map<String, CyNode> nodes = new HashMap<String, CyNode>();
	private static final Set<CyNetwork> networks = new LinkedHashSet<CyNetwork>();
	private static final CyAttributes networkAttributes = new CyAttributes();
	// with no network loaded, the current view is an empty one, never null
	private static DGraphView currentView = new DGraphView(new CyNetwork());
	private static CytoscapeDesktop desktop;

	// the node of that name, made if asked for and missing
	public static CyNode getCyNode(String name, boolean create) {
		if (create && !nodes.containsKey(name)) {
			nodes.put(name, new CyNode(nodes.size(), name));
		}
		return nodes.get(name);
	}

	static CyEdge getCyEdge(CyNode source, CyNode target) {
		CyEdge edge = new CyEdge(rootGraph.getEdgeCount(), source, target);
		rootGraph.addEdge(edge);
		return edge;
	}

	// adds the network, makes a view of it current and shows it in the desktop
	static DGraphView createNetworkView(CyNetwork network) {
		networks.add(network);
		currentView = new DGraphView(network);
		getDesktop().setContentPane(currentView.getComponent());
		getDesktop().validate();
		return currentView;
	}

	public static DGraphView getCurrentNetworkView() {
		return currentView;
	}

	public static CyNetwork getCurrentNetwork() {
		return currentView.getNetwork();
	}

	public static RootGraph getRootGraph() {
		return rootGraph;
	}

	public static Set<CyNetwork> getNetworkSet() {
		return networks;
	}

	public static CyAttributes getNetworkAttributes() {
		return networkAttributes;
	}

	public static CytoscapeDesktop getDesktop() {
		if (desktop == null) {
			desktop = new CytoscapeDesktop();
		}
		return desktop;
	}
}
