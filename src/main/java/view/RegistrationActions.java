package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class RegistrationActions extends javax.swing.JDialog {

    public RegistrationActions(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        // TODO
    }



    static void onCancel(RegistrationActions owner, ActionEvent evt) {
        // TODO
    }

    static void onComponentShown(RegistrationActions owner, ComponentEvent evt) {
        // TODO
    }

    static void onHoverEnter(RegistrationActions owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverExit(RegistrationActions owner, MouseEvent evt) {
        // TODO
    }

    static void onRegister(RegistrationActions owner, ActionEvent evt) {
        // TODO
    }

    static void onRegisterAction(RegistrationActions owner, ActionEvent evt) {
        // TODO
    }

    static void onShown(RegistrationActions owner, ComponentEvent evt) {
        // TODO
    }

    static void onWindowClosed(RegistrationActions owner, WindowEvent evt) {
        // TODO
    }

    static void onWindowDeiconified(RegistrationActions owner, WindowEvent evt) {
        // TODO
    }

    static void onWindowIconified(RegistrationActions owner, WindowEvent evt) {
        // TODO
    }
}
