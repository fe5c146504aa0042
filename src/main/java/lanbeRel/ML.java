/*
 * Highlights the node under the mouse pointer together with its adjacent edges and the nodes at
 * their other ends, and undoes that highlight when the pointer moves. Each mouse move first
 * restores the styles saved by the previous paint, then hit-tests every node's bounding box and
 * collects matches into the two sets, and finally saves the current styles and applies the
 * highlight style. The highlight colors and border width are static, so values set from the
 * settings dialog apply to every instance on the next mouse move.
 */
package lanbeRel;

import cytoscape.CyEdge;
import cytoscape.CyNode;
import cytoscape.Cytoscape;

import ding.view.DGraphView;
import ding.view.DNodeView;

import giny.model.Edge;
import giny.model.Node;
import giny.view.EdgeView;
import giny.view.NodeView;

import java.awt.Color;
import java.awt.Paint;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ML implements MouseMotionListener {

	/**
	 * Elements highlighted by the last mouse move; they are kept until the next move so that move
	 * knows what to restore.
	 */
	HashSet<Node> nodes=new HashSet<Node>();
	HashSet<Edge> edges=new HashSet<Edge>();
	/**
	 * Original border width and color per node, captured by paint; entries are overwritten on each
	 * paint and never removed.
	 */
	HashMap<CyNode,Float> nBorderWidth = new HashMap<CyNode, Float>();
	HashMap<CyNode,Paint> nBorderColor = new HashMap<CyNode, Paint>();
	/**
	 * Original unselected paint per edge, captured by paint and put back by uncolor.
	 */
	HashMap<CyEdge,Paint> unselectedEdge = new HashMap<CyEdge, Paint>();
	/**
	 * Shared highlight style, defaulting to dark red and width 3, replaced through the static
	 * setters.
	 */
	static Color col= new Color(153,0,51); 
	static int width=3;
	private static Color ecol = new Color(153,0,51);
	



	public void mouseDragged(MouseEvent arg0) {
	}

	public void mouseMoved(MouseEvent e) {

		// Restoring has to happen before the sets are cleared, because the sets are the only
		// record of what is currently painted.
		this.uncolor();
		nodes.clear();
		edges.clear();

		double[] mouseCoords = { e.getX(), e.getY() };

		// convert the mouse position from component to node coordinates
		((DGraphView) Cytoscape.getCurrentNetworkView())
				.xformComponentToNodeCoords(mouseCoords);
		// Every node in the current network is tested, so more than one node can match when views
		// overlap.
		Iterator it = Cytoscape.getCurrentNetwork().nodesIterator();
		while (it.hasNext()) {

			CyNode n = (CyNode) it.next();
			DNodeView nv = (DNodeView) Cytoscape.getCurrentNetworkView()
					.getNodeView(n);
			// This local width shadows the static border width field within the loop.
			double width = nv.getWidth();
			double height = nv.getHeight();
			double xCoord = nv.getXPosition();
			double yCoord = nv.getYPosition();
			// The view is treated as a rectangle centred on its position: x 100 with width 40
			// gives xMin 80 and xMax 120.
			double xMin = xCoord - 0.5 * width;
			double xMax = xCoord + 0.5 * width;
			double yMin = yCoord - 0.5 * height;
			double yMax = yCoord + 0.5 * height;

			// The bounds are inclusive, so a pointer at exactly x 120 in that example still counts
			// as a hit.
			if ((xMin <= mouseCoords[0])
					&& (mouseCoords[0] <= xMax)
					&& (yMin <= mouseCoords[1])
					&& (mouseCoords[1] <= yMax)) {
				this.getNeighbors(n);

			}

		}
		// When the pointer is over no node, nothing is painted and the restored look stays.
		if(!nodes.isEmpty()){
			this.paint(nodes,edges);
		}

	}



	/**
	 * Relies on paint having stored an entry for every node and edge still in the sets.
	 */
	private void uncolor() {
		Iterator nodeit = nodes.iterator();
		Iterator edgeit = edges.iterator();


		while(nodeit.hasNext()){
			CyNode node = (CyNode) nodeit.next();
			NodeView nv = Cytoscape.getCurrentNetworkView().getNodeView(node);
			nv.setBorderPaint(nBorderColor.get(node));
			nv.setBorderWidth(nBorderWidth.get(node));
		}


		while(edgeit.hasNext()){
			CyEdge edge = (CyEdge) edgeit.next();
			EdgeView ev = Cytoscape.getCurrentNetworkView().getEdgeView(edge);
			ev.setUnselectedPaint(unselectedEdge.get(edge));
		}




		Cytoscape.getCurrentNetworkView().updateView();


	}


	/**
	 * Current styles are saved before overwriting; since uncolor ran just before, these are the
	 * unhighlighted styles, and the sets hold each element once, so each is saved once.
	 */
	private void paint(HashSet n,HashSet e) {
		Iterator nodeit = n.iterator();
		Iterator edgeit = e.iterator();

		while(nodeit.hasNext()){
			CyNode node = (CyNode) nodeit.next();
			NodeView nv = Cytoscape.getCurrentNetworkView().getNodeView(node);
			nBorderColor.put(node,nv.getBorderPaint());
			nBorderWidth.put(node,nv.getBorderWidth());
			nv.setBorderPaint(this.getBorderColor());
			nv.setBorderWidth(this.getBorderWidth());
		}


		while(edgeit.hasNext()){
			CyEdge edge = (CyEdge) edgeit.next();
			EdgeView ev = Cytoscape.getCurrentNetworkView().getEdgeView(edge);
			unselectedEdge.put(edge,ev.getUnselectedPaint());
			ev.setUnselectedPaint(this.getEdgeColor());
		}

		Cytoscape.getCurrentNetworkView().updateView();

	}



	// collects the node, its adjacent edges and the nodes at both ends of those edges
	private void getNeighbors(CyNode n) {
		// All three edge-kind flags are true, so edges of any direction touching the node are
		// returned as root graph indices.
		int[] adjacentEdgeIndices = Cytoscape.getCurrentNetworkView().getGraphPerspective().getAdjacentEdgeIndicesArray(n.getRootGraphIndex(), true,true,true);
		nodes.add(n);
		for(int j=0 ; j != adjacentEdgeIndices.length ;j++){
			CyEdge e= (CyEdge) Cytoscape.getRootGraph().getEdge(adjacentEdgeIndices[j]);
			edges.add(e);
			// Both ends are added because the hovered node may be either source or target; for a
			// self-loop both are the same node and the set keeps it once.
			nodes.add(e.getTarget());
			nodes.add(e.getSource());

		}

	}
	 /**
	  * Takes effect on the next paint; highlights already on screen keep the old style until the
	  * pointer moves.
	  */
	 public static void setBorderColor(Color c )
	    {
	       col=c;
	    }
	 private Color getBorderColor()
	 {
		 return col;
	 }
	 /**
	  * The value is stored as given, with no range check.
	  */
	 public static void setBorderWidth(int i )
	    {
	       width=i;
	    }
	 private int getBorderWidth()
	 {
		 return width;
	 }
	 public static void setEdgeColor(Color c )
	    {
	       ecol=c;
	    }
	 private Color getEdgeColor()
	 {
		 return ecol;
	 }
}
