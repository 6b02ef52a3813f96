package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class SearchFilterField extends javax.swing.JDialog {

    public SearchFilterField(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        // TODO
    }


    private final javax.swing.JTextField textComponent = new javax.swing.JTextField();

    static javax.swing.JTextField getTextComponent(SearchFilterField owner) { return owner.textComponent; }

    static void onClick(SearchFilterField owner, MouseEvent evt) {
        // TODO
    }

    static void onClosed(SearchFilterField owner, WindowEvent evt) {
        // TODO
    }

    static void onDeiconified(SearchFilterField owner, WindowEvent evt) {
        // TODO
    }

    static void onEnter(SearchFilterField owner, MouseEvent evt) {
        // TODO
    }

    static void onExit(SearchFilterField owner, MouseEvent evt) {
        // TODO
    }

    static void onIconified(SearchFilterField owner, WindowEvent evt) {
        // TODO
    }
}
