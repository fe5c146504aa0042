// Stand-in for Cytoscape 2.x (ding): the view of a node: its name, place, size and border.
package ding.view;

import giny.view.NodeView;

import java.awt.Color;
import java.awt.Paint;

public class DNodeView implements NodeView {

	final String label;
	private double x;
	private double y;
	private Paint borderPaint = Color.BLACK;
	private float borderWidth = 1;

	DNodeView(String label) {
		this.label = label;
	}

	/**
	 * Width and height are fixed at 40 in this stub, with no way to change them, whereas a real
	 * Cytoscape node view's size can be set through setWidth and setHeight.
	 */
	public double getWidth() {
		return 40;
	}

	public double getHeight() {
		return 40;
	}

	public double getXPosition() {
		return x;
	}

	public double getYPosition() {
		return y;
	}

	public void setOffset(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public Paint getBorderPaint() {
		return borderPaint;
	}

	public void setBorderPaint(Paint paint) {
		borderPaint = paint;
	}

	public float getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(float width) {
		borderWidth = width;
	}
}
