package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class ToolbarPanel extends javax.swing.JPanel {

    public ToolbarPanel() {
        initComponents();
    }

    private void initComponents() {
        // TODO
    }


    String filterType = "todos";

    static void handleAction(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onAction(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onClean(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onClose(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onHoverEnter(ToolbarPanel owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverExit(ToolbarPanel owner, MouseEvent evt) {
        // TODO
    }

    static void onKey(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onLabel(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onListAction(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onMoveAction(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onOpen(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onQuery(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onSave(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onToolbarAction(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onToolbarActionA(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onToolbarActionB(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onToolbarActionC(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onToolbarActionD(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }

    static void onToolbarCommand(ToolbarPanel owner, ActionEvent evt) {
        // TODO
    }
}
