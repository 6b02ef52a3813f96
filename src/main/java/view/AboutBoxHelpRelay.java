/*
 * Forwards each action event to AboutBoxActions.onShowHelp together with the AboutBoxActions
 * instance given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBoxHelpRelay implements ActionListener { final AboutBoxActions owner; AboutBoxHelpRelay(AboutBoxActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){AboutBoxActions.onShowHelp(owner,e);}}
