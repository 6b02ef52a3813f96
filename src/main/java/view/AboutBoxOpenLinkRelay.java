/*
 * Forwards each action event to AboutBoxActions.onOpenLink, passing along the AboutBoxActions
 * instance given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBoxOpenLinkRelay implements ActionListener { final AboutBoxActions owner; AboutBoxOpenLinkRelay(AboutBoxActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){AboutBoxActions.onOpenLink(owner,e);}}
