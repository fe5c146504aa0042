/*
 * Shows a non-modal settings dialog for the highlight style: node border color, node border width
 * and edge color. The color buttons open a second dialog with a color chooser whose OK writes the
 * chosen color straight into the static style of ML, and whose Cancel resets that one color to the
 * default. The main dialog's OK parses the border width, and its Cancel resets all three values to
 * the defaults. Both dialogs are rebuilt from scratch every time they are opened.
 */
package lanbeRel;

import cytoscape.Cytoscape;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class Settings implements ActionListener {

	private JLabel title;
	private JLabel bcol;
	private JLabel bwidth;
	private JTextField bwidthfield;
	private JLabel ecol;
	private JButton bcolbutton;
	private JButton ecolbutton;
	private javax.swing.JSeparator jSeparator1;
	private JButton ok;
	private JButton cancel;
	private JButton cancelC;
	private JColorChooser jColorChooser1;
	private JButton okC;
	/**
	 * Both dialogs belong to this Settings instance, are non-modal and are reused across openings;
	 * closing them through the window frame changes no setting.
	 */
	final JDialog frame = new JDialog(Cytoscape.getDesktop(), "Settings",
			false);
	final JDialog frame2 = new JDialog(Cytoscape.getDesktop(), "Set color...",
			false);

	public void actionPerformed(ActionEvent event) {
		// Each menu activation rebuilds and shows the dialog.
		this.initComponents();

	}

	private void initComponents() {
		// Clearing first stops repeated openings from stacking duplicate components in the reused
		// dialog.
		this.frame.getContentPane().removeAll();

		this.frame.setLocation(200, 200);
		this.frame.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.frame.setResizable(true);


		this.title = new JLabel();
		this.bcol = new JLabel();
		this.bwidth = new JLabel();
		this.ecol = new JLabel();
		this.bcolbutton = new JButton();
		this.bwidthfield = new JTextField();
		this.ecolbutton = new JButton();
		this.jSeparator1 = new javax.swing.JSeparator();
		this.cancel = new JButton();
		this.ok = new JButton();

		this.title
				.setText("<html><p style = 'font-family:Verdana; font-size:11px; color:#0039E6;'><b> Change Default Settings</p></b></html>");

		this.bcol.setText("Change Node Border Color");

		this.bwidth.setText("Change Node Border Width");

		this.ecol.setText("Change Edge Color");

		this.bcolbutton.setText("Change...");
		this.bcolbutton.addActionListener(new ColChange());
		this.bcolbutton.setActionCommand("node");

		// The field always starts at 3, not at the width currently in use.
		this.bwidthfield.setText("3");

		this.ecolbutton.setText("Change...");
		this.ecolbutton.addActionListener(new ColChange());
		this.ecolbutton.setActionCommand("edge");

		this.cancel.setText("Cancel");
		// Cancel resets all three style values, including colors already applied from the color
		// dialog.
		this.cancel.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent ae) {
				
				ML.setBorderColor( new Color(153, 0, 51));
				ML.setEdgeColor(new Color(153, 0, 51));
				ML.setBorderWidth(3);
				frame.setVisible(false);
				frame.dispose();

			}

		});
		this.ok.setText("Ok");
		this.ok.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent ae) {
				
				try {
					// new Integer throws on non-integer text such as "2.5" or an empty field; the
					// error is shown and the dialog stays open. Negative integers are accepted.
					ML.setBorderWidth(new Integer(bwidthfield.getText()));
					frame.setVisible(false);
					frame.dispose();
				} catch (Exception ex) {
					JOptionPane
							.showMessageDialog(
									Cytoscape.getDesktop(),
									"Wrong Input for Node Border Width!\nPlease choose an integer number!",
									"Error",
									JOptionPane.ERROR_MESSAGE);

				}

			}

		});

		// Horizontal layout: labels in one column, a 42-pixel gap, then the controls; the
		// separator spans the full width, OK and Cancel sit at the right, and the title is
		// indented 41 pixels.
		org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(
				this.frame.getContentPane());
		this.frame.setLayout(layout);
		layout
				.setHorizontalGroup(layout
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(
								layout
										.createSequentialGroup()
										.addContainerGap()
										.add(
												layout
														.createParallelGroup(
																org.jdesktop.layout.GroupLayout.LEADING)
														.add(this.bcol).add(
																this.bwidth)
														.add(this.ecol))
										.add(42, 42, 42)
										.add(
												layout
														.createParallelGroup(
																org.jdesktop.layout.GroupLayout.LEADING)
														.add(this.ecolbutton)
														.add(
																layout
																		.createParallelGroup(
																				org.jdesktop.layout.GroupLayout.LEADING,
																				false)
																		.add(
																				this.bwidthfield)
																		.add(
																				this.bcolbutton,
																				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)))
										.addContainerGap()).add(
								this.jSeparator1,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								276, Short.MAX_VALUE).add(
								org.jdesktop.layout.GroupLayout.TRAILING,
								layout.createSequentialGroup().addContainerGap(
										146, Short.MAX_VALUE).add(this.ok)
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.RELATED)
										.add(this.cancel).addContainerGap())
						.add(
								layout.createSequentialGroup().add(41, 41, 41)
										.add(this.title).addContainerGap(48,
												Short.MAX_VALUE)));
		// Vertical layout: title, a 30-pixel gap, then one baseline-aligned row per setting, the
		// separator and the button row.
		layout
				.setVerticalGroup(layout
						.createParallelGroup(
								org.jdesktop.layout.GroupLayout.LEADING)
						.add(
								layout
										.createSequentialGroup()
										.addContainerGap()
										.add(this.title)
										.add(30, 30, 30)
										.add(
												layout
														.createParallelGroup(
																org.jdesktop.layout.GroupLayout.BASELINE)
														.add(this.bcol).add(
																this.bcolbutton))
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.RELATED)
										.add(
												layout
														.createParallelGroup(
																org.jdesktop.layout.GroupLayout.BASELINE)
														.add(this.bwidth).add(
																this.bwidthfield,
																org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
																org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.RELATED)
										.add(
												layout
														.createParallelGroup(
																org.jdesktop.layout.GroupLayout.BASELINE)
														.add(this.ecolbutton)
														.add(this.ecol))
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.RELATED)
										.add(this.jSeparator1,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												10,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												org.jdesktop.layout.LayoutStyle.RELATED)
										.add(
												layout
														.createParallelGroup(
																org.jdesktop.layout.GroupLayout.BASELINE)
														.add(this.cancel).add(
																this.ok))
										.addContainerGap(
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));

		this.frame.pack();
		this.frame.setVisible(true);

	}

	/**
	 * Opens the color chooser for the button that fired, identified by its action command.
	 */
	private class ColChange implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// "node" changes the node border color, anything else the edge color
			final String command = e.getActionCommand();
			// One dialog is shared by both color buttons, so old content is removed before
			// building new content.
			frame2.getContentPane().removeAll();
			frame2.setLocation(200, 200);
			frame2.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			frame2.setResizable(true);
			
			// The chooser always starts at the default color, not the color currently in use.
			jColorChooser1 = new JColorChooser(new Color(153, 0, 51));
	        okC = new JButton();
	        cancelC = new JButton();

	        okC.setText("OK");
	        okC.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent ae) {
	        		// The new color is applied at once, so the next mouse move already uses it
	        		// even if the main dialog is then cancelled.
	        		if(command.equals("node")){
	        			ML.setBorderColor(jColorChooser1.getColor());		
	        		} else {
	        			ML.setEdgeColor(jColorChooser1.getColor());		
	        		}

	                frame2.setVisible(false);
	                frame2.dispose();
	            	
	            }

	        });

	        cancelC.setText("Cancel");
	        cancelC.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent ae) {
	        		// Cancel resets only the color this dialog was opened for.
	        		if(command.equals("node")){
	        			ML.setBorderColor( new Color(153, 0, 51));		
	        		} else {
	        			ML.setEdgeColor(new Color(153, 0, 51));		
	        		}
	            	frame2.setVisible(false);
	                frame2.dispose();
	            	
	            }

	        });
	        // The chooser fills the width and the OK and Cancel buttons sit at the bottom right.
	        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(frame2.getContentPane());
	        frame2.getContentPane().setLayout(layout);
	        layout.setHorizontalGroup(
	            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	            .add(jColorChooser1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 429, Short.MAX_VALUE)
	            .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
	                .addContainerGap(297, Short.MAX_VALUE)
	                .add(okC)
	                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	                .add(cancelC)
	                .addContainerGap())
	        );
	        layout.setVerticalGroup(
	            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	            .add(layout.createSequentialGroup()
	                .add(jColorChooser1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
	                    .add(okC)
	                    .add(cancelC))
	                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
	        );
	        frame2.pack();
	        frame2.setVisible(true);
			}

	}

}
