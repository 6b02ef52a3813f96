package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class MainActions extends javax.swing.JDialog {

    public MainActions(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        // TODO
    }


    private final javax.swing.JButton browseButton = new javax.swing.JButton();
    private final javax.swing.JButton cancelButton = new javax.swing.JButton();
    private final javax.swing.JButton searchButton = new javax.swing.JButton();
    private final javax.swing.JButton selectAllButton = new javax.swing.JButton();
    private final javax.swing.JProgressBar progressBar = new javax.swing.JProgressBar();
    private final javax.swing.JList resultList = new javax.swing.JList();
    private final javax.swing.JLabel searchLabel = new javax.swing.JLabel();

    static java.util.ResourceBundle getBundle(MainActions owner) { return MetaCleanMain.bundle; }
    static javax.swing.JButton getBrowseButton(MainActions owner) { return owner.browseButton; }
    static javax.swing.JButton getCancelButton(MainActions owner) { return owner.cancelButton; }
    static javax.swing.JButton getSearchButton(MainActions owner) { return owner.searchButton; }
    static javax.swing.JButton getSelectAllButton(MainActions owner) { return owner.selectAllButton; }
    static javax.swing.JProgressBar getProgressBar(MainActions owner) { return owner.progressBar; }
    static javax.swing.JList getResultList(MainActions owner) { return owner.resultList; }
    static javax.swing.JLabel getSearchLabel(MainActions owner) { return owner.searchLabel; }

    static void handleFirst(MainActions owner, ActionEvent evt) {
        // TODO
    }

    static void handleSecond(MainActions owner, ActionEvent evt) {
        // TODO
    }

    static void onBrowse(MainActions owner, ActionEvent evt) {
        // TODO
    }

    static void onEditAction(MainActions owner, ActionEvent evt) {
        // TODO
    }

    static void onFileAction(MainActions owner, ActionEvent evt) {
        // TODO
    }

    static void onMenu(MainActions owner, ActionEvent evt) {
        // TODO
    }

    static void onMenuActionA(MainActions owner, ActionEvent evt) {
        // TODO
    }

    static void onMenuActionB(MainActions owner, ActionEvent evt) {
        // TODO
    }

    static void onMenuActionC(MainActions owner, ActionEvent evt) {
        // TODO
    }

    static void onMouseEntered(MainActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseExited(MainActions owner, MouseEvent evt) {
        // TODO
    }

    static void onRefresh(MainActions owner, ActionEvent evt) {
        // TODO
    }

    static void onSearch(MainActions owner, ActionEvent evt) {
        // TODO
    }

    static void onThumbnailClick(MainActions owner, MouseEvent evt) {
        // TODO
    }

    static void onThumbnailEnter(MainActions owner, MouseEvent evt) {
        // TODO
    }

    static void onThumbnailExit(MainActions owner, MouseEvent evt) {
        // TODO
    }

    static void onToggle(MainActions owner, ActionEvent evt) {
        // TODO
    }

    static void onViewAction(MainActions owner, ActionEvent evt) {
        // TODO
    }
}
