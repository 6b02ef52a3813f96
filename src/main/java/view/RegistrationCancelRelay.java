/*
 * Forwards each action event to RegistrationActions.onCancel, passing along the
 * RegistrationActions instance given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RegistrationCancelRelay implements ActionListener { final RegistrationActions owner; RegistrationCancelRelay(RegistrationActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){RegistrationActions.onCancel(owner,e);}}
