/*
 * Forwards each button action to AboutBoxActions.onAccept, passing the owning AboutBoxActions
 * instance and the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBoxAcceptRelay implements ActionListener { final AboutBoxActions owner; AboutBoxAcceptRelay(AboutBoxActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){AboutBoxActions.onAccept(owner,e);}}
