/*
 * Forwards each action event to AboutBoxActions.onShowLicense, passing along the AboutBoxActions
 * instance given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBoxLicenseRelay implements ActionListener { final AboutBoxActions owner; AboutBoxLicenseRelay(AboutBoxActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){AboutBoxActions.onShowLicense(owner,e);}}
