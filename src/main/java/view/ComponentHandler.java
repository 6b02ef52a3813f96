package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class ComponentHandler extends javax.swing.JDialog {

    public ComponentHandler(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        // TODO
    }



    static void handleShown(ComponentHandler owner, ComponentEvent evt) {
        // TODO
    }

    static void onComponent(ComponentHandler owner, ActionEvent evt) {
        // TODO
    }

    static void onHelpClick(ComponentHandler owner, MouseEvent evt) {
        // TODO
    }

    static void onHostAction(ComponentHandler owner, ActionEvent evt) {
        // TODO
    }

    static void onHoverEnter(ComponentHandler owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverExit(ComponentHandler owner, MouseEvent evt) {
        // TODO
    }

    static void onItemEnter(ComponentHandler owner, MouseEvent evt) {
        // TODO
    }

    static void onItemExit(ComponentHandler owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseEntered(ComponentHandler owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseExited(ComponentHandler owner, MouseEvent evt) {
        // TODO
    }
}
