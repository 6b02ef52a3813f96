package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class FindFilesDialog extends javax.swing.JDialog {

    public FindFilesDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        // TODO
    }


    javax.swing.JLabel label = new javax.swing.JLabel();
    util.FileSearchVisitor visitor;
    private final javax.swing.JButton cancelButton = new javax.swing.JButton();
    private final javax.swing.JButton searchButton = new javax.swing.JButton();
    private final javax.swing.JButton findExtButton = new javax.swing.JButton();
    private final javax.swing.JProgressBar progressBar = new javax.swing.JProgressBar();
    private final javax.swing.JCheckBox recursiveCheckBox = new javax.swing.JCheckBox();
    private final javax.swing.JLabel searchLabel = new javax.swing.JLabel();

    static java.util.ResourceBundle getBundle(FindFilesDialog owner) { return MetaCleanMain.bundle; }
    static javax.swing.JButton getCancelButton(FindFilesDialog owner) { return owner.cancelButton; }
    static javax.swing.JButton getSearchButton(FindFilesDialog owner) { return owner.searchButton; }
    static javax.swing.JButton getFindExtButton(FindFilesDialog owner) { return owner.findExtButton; }
    static javax.swing.JProgressBar getProgressBar(FindFilesDialog owner) { return owner.progressBar; }
    static javax.swing.JCheckBox getRecursiveCheckBox(FindFilesDialog owner) { return owner.recursiveCheckBox; }
    static javax.swing.JLabel getSearchLabel(FindFilesDialog owner) { return owner.searchLabel; }
    static javax.swing.JList getFileList(FindFilesDialog owner) { return MetaCleanMain.fileList; }
    static void markNoFilesFound(FindFilesDialog owner) {
        // TODO
    }

    static void handleClosed(FindFilesDialog owner, WindowEvent evt) {
        // TODO
    }

    static void handleDeiconified(FindFilesDialog owner, WindowEvent evt) {
        // TODO
    }

    static void handleIconified(FindFilesDialog owner, WindowEvent evt) {
        // TODO
    }

    static void onClose(FindFilesDialog owner, ActionEvent evt) {
        // TODO
    }

    static void onFind(FindFilesDialog owner, ActionEvent evt) {
        // TODO
    }

    static void onFindAction(FindFilesDialog owner, ActionEvent evt) {
        // TODO
    }

    static void onFindActionB(FindFilesDialog owner, ActionEvent evt) {
        // TODO
    }

    static void onHoverEnter(FindFilesDialog owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverExit(FindFilesDialog owner, MouseEvent evt) {
        // TODO
    }

    static void onSearch(FindFilesDialog owner, ActionEvent evt) {
        // TODO
    }

    static void onSearchAction(FindFilesDialog owner, ActionEvent evt) {
        // TODO
    }

    static void onSettingsAction(FindFilesDialog owner, ActionEvent evt) {
        // TODO
    }

    static void onSettingsShown(FindFilesDialog owner, ComponentEvent evt) {
        // TODO
    }

    static void onShown(FindFilesDialog owner, ComponentEvent evt) {
        // TODO
    }
}
