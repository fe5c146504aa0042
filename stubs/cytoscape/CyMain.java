// Stand-in for Cytoscape 2.x: the start. "-N file.sif" loads a network in the simple interaction
// format, lays it out on a circle and makes its view current; "-p class" loads a plug-in. Then the
// desktop is shown.
package cytoscape;

import ding.view.DGraphView;

import java.nio.file.Files;
import java.nio.file.Paths;

public class CyMain {

	public static void main(String[] args) throws Exception {
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (args[i].equals("-N")) {
				load(args[i + 1]);
			} else if (args[i].equals("-p")) {
				Class.forName(args[i + 1]).getDeclaredConstructor().newInstance();
			}
		}
		Cytoscape.getDesktop().setVisible(true);
	}

	// each line is "source interaction target..." or a lone node
	private static void load(String file) throws Exception {
		CyNetwork network = new CyNetwork();
		for (String line : Files.readAllLines(Paths.get(file))) {
			String[] names = line.trim().split("\\s+");
			if (names[0].isEmpty()) {
				continue;
			}
			CyNode source = Cytoscape.getCyNode(names[0], true);
			network.nodes.add(source);
			for (int i = 2; i < names.length; i++) {
				CyNode target = Cytoscape.getCyNode(names[i], true);
				network.nodes.add(target);
				network.edges.add(Cytoscape.getCyEdge(source, target));
			}
		}
		DGraphView view = Cytoscape.createNetworkView(network);
		double radius = Math.max(150, 15 * network.nodes.size());
		int i = 0;
		for (CyNode node : network.nodes) {
			double angle = 2 * Math.PI * i++ / network.nodes.size();
			view.getNodeView(node).setOffset(radius * Math.cos(angle), radius * Math.sin(angle));
		}
		view.updateView();
	}
}
