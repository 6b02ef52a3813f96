package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class PanelActions extends javax.swing.JDialog {

    public PanelActions(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        // TODO
    }



    static void handleAction(PanelActions owner, ActionEvent evt) {
        // TODO
    }

    static void onAccept(PanelActions owner, ActionEvent evt) {
        // TODO
    }

    static void onBack(PanelActions owner, ActionEvent evt) {
        // TODO
    }

    static void onCancel(PanelActions owner, ActionEvent evt) {
        // TODO
    }

    static void onClosed(PanelActions owner, WindowEvent evt) {
        // TODO
    }

    static void onClosing(PanelActions owner, WindowEvent evt) {
        // TODO
    }

    static void onComponentShown(PanelActions owner, ComponentEvent evt) {
        // TODO
    }

    static void onDeiconified(PanelActions owner, WindowEvent evt) {
        // TODO
    }

    static void onDialogAction(PanelActions owner, ActionEvent evt) {
        // TODO
    }

    static void onDialogShow(PanelActions owner, ActionEvent evt) {
        // TODO
    }

    static void onIconified(PanelActions owner, WindowEvent evt) {
        // TODO
    }
}
