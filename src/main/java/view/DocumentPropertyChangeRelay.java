/*
 * Forwards each property change event to DocumentActions.onPropertyChange, passing along the
 * DocumentActions instance given at construction, unchanged.
 */
package view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DocumentPropertyChangeRelay implements PropertyChangeListener { final DocumentActions owner; DocumentPropertyChangeRelay(DocumentActions d) { owner=d; } @Override public final void propertyChange(PropertyChangeEvent evt){DocumentActions.onPropertyChange(owner,evt);}}
