/*
 * Forwards each action event to AboutBoxActions.onShowCredits, passing along the AboutBoxActions
 * instance given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBoxCreditsRelay implements ActionListener { final AboutBoxActions owner; AboutBoxCreditsRelay(AboutBoxActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){AboutBoxActions.onShowCredits(owner,e);}}
