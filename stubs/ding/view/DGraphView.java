// Stand-in for Cytoscape 2.x (ding): the view of a network, with a plain renderer. Its component
// draws node coordinates centred on itself: each edge as a line in its unselected paint, then each
// node as a circle with its border paint and width, and its name.
package ding.view;

import cytoscape.CyNetwork;

import giny.model.Edge;
import giny.model.Node;
import giny.view.EdgeView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class DGraphView {

	private final CyNetwork network;
	private final Map<Node, DNodeView> nodeViews = new LinkedHashMap<Node, DNodeView>();
	private final Map<Edge, EdgeView> edgeViews = new LinkedHashMap<Edge, EdgeView>();
	private final JComponent component = new JPanel() {
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			paintNetwork((Graphics2D) g);
		}
	};

	public DGraphView(CyNetwork network) {
		this.network = network;
		network.nodesIterator().forEachRemaining(node -> nodeViews.put(node, new DNodeView(node.getIdentifier())));
		network.edgesIterator().forEachRemaining(edge -> edgeViews.put(edge, new EdgeView()));
		component.setBackground(Color.WHITE);
	}

	private void paintNetwork(Graphics2D g) {
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.translate(component.getWidth() / 2, component.getHeight() / 2);
		g.setStroke(new BasicStroke(2));
		for (Map.Entry<Edge, EdgeView> entry : edgeViews.entrySet()) {
			DNodeView source = nodeViews.get(entry.getKey().getSource());
			DNodeView target = nodeViews.get(entry.getKey().getTarget());
			g.setPaint(entry.getValue().getUnselectedPaint());
			g.draw(new Line2D.Double(source.getXPosition(), source.getYPosition(), target.getXPosition(), target.getYPosition()));
		}
		for (DNodeView view : nodeViews.values()) {
			Shape shape = new Ellipse2D.Double(view.getXPosition() - view.getWidth() / 2,
					view.getYPosition() - view.getHeight() / 2, view.getWidth(), view.getHeight());
			g.setPaint(new Color(204, 229, 255));
			g.fill(shape);
			g.setPaint(view.getBorderPaint());
			g.setStroke(new BasicStroke(view.getBorderWidth()));
			g.draw(shape);
			g.setPaint(Color.BLACK);
			g.drawString(view.label, (float) view.getXPosition() - g.getFontMetrics().stringWidth(view.label) / 2f,
					(float) view.getYPosition() + 5);
		}
	}

	// turns component coordinates into node coordinates in place, the inverse of the translation above
	public void xformComponentToNodeCoords(double[] coords) {
		coords[0] -= component.getWidth() / 2;
		coords[1] -= component.getHeight() / 2;
	}

	public DNodeView getNodeView(Node node) {
		return nodeViews.get(node);
	}

	public EdgeView getEdgeView(Edge edge) {
		return edgeViews.get(edge);
	}

	public void updateView() {
		component.repaint();
	}

	public CyNetwork getGraphPerspective() {
		return network;
	}

	public JComponent getComponent() {
		return component;
	}

	public CyNetwork getNetwork() {
		return network;
	}

	// as in Cytoscape 2.x, a view's identifier is its network's
	public String getIdentifier() {
		return network.getIdentifier();
	}
}
