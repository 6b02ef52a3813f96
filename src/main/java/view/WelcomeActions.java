package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class WelcomeActions extends javax.swing.JDialog {

    public WelcomeActions(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        // TODO
    }


    private static boolean errorShown;

    static java.util.ResourceBundle getBundle(WelcomeActions owner) { return MetaCleanMain.bundle; }
    static boolean isErrorShown() { return errorShown; }
    static void setErrorShown(boolean shown) { errorShown = shown; }

    static void onAction(WelcomeActions owner, ActionEvent evt) {
        // TODO
    }

    static void onClosing(WelcomeActions owner, ActionEvent evt) {
        // TODO
    }

    static void onComponentShown(WelcomeActions owner, ComponentEvent evt) {
        // TODO
    }

    static void onHoverEnter(WelcomeActions owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverExit(WelcomeActions owner, MouseEvent evt) {
        // TODO
    }

    static void onWelcomeAction(WelcomeActions owner, ActionEvent evt) {
        // TODO
    }

    static void onWindowClosed(WelcomeActions owner, WindowEvent evt) {
        // TODO
    }

    static void onWindowDeiconified(WelcomeActions owner, WindowEvent evt) {
        // TODO
    }

    static void onWindowIconified(WelcomeActions owner, WindowEvent evt) {
        // TODO
    }
}
