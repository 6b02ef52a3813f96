package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class ListPanel extends javax.swing.JDialog {

    public ListPanel() {
        initComponents();
    }

    private void initComponents() {
        // TODO
    }



    static void onComponentShown(ListPanel owner, ComponentEvent evt) {
        // TODO
    }

    static void onHoverEnter(ListPanel owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverExit(ListPanel owner, MouseEvent evt) {
        // TODO
    }

    static void onListAction(ListPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onMouseEntered(ListPanel owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseExited(ListPanel owner, MouseEvent evt) {
        // TODO
    }
}
