/*
 * Forwards each action event to AboutBoxActions.onClose together with the AboutBoxActions instance
 * given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBoxCloseRelay implements ActionListener { final AboutBoxActions owner; AboutBoxCloseRelay(AboutBoxActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){AboutBoxActions.onClose(owner,e);}}
