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

    public ErrorCellRenderer(WelcomeActions wa1)
    {
        super();
        dialog = wa1;
    }

    /**
     * Este método es invocado cada vez que se cargan nuevos objetos a nuestro
     * objeto JList, su finalidad será discriminar si la cadena pasdada por el
     * objeto value indica que hubo o no algun error, de ser asi, esa cadena se
     * mostrará en color rojo dentro de la fila seleccionada en el JList.
     *
     *
     */
    public final Component getListCellRendererComponent(JList jlist,
            Object obj, int i, boolean flag, boolean flag1)
    {
        Component component = super.getListCellRendererComponent(jlist, obj, i,
                flag, flag1);
        if (!obj.toString().contains("successfully ---")
                && !obj.toString().contains("correctamente ---"))
        {
            component.setBackground(Color.RED);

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
