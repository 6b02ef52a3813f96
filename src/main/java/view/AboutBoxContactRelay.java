/*
 * Forwards each action event to AboutBoxActions.onContact, passing along the AboutBoxActions
 * instance given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBoxContactRelay implements ActionListener { final AboutBoxActions owner; AboutBoxContactRelay(AboutBoxActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){AboutBoxActions.onContact(owner,e);}}
