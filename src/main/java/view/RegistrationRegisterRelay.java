/*
 * Forwards each action event to RegistrationActions.onRegister, passing along the
 * RegistrationActions instance given at construction, and nothing else.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RegistrationRegisterRelay implements ActionListener { final RegistrationActions owner; RegistrationRegisterRelay(RegistrationActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){RegistrationActions.onRegister(owner,e);}}
