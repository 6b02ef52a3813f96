/*
 * Follows a SwingWorker for a document batch. It copies the worker's progress to a progress bar
 * and, when the worker finishes, shows a dialog chosen by the integer error count the worker
 * returns. DocumentActions provides the widgets, the bundle, the table model and the worker, and
 * it is the parent component for the dialogs. The worker reference is cleared once the result has
 * been handled.
 */
package view;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

class DocumentWorkerListener implements java.beans.PropertyChangeListener {

  final DocumentActions documentActions;

  DocumentWorkerListener(DocumentActions documentActions) {
    this.documentActions = documentActions;
  }

  @Override
  public final void propertyChange(java.beans.PropertyChangeEvent evt) {
    // Si el tipo de evento es de cambio en el progreso
    if (evt.getPropertyName().contentEquals("progress")) {
      // Progress values arrive as Integers from 0 to 100.
      DocumentActions.getProgressBar(documentActions).setValue((Integer) evt.getNewValue());
      // Si el tipo de evento es de cambio de estado del hilo
    } else if (evt.getPropertyName().contentEquals("state")) {
      // Dependiendo del estado
      switch ((SwingWorker.StateValue) evt.getNewValue()) {
      case DONE:
        // Restores the process tooltip before the outcome is inspected.
        DocumentActions.getActionButton(documentActions).setToolTipText(DocumentActions.getBundle(documentActions).getString("batchProcessBotonProcesar"));
        DocumentActions.setProcessing(documentActions, true);
        try {
          // Obtenemos el niumero de errores sufridos
          int errores = (Integer) DocumentActions.getWorker(documentActions).get();
          // The tab at index 5 is enabled as soon as get() returns, before any dialog and whatever
          // the error count. It stays disabled if get() throws.
          DocumentActions.getTabbedPane(documentActions).setEnabledAt(5, true);

          // Mostramos un mensaje de resultado dependiendo del numero de errores
          if (errores > 0) {
            String mensaje = DocumentActions.getBundle(documentActions).getString("batchProcessErroresParseo");
            // With 4 errors, each "XXX" in the bundle text is replaced by "4".
            mensaje = mensaje.replace("XXX", String.valueOf(errores));

            JOptionPane.showMessageDialog(documentActions, mensaje,
                DocumentActions.getBundle(documentActions).getString("batchProcessVentanaResultado"), JOptionPane.ERROR_MESSAGE);
            // Runs after the modal error dialog closes, and only when errors were counted.
            DocumentActions.getResultTable(documentActions).setModel(documentActions.tableModel);
          } else {
            JOptionPane.showMessageDialog(documentActions, DocumentActions.getBundle(documentActions).getString("batchProcessCorrecto"),
                DocumentActions.getBundle(documentActions).getString("batchProcessVentanaResultado"), JOptionPane.INFORMATION_MESSAGE);
          }
        } catch (java.util.concurrent.CancellationException ignored) {
          // get() throws CancellationException when the worker was cancelled, which leads to a
          // warning instead of an error.
          JOptionPane.showMessageDialog(documentActions, DocumentActions.getBundle(documentActions).getString("batchProcessCanceled"),
              DocumentActions.getBundle(documentActions).getString("batchProcessVentanaResultado"), JOptionPane.WARNING_MESSAGE);
        } catch (Exception ignored) {
          // Covers any other exception from get() or from the steps that follow it in the try.
          JOptionPane.showMessageDialog(documentActions, DocumentActions.getBundle(documentActions).getString("batchProcessError"),
              DocumentActions.getBundle(documentActions).getString("batchProcessVentanaResultado"), JOptionPane.ERROR_MESSAGE);
        } finally {
          // Runs after every branch, so a finished worker is never kept.
          DocumentActions.setWorker(documentActions, null);
        }
        break;
      case STARTED:
      case PENDING:
        // While the job runs, the button tooltip shows the cancel text. PENDING shares this branch
        // with STARTED.
        DocumentActions.getActionButton(documentActions).setToolTipText(DocumentActions.getBundle(documentActions).getString("batchProcessBotonCancelar"));
        DocumentActions.getProgressBar(documentActions).setVisible(true);
        break;
      // Por defecto no se ejecuta nada
      default:
        break;
      }
    }
  }
}
