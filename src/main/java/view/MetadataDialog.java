package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class MetadataDialog extends javax.swing.JDialog {

    public MetadataDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        // TODO
    }



    static void handleAction(MetadataDialog owner, ActionEvent evt) {
        // TODO
    }

    static void onComponentShown(MetadataDialog owner, ComponentEvent evt) {
        // TODO
    }

    static void onHoverEnter(MetadataDialog owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverExit(MetadataDialog owner, MouseEvent evt) {
        // TODO
    }
}
