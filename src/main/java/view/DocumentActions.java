package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class DocumentActions extends javax.swing.JFrame {

    public DocumentActions() {
        initComponents();
    }

    private void initComponents() {
        // TODO
    }


    static String FREE_SPACE_PATH = System.getProperty("java.io.tmpdir");
    javax.swing.table.TableModel tableModel;
    private final java.util.ResourceBundle windowBundle = MetaCleanMain.bundle;
    private final javax.swing.JButton batchButton = new javax.swing.JButton();
    private final javax.swing.JButton actionButton = new javax.swing.JButton();
    private final javax.swing.JButton defaultButton = new javax.swing.JButton();
    private final javax.swing.JProgressBar progressBar = new javax.swing.JProgressBar();
    private final javax.swing.JTable resultTable = new javax.swing.JTable();
    private final javax.swing.JTabbedPane tabbedPane = new javax.swing.JTabbedPane();
    private javax.swing.SwingWorker<Integer, String> worker;

    static java.util.ResourceBundle bundle(DocumentActions owner) { return owner.windowBundle; }
    static java.util.ResourceBundle getBundle(DocumentActions owner) { return owner.windowBundle; }
    static javax.swing.JButton batchButton(DocumentActions owner) { return owner.batchButton; }
    static javax.swing.JButton getActionButton(DocumentActions owner) { return owner.actionButton; }
    static javax.swing.JButton getDefaultButton(DocumentActions owner) { return owner.defaultButton; }
    static javax.swing.JProgressBar getProgressBar(DocumentActions owner) { return owner.progressBar; }
    static javax.swing.JTable getResultTable(DocumentActions owner) { return owner.resultTable; }
    static javax.swing.JTabbedPane getTabbedPane(DocumentActions owner) { return owner.tabbedPane; }
    static javax.swing.SwingWorker<Integer, String> getWorker(DocumentActions owner) { return owner.worker; }
    static void setWorker(DocumentActions owner, javax.swing.SwingWorker<Integer, String> worker) { owner.worker = worker; }
    static void setProcessing(DocumentActions owner, boolean enabled) {
        // TODO
    }

    static void showMessage(DocumentActions owner, String message, String title, int type) {
        // TODO
    }

    void refresh() {
        // TODO
    }

    static void handleOpen(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void handleBundle(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void handleMouseClick(DocumentActions owner, MouseEvent evt) {
        // TODO
    }

    static void handleSelection(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void handleShown(DocumentActions owner, ComponentEvent evt) {
        // TODO
    }

    static void handleUpdate(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onAcceptAction(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onAction(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onAdd(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onApplyAction(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onBatchStart(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onBrowse(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onBrowseAction(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onCancelAction(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onClean(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onClear(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onClick(DocumentActions owner, MouseEvent evt) {
        // TODO
    }

    static void onClose(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onDelete(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onDeselectAll(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onDocumentActionA(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onDocumentActionC(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onDocumentActionD(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onDocumentActionE(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onEquals(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onExport(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onGetDesktop(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onHoverEnter(DocumentActions owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverExit(DocumentActions owner, MouseEvent evt) {
        // TODO
    }

    static void onItemStateChanged(DocumentActions owner, ItemEvent evt) {
        // TODO
    }

    static void onIterator(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onKeyPressed(DocumentActions owner, KeyEvent evt) {
        // TODO
    }

    static void onKeyReleased(DocumentActions owner, KeyEvent evt) {
        // TODO
    }

    static void onListClick(DocumentActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseClick(DocumentActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseEntered(DocumentActions owner, MouseEvent evt) {
        // TODO
    }

    static void onMouseExited(DocumentActions owner, MouseEvent evt) {
        // TODO
    }

    static void onOpen(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onPropertyChange(DocumentActions owner, java.beans.PropertyChangeEvent evt) {
        // TODO
    }

    static void onRefresh(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onReload(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onRemove(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onSave(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onSelect(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onSelectAll(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onShown(DocumentActions owner, ComponentEvent evt) {
        // TODO
    }

    static void onTableAction(DocumentActions owner, ActionEvent evt) {
        // TODO
    }

    static void onTableClicked(DocumentActions owner, MouseEvent evt) {
        // TODO
    }

    static void onTableEntered(DocumentActions owner, MouseEvent evt) {
        // TODO
    }

    static void onUpdate(DocumentActions owner, ActionEvent evt) {
        // TODO
    }
}
