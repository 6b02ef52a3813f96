/*
 * Forwards every action event, with the stored MetaCleanMain, to the static
 * MetaCleanMain.onOdfAddRow handler. The listener keeps no other state.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link MetaCleanMain#onGetEditingColumn(MetaCleanMain, ActionEvent)}.</p>
 */
class MainEditingColumnListener implements ActionListener{
        final MetaCleanMain main;

        MainEditingColumnListener(MetaCleanMain main) {
            this.main = main;
        }

        @Override
        public final void actionPerformed(ActionEvent e){
            MetaCleanMain.onOdfAddRow(main, e);
        }
    }
