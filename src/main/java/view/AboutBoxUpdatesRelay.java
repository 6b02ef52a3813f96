/*
 * Forwards each action event to AboutBoxActions.onCheckUpdates, passing along the AboutBoxActions
 * instance given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBoxUpdatesRelay implements ActionListener { final AboutBoxActions owner; AboutBoxUpdatesRelay(AboutBoxActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){AboutBoxActions.onCheckUpdates(owner,e);}}
