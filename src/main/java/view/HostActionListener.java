package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the {@link ComponentHandler}.
 *
 */
class HostActionListener implements ActionListener {
    /**
     * Reference to our root-class.
     */
    final ComponentHandler host;

    /**
     * Ctor.
     *
     * @param ee the {@link ComponentHandler}
     */
    HostActionListener(ComponentHandler ee) {
        // Kept as given, without a null check.
        host = ee;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Calls the static ComponentHandler.onOpenWebsite with the stored host and the event,
        // unchanged.
        ComponentHandler.onOpenWebsite(host, evt);
    }

}
