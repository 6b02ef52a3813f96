/*
 * Calls WelcomeActions.onComponentShown with the stored owner each time the listened component
 * becomes visible; other component events are ignored.
 */
package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class WelcomeShownRelay extends ComponentAdapter {
    final WelcomeActions owner;

    WelcomeShownRelay(final WelcomeActions owner) {
        this.owner = owner;
    }

    @Override
    public final void componentShown(final ComponentEvent evt) {
        WelcomeActions.onComponentShown(owner, evt);
    }
}
