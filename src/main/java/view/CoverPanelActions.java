package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class CoverPanelActions extends javax.swing.JDialog {

    public CoverPanelActions(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        // TODO
    }


    private final javax.swing.JButton defaultButton = new javax.swing.JButton();

    static javax.swing.JButton getDefaultButton(CoverPanelActions owner) { return owner.defaultButton; }

    static void handleAction(CoverPanelActions owner, ActionEvent evt) {
        // TODO
    }

    static void onAction(CoverPanelActions owner, ActionEvent evt) {
        // TODO
    }

    static void onCover(CoverPanelActions owner, ActionEvent evt) {
        // TODO
    }

    static void onCoverClick(CoverPanelActions owner, MouseEvent evt) {
        // TODO
    }

    static void onCoverEnter(CoverPanelActions owner, MouseEvent evt) {
        // TODO
    }

    static void onCoverExit(CoverPanelActions owner, MouseEvent evt) {
        // TODO
    }

    static void onHelp(CoverPanelActions owner, ActionEvent evt) {
        // TODO
    }

    static void onHoverEnter(CoverPanelActions owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverExit(CoverPanelActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseEnter(CoverPanelActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseEntered(CoverPanelActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseEnteredB(CoverPanelActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseExit(CoverPanelActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseExited(CoverPanelActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseExitedB(CoverPanelActions owner, MouseEvent evt) {
        // TODO
    }
}
