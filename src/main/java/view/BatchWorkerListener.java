/*
 * Reacts to property changes from a SwingWorker running a batch job. It mirrors the worker's
 * progress on a progress bar and, on completion, reports the integer error count the worker
 * returns. The AboutBoxActions instance supplies every widget, the resource bundle and the worker,
 * and it also serves as the parent component of each dialog.
 */
package view;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

class BatchWorkerListener implements java.beans.PropertyChangeListener {

  final AboutBoxActions aboutBox;

  BatchWorkerListener(AboutBoxActions aboutBox) {
    this.aboutBox = aboutBox;
  }

  @Override
  public final void propertyChange(java.beans.PropertyChangeEvent evt) {
    // Si se ha producido el cambio en el progreso
    if (evt.getPropertyName().contentEquals("progress")) {
      // SwingWorker reports progress as an Integer between 0 and 100.
      AboutBoxActions.getProgressBar(aboutBox).setValue((Integer) evt.getNewValue());
      // Si el tipo de evento es de cambio de estado
    } else if (evt.getPropertyName().contentEquals("state")) {
      switch ((SwingWorker.StateValue) evt.getNewValue()) {
      case DONE:
        // By DONE the worker has finished, so the get() below returns at once or throws.
        AboutBoxActions.getActionButton(aboutBox).setToolTipText(AboutBoxActions.getBundle(aboutBox).getString("batchProcessBotonProcesar"));
        AboutBoxActions.setProcessing(aboutBox, true);

        try {
          // Obtenemos el niumero de errores sufridos
          int errores = (Integer) AboutBoxActions.getWorker(aboutBox).get();

          // Mostramos un mensaje de resultado dependiendo del numero de errores
          if (errores > 0) {
            String mensaje = AboutBoxActions.getBundle(aboutBox).getString("batchProcessErroresParseo");
            // With 3 errors, every "XXX" in the bundle text becomes "3".
            mensaje = mensaje.replace("XXX", String.valueOf(errores));

            JOptionPane.showMessageDialog(aboutBox, mensaje,
                AboutBoxActions.getBundle(aboutBox).getString("batchProcessVentanaResultado"), JOptionPane.ERROR_MESSAGE);
            // Runs only when errors were counted, and only after the modal dialog is dismissed.
            AboutBoxActions.getResultTable(aboutBox).setModel(aboutBox.tableModel);
          } else {
            JOptionPane.showMessageDialog(aboutBox, AboutBoxActions.getBundle(aboutBox).getString("batchProcessCorrecto"),
                AboutBoxActions.getBundle(aboutBox).getString("batchProcessVentanaResultado"), JOptionPane.INFORMATION_MESSAGE);
          }

          // Reached only when get() and the dialog complete without throwing.
          AboutBoxActions.getTabbedPane(aboutBox).setEnabledAt(2, true);
        } catch (java.util.concurrent.CancellationException ignored) {
          // get() throws CancellationException when the worker was cancelled. Any other exception
          // raised in the try lands in the next branch.
          JOptionPane.showMessageDialog(aboutBox, AboutBoxActions.getBundle(aboutBox).getString("batchProcessCanceled"),
              AboutBoxActions.getBundle(aboutBox).getString("batchProcessVentanaResultado"), JOptionPane.WARNING_MESSAGE);
        } catch (Exception ignored) {
          JOptionPane.showMessageDialog(aboutBox, AboutBoxActions.getBundle(aboutBox).getString("batchProcessError"),
              AboutBoxActions.getBundle(aboutBox).getString("batchProcessVentanaResultado"), JOptionPane.ERROR_MESSAGE);
        } finally {
          // Clears the worker reference on every outcome: success, cancellation or error.
          AboutBoxActions.setWorker(aboutBox, null);
        }
        break;
      case STARTED:
      case PENDING:
        // While the job runs, the button tooltip switches to the cancel text. PENDING shares this
        // branch with STARTED.
        AboutBoxActions.getActionButton(aboutBox).setToolTipText(AboutBoxActions.getBundle(aboutBox).getString("batchProcessBotonCancelar"));
        AboutBoxActions.getProgressBar(aboutBox).setVisible(true);
        break;
      default:
        break;
      }
    }
  }

}
