/*
 * Forwards mouse enter and exit events, with the stored owner, to WindowActions.onHoverEnter and
 * onHoverExit; all other mouse events keep MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class WindowHoverRelay extends MouseAdapter{
    final WindowActions owner;
    
    WindowHoverRelay(final WindowActions owner) {
        this.owner = owner;
    } 
    
    @Override
    public final void mouseEntered(final MouseEvent evt){

        WindowActions.onHoverEnter(owner, evt);
    }
    
    @Override
    public final void mouseExited(final MouseEvent evt){

        WindowActions.onHoverExit(owner, evt);
    }
}
