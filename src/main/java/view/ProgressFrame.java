package view;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.SwingWorker;

/**
 * Ventana de progreso de una copia o de una limpieza larga: fichero en curso, barra de progreso,
 * casilla "cerrar al terminar" y boton de cancelar (cerrar cuando el trabajo ha terminado).
 */
public class ProgressFrame extends javax.swing.JFrame {

    private javax.swing.JLabel statusLabel;
    private javax.swing.JProgressBar progressBar;
    private javax.swing.JCheckBox closeWhenDoneCheckBox;
    private javax.swing.JButton cancelButton;
    private SwingWorker<?, ?> worker;

    public ProgressFrame() {
        initComponents();
    }

    private void initComponents() {

        // A single space rather than "" gives the label a text line of height before the first
        // step, so the layout does not jump.
        statusLabel = new javax.swing.JLabel(" ");
        progressBar = new javax.swing.JProgressBar();
        closeWhenDoneCheckBox = new javax.swing.JCheckBox(MetaCleanMain.bundle.getString("progressCloseWhenDone"));
        cancelButton = new javax.swing.JButton(MetaCleanMain.bundle.getString("progressCancel"));

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(MetaCleanMain.bundle.getString("progressTitle"));
        setIconImage(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/16x16/logos_productos.png")).getImage());
        // The window that asks for the work is often a modal dialog: this one must stay usable beside it.
        setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);

        // The bar paints value / maximum as a percentage, e.g. 3 of 12 shows 25%.
        progressBar.setStringPainted(true);
        closeWhenDoneCheckBox.addItemListener(new ProgressItemListener(this));
        cancelButton.addActionListener(new ProgressFrameActionListener(this));

        javax.swing.JPanel buttonPanel = new javax.swing.JPanel(new java.awt.BorderLayout());
        buttonPanel.add(closeWhenDoneCheckBox, java.awt.BorderLayout.WEST);
        buttonPanel.add(cancelButton, java.awt.BorderLayout.EAST);

        javax.swing.JPanel contentPanel = new javax.swing.JPanel(new java.awt.BorderLayout(8, 8));
        contentPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        contentPanel.add(statusLabel, java.awt.BorderLayout.NORTH);
        contentPanel.add(progressBar, java.awt.BorderLayout.CENTER);
        contentPanel.add(buttonPanel, java.awt.BorderLayout.SOUTH);
        setContentPane(contentPanel);

        setSize(460, 150);
        setLocationRelativeTo(null);
    }

    /**
     * Muestra la ventana para un trabajo de total pasos.
     *
     * @param work trabajo que el boton cancelar detiene
     * @param total numero de pasos
     */
    final void start(SwingWorker<?, ?> work, int total) {
        // The worker is stored before the window shows, so the cancel button can reach it from the
        // first press.
        worker = work;
        // The bar's model pins values outside 0..total to the ends.
        progressBar.setMaximum(total);
        // Reset to 0 so a reused window does not start from the last job's value.
        progressBar.setValue(0);
        setVisible(true);
    }

    /**
     * Avanza la barra.
     *
     * @param text fichero en curso
     * @param done pasos hechos
     */
    final void step(String text, int done) {
        statusLabel.setText(text);
        progressBar.setValue(done);
    }

    /**
     * El trabajo ha terminado: muestra el texto final y se cierra si la casilla lo pide.
     *
     * @param text texto final
     * @param done pasos hechos
     */
    final void finish(String text, int done) {
        statusLabel.setText(text);
        progressBar.setValue(done);
        // Only the text changes here; the button disposes the window only once the worker reports
        // it is done.
        cancelButton.setText(MetaCleanMain.bundle.getString("progressClose"));
        if (closeWhenDoneCheckBox.isSelected()) {
            dispose();
        }
    }

    private void cancelButtonActionPerformed(ActionEvent evt) {
        // While the worker runs, pressing the button cancels it with interruption and leaves the
        // window open. With no worker, or a finished one, the button closes the window.
        if (worker != null && !worker.isDone()) {
            worker.cancel(true);
        } else {
            dispose();
        }
    }

    private void closeWhenDoneItemStateChanged(ItemEvent evt) {
        // Marked after the work ended: close now.
        if (evt.getStateChange() == ItemEvent.SELECTED && worker != null && worker.isDone()) {
            dispose();
        }
    }

    static void onCancel(ProgressFrame owner, ActionEvent evt) {
        owner.cancelButtonActionPerformed(evt);
    }

    static void onCloseWhenDoneChanged(ProgressFrame owner, ItemEvent evt) {
        owner.closeWhenDoneItemStateChanged(evt);
    }
}
