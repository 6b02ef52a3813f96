package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class ProgressFrame extends javax.swing.JFrame {

    public ProgressFrame() {
        initComponents();
    }

    private void initComponents() {
        // TODO
    }



    static void handleAction(ProgressFrame owner, ActionEvent evt) {
        // TODO
    }

    static void onItemStateChanged(ProgressFrame owner, ItemEvent evt) {
        // TODO
    }
}
