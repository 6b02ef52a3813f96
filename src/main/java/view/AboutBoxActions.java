package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class AboutBoxActions extends javax.swing.JFrame {

    public AboutBoxActions() {
        initComponents();
    }

    private void initComponents() {
        // TODO
    }


    static javax.swing.JList fileList = new javax.swing.JList();
    javax.swing.DefaultListModel progressModel = new javax.swing.DefaultListModel();
    javax.swing.DefaultListModel resultModel = new javax.swing.DefaultListModel();
    javax.swing.table.TableModel tableModel;
    private final java.util.ResourceBundle windowBundle = MetaCleanMain.bundle;
    private final javax.swing.JTextField destinationField = new javax.swing.JTextField();
    private final javax.swing.JButton processButton = new javax.swing.JButton();
    private final javax.swing.JProgressBar progressBar = new javax.swing.JProgressBar();
    private final javax.swing.JTable resultTable = new javax.swing.JTable();
    private final javax.swing.JTabbedPane tabbedPane = new javax.swing.JTabbedPane();
    private final javax.swing.JList resultList = new javax.swing.JList();
    private final javax.swing.JLabel statusLabel = new javax.swing.JLabel();
    private final java.util.Random random = new java.util.Random();
    private BatchFileWorker worker;

    static java.util.ResourceBundle bundle(AboutBoxActions owner) { return owner.windowBundle; }
    static java.util.ResourceBundle getBundle(AboutBoxActions owner) { return owner.windowBundle; }
    static javax.swing.JTextField destinationField(AboutBoxActions owner) { return owner.destinationField; }
    static javax.swing.JButton getActionButton(AboutBoxActions owner) { return owner.processButton; }
    static javax.swing.JButton processButton(AboutBoxActions owner) { return owner.processButton; }
    static javax.swing.JProgressBar getProgressBar(AboutBoxActions owner) { return owner.progressBar; }
    static javax.swing.JProgressBar progressBar(AboutBoxActions owner) { return owner.progressBar; }
    static javax.swing.JTable getResultTable(AboutBoxActions owner) { return owner.resultTable; }
    static javax.swing.JTabbedPane getTabbedPane(AboutBoxActions owner) { return owner.tabbedPane; }
    static BatchFileWorker getWorker(AboutBoxActions owner) { return owner.worker; }
    static void setWorker(AboutBoxActions owner, BatchFileWorker worker) { owner.worker = worker; }
    static java.util.Random random(AboutBoxActions owner) { return owner.random; }
    static javax.swing.JList resultList(AboutBoxActions owner) { return owner.resultList; }
    static javax.swing.JLabel statusLabel(AboutBoxActions owner) { return owner.statusLabel; }
    static void setProcessing(AboutBoxActions owner, boolean enabled) {
        // TODO
    }

    void refresh() {
        // TODO
    }

    static void handleShown(AboutBoxActions owner, ComponentEvent evt) {
        // TODO
    }

    static void handleAction(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void handleClose(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void handleDesktop(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void handleSecondaryAction(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onAboutClick(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onAccept(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onBatchActionB(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onBatchMouseEntered(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onBatchMouseExited(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onBatchRun(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onBrowseDestination(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onCancelAction(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onCheckUpdates(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onClearResults(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onClose(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onClose(AboutBoxActions owner, WindowEvent evt) {
        // TODO
    }

    static void onContact(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onDefaultAction(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onDeiconified(AboutBoxActions owner, WindowEvent evt) {
        // TODO
    }

    static void onFileListEnter(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onGet(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onHelp(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onHelpClick(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onHoverEnter(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverExit(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onIgnoredDocsAction(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onKeyPressed(AboutBoxActions owner, KeyEvent evt) {
        // TODO
    }

    static void onKeyReleased(AboutBoxActions owner, KeyEvent evt) {
        // TODO
    }

    static void onMinimize(AboutBoxActions owner, WindowEvent evt) {
        // TODO
    }

    static void onMouseClick(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseEnter(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseEntered(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseEnteredB(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseExit(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseExited(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseExitedB(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onNext(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onOk(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onOpen(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onOpenLink(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onPanelHoverEnter(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onPanelHoverExit(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onPointerEnter(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onPointerExit(AboutBoxActions owner, MouseEvent evt) {
        // TODO
    }

    static void onProcessAction(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onSecondaryAction(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onShowAction(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onShowCredits(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onShowExcludedFiles(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onShowHelp(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onShowIgnoredDocs(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onShowLicense(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }

    static void onShown(AboutBoxActions owner, ComponentEvent evt) {
        // TODO
    }

    static void onUpdateAction(AboutBoxActions owner, ActionEvent evt) {
        // TODO
    }
}
