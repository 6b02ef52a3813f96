package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class WindowActions extends javax.swing.JDialog {

    public WindowActions(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        // TODO
    }



    static void onClosed(WindowActions owner, WindowEvent evt) {
        // TODO
    }

    static void onClosing(WindowActions owner, WindowEvent evt) {
        // TODO
    }

    static void onDeiconified(WindowActions owner, WindowEvent evt) {
        // TODO
    }

    static void onHoverEnter(WindowActions owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverExit(WindowActions owner, MouseEvent evt) {
        // TODO
    }

    static void onIconified(WindowActions owner, WindowEvent evt) {
        // TODO
    }

    static void onShown(WindowActions owner, ComponentEvent evt) {
        // TODO
    }

    static void onWindow(WindowActions owner, ActionEvent evt) {
        // TODO
    }
}
