/*
 * Routes mouse clicks to ComponentHandler.onOpenHelpPage with the stored ComponentHandler, while
 * all other mouse events keep MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HelpClickAdapter extends MouseAdapter {
    final ComponentHandler helpPanel;

    HelpClickAdapter(final ComponentHandler helpPanel) {
        this.helpPanel = helpPanel;
    }

    @Override
    public final void mouseClicked(final MouseEvent arg0) {
        ComponentHandler.onOpenHelpPage(helpPanel, arg0);
    }

}
