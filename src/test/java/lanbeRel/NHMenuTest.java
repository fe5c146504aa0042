/*
 * Drives the LanbeRel plug-in end to end against the stub host: start() loads it once through
 * CyMain, keeps its menu and records the item states before any network exists. Each test then
 * loads the example network with load(), which makes a fresh view current, and works the plug-in
 * through menu clicks, synthetic mouse moves and its Swing dialogs. The menu, the host's
 * attributes and its name-keyed node registry are static and shared by all tests, so tests that
 * hover switch the plug-in on after their own load(). Dialogs are found by title among all
 * windows, and buttons by action command in a recursive search.
 */
package lanbeRel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cytoscape.CyEdge;
import cytoscape.CyMain;
import cytoscape.Cytoscape;

import ding.view.DGraphView;
import ding.view.DNodeView;

import giny.view.EdgeView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

// Loads LanbeRel as the host does, then works it through its menu and the mouse, on the example network.
public class NHMenuTest {

	/**
	 * The colour the plug-in paints with before any settings change, and the one Cancel in
	 * Settings restores.
	 */
	private static final Color DEFAULT = new Color(153, 0, 51);
	private static JMenu menu;
	/**
	 * Captured in start() because networks loaded by later tests are never removed, so a state
	 * without a network cannot be reached again.
	 */
	private static boolean[] withNoNetwork;

	@BeforeClass
	public static void start() throws Exception {
		// CyMain instantiates the class named after -p through its no-argument constructor;
		// getMenu(0) is the Plugins menu, and its first item is expected to be the plug-in's menu.
		CyMain.main(new String[] { "-p", "lanbeRel.NHMenu" });
		menu = (JMenu) Cytoscape.getDesktop().getJMenuBar().getMenu(0).getItem(0);
		withNoNetwork = open();
	}

	@Test
	public void loadingAddsTheMenuToPluginsAndHidesTheAttribute() {
		assertEquals("Plugins", Cytoscape.getDesktop().getJMenuBar().getMenu(0).getText());
		assertEquals("LanbeRel", menu.getText());
		// open() and click() index the items by this order: 0 Switch on, 1 Switch off, 2 Settings.
		assertEquals(3, menu.getItemCount());
		assertEquals("Switch on", menu.getItem(0).getText());
		assertEquals("Switch off", menu.getItem(1).getText());
		assertEquals("Settings", menu.getItem(2).getText());
		assertFalse(Cytoscape.getNetworkAttributes().getUserVisible("NH_plugin"));
	}

	@Test
	public void menuStatesFollowTheNetworkAndTheSwitch() throws Exception {
		// Only Switch on is enabled once a network is loaded; switching on disables it and enables
		// Switch off and Settings.
		assertArrayEquals(new boolean[] { false, false, false }, withNoNetwork);
		load();
		assertArrayEquals(new boolean[] { true, false, false }, open());
		click(0);
		assertArrayEquals(new boolean[] { false, true, true }, open());
		click(1);
		assertArrayEquals(new boolean[] { true, false, false }, open());
	}

	@Test
	public void switchRecordsTheStateAndTheHoverListener() throws Exception {
		DGraphView view = load();
		String id = view.getNetwork().getIdentifier();
		click(0);
		assertEquals("on", Cytoscape.getNetworkAttributes().getStringAttribute(id, "NH_plugin"));
		// The stub component has no listeners of its own, so the plug-in's listener is the first
		// one.
		assertTrue(view.getComponent().getMouseMotionListeners()[0] instanceof ML);
		click(1);
		assertEquals("off", Cytoscape.getNetworkAttributes().getStringAttribute(id, "NH_plugin"));
		assertEquals(0, view.getComponent().getMouseMotionListeners().length);
	}

	@Test
	public void hoverPaintsTheNodeItsNeighboursAndItsEdgesUntilTheMouseLeaves() throws Exception {
		DGraphView view = load();
		// A colour other than the stub's grey shows that leaving restores each edge's earlier
		// paint, not a fixed one.
		edge(view, "a", "b").setUnselectedPaint(Color.ORANGE);
		click(0);
		hover(view, "a");
		for (String name : new String[] { "a", "b", "c", "e" }) {
			assertEquals(DEFAULT, node(view, name).getBorderPaint());
			assertEquals(3, node(view, name).getBorderWidth(), 0);
		}
		for (String name : new String[] { "d", "f" }) {
			assertEquals(Color.BLACK, node(view, name).getBorderPaint());
			assertEquals(1, node(view, name).getBorderWidth(), 0);
		}
		assertEquals(DEFAULT, edge(view, "a", "b").getUnselectedPaint());
		assertEquals(DEFAULT, edge(view, "e", "a").getUnselectedPaint());
		assertEquals(Color.GRAY, edge(view, "b", "c").getUnselectedPaint());
		// With no name the mouse sits at node coordinates (0, 0); the circle layout keeps every
		// node centre at least 150 from there, far outside its 40-wide circle.
		hover(view, null);
		assertEquals(Color.BLACK, node(view, "a").getBorderPaint());
		assertEquals(1, node(view, "a").getBorderWidth(), 0);
		assertEquals(Color.ORANGE, edge(view, "a", "b").getUnselectedPaint());
		assertEquals(Color.GRAY, edge(view, "e", "a").getUnselectedPaint());
		// the mouse over two overlapping nodes
		node(view, "b").setOffset(node(view, "a").getXPosition() + 10, node(view, "a").getYPosition());
		hover(view, "a");
		hover(view, null);
		assertEquals(Color.BLACK, node(view, "a").getBorderPaint());
		assertEquals(Color.ORANGE, edge(view, "a", "b").getUnselectedPaint());
	}

	@Test
	public void settingsChangeWhatTheNextHoverPaintsAndCancelRestoresTheDefaults() throws Exception {
		DGraphView view = load();
		click(0);
		click(2);
		button(dialog("Settings"), "Ok").doClick();
		click(2);
		JDialog settings = dialog("Settings");
		// The first text field is the node border width.
		all(settings, JTextField.class).get(0).setText("5");
		chooseColour(settings, "node", Color.BLUE);
		chooseColour(settings, "edge", Color.GREEN);
		button(settings, "Ok").doClick();
		assertHover(view, Color.BLUE, 5, Color.GREEN);

		click(2);
		settings = dialog("Settings");
		// Cancelling the colour chooser resets only the node colour to the default; width 5 and
		// the green edge stay until Settings itself is cancelled.
		button(settings, "node").doClick();
		button(dialog("Set color..."), "Cancel").doClick();
		assertHover(view, DEFAULT, 5, Color.GREEN);
		button(settings, "Cancel").doClick();
		assertHover(view, DEFAULT, 3, DEFAULT);
	}

	@Test
	public void aWidthThatIsNotAnIntegerIsRefusedAndTheOldOneKept() throws Exception {
		DGraphView view = load();
		click(0);
		click(2);
		JDialog settings = dialog("Settings");
		all(settings, JTextField.class).get(0).setText("wide");
		// Posted to the event queue so the test thread is not held by the click and can wait for
		// the error dialog.
		EventQueue.invokeLater(() -> button(settings, "Ok").doClick());
		JDialog error = dialog("Error");
		assertTrue(all(error, JLabel.class).stream()
				.anyMatch(label -> "Wrong Input for Node Border Width!".equals(label.getText())));
		error.dispose();
		// The refused value leaves the Settings dialog open, and the next hover still uses width
		// 3.
		assertTrue(settings.isVisible());
		assertHover(view, DEFAULT, 3, DEFAULT);
		button(settings, "Cancel").doClick();
	}

	// opens the LanbeRel menu and tells which of Switch on, Switch off and Settings are enabled
	private static boolean[] open() {
		// Selecting the menu fires its selection event, so the plug-in can update the item states
		// before they are read; deselecting closes it again.
		menu.setSelected(true);
		menu.setSelected(false);
		return new boolean[] { menu.getItem(0).isEnabled(), menu.getItem(1).isEnabled(), menu.getItem(2).isEnabled() };
	}

	// opens the menu, as a user does, and clicks the item
	private static void click(int item) {
		open();
		menu.getItem(item).doClick();
	}

	private static DGraphView load() throws Exception {
		CyMain.main(new String[] { "-N", "stubs/example.sif" });
		return Cytoscape.getCurrentNetworkView();
	}

	// moves the mouse onto the named node, or off every node
	private static void hover(DGraphView view, String name) {
		JComponent component = view.getComponent();
		// The stub view draws node coordinates centred on the component, so a node at (150, 0) in
		// an 800-wide component is hit at x = 400 + 150 = 550; the cast truncates fractional
		// positions.
		int x = component.getWidth() / 2;
		int y = component.getHeight() / 2;
		if (name != null) {
			x += (int) node(view, name).getXPosition();
			y += (int) node(view, name).getYPosition();
		}
		component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false));
	}

	private static void assertHover(DGraphView view, Color border, float width, Color edge) {
		hover(view, "a");
		assertEquals(border, node(view, "b").getBorderPaint());
		assertEquals(width, node(view, "b").getBorderWidth(), 0);
		assertEquals(edge, edge(view, "a", "b").getUnselectedPaint());
		hover(view, null);
	}

	private static DNodeView node(DGraphView view, String name) {
		// The host reuses one node object per name, so the same name finds the node in every newly
		// loaded view.
		return view.getNodeView(Cytoscape.getCyNode(name, false));
	}

	private static EdgeView edge(DGraphView view, String source, String target) {
		Iterator<CyEdge> it = view.getNetwork().edgesIterator();
		CyEdge edge = it.next();
		// Matches by node identity; if no edge of the view's network matches, it.next() throws
		// NoSuchElementException.
		while (edge.getSource() != Cytoscape.getCyNode(source, false) || edge.getTarget() != Cytoscape.getCyNode(target, false)) {
			edge = it.next();
		}
		return view.getEdgeView(edge);
	}

	// picks the colour in the chooser that the button with that command opens
	private static void chooseColour(JDialog settings, String command, Color colour) throws Exception {
		button(settings, command).doClick();
		JDialog chooser = dialog("Set color...");
		all(chooser, JColorChooser.class).get(0).setColor(colour);
		button(chooser, "OK").doClick();
	}

	// the dialog with that title once it shows
	private static JDialog dialog(String title) throws Exception {
		// Polls every 50 ms, up to 100 times (about 5 seconds), before failing.
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JDialog && title.equals(((JDialog) window).getTitle())) {
					return (JDialog) window;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog " + title);
	}

	private static JButton button(Container container, String command) {
		// Takes the first match in depth-first order; with none, get() throws
		// NoSuchElementException.
		return all(container, JButton.class).stream().filter(b -> command.equals(b.getActionCommand())).findFirst().get();
	}

	// the components of that type inside the container, in their order
	private static <T> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// Each component is listed before its own children, so the order is depth-first, parent
		// first.
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}
}
