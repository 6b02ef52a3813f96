/*
 * Forwards each action event, unchanged, with the MetaCleanMain given at construction to the
 * static MetaCleanMain.onSearchMetadata handler. No state beyond that reference is kept.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link MetaCleanMain#onGet(MetaCleanMain, ActionEvent)}.</p>
 */
class MainSecondActionListener implements ActionListener {
        final MetaCleanMain main;

        MainSecondActionListener(MetaCleanMain main) {
            this.main = main;
        }
        
        @Override
        public final void actionPerformed(ActionEvent e){
            MetaCleanMain.onSearchMetadata(main, e);
        }
    }
