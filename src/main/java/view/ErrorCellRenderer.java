package view;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JOptionPane;

/**
 * Clase que se operara sobre componentes heredados de JList, será invocado cada
 * vez que se necesite renderizar un componente de este tipo.
 *
 *
 */
public class ErrorCellRenderer extends DefaultListCellRenderer
{
    final WelcomeActions dialog;

    public ErrorCellRenderer(WelcomeActions dialog)
    {
        super();
        this.dialog = dialog;
    }

    /**
     * Este método es invocado cada vez que se cargan nuevos objetos a nuestro
     * objeto JList, su finalidad será discriminar si la cadena pasdada por el
     * objeto value indica que hubo o no algun error, de ser asi, esa cadena se
     * mostrará en color rojo dentro de la fila seleccionada en el JList.
     *
     *
     */
    public final Component getListCellRendererComponent(JList list,
            Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        Component component = super.getListCellRendererComponent(list, value, index,
                isSelected, cellHasFocus);
        // A row counts as an error unless its text contains one of these two markers, so any
        // success message without them is painted red.
        if (!value.toString().contains("successfully ---")
                && !value.toString().contains("correctamente ---"))
        {
            // Set after the super call, which assigns the background from the selection state and
            // would otherwise overwrite the red.
            component.setBackground(Color.RED);

            // This method runs again on every repaint, so the dialog's flag limits the warning to
            // one dialog while it stays set.
            if (!dialog.isErrorShown())
            {
                dialog.setErrorShown(true);
                JOptionPane.showMessageDialog(dialog,
                        WelcomeActions.getBundle(dialog).getString("CopyErrorFichero"),
                        WelcomeActions.getBundle(dialog).getString("CopyMoveFilesTitle"),
                        JOptionPane.WARNING_MESSAGE);
            }
        }
        return component;
    }
}
