/*
 * Forwards input method text changes to MetaCleanMain.onPdfEdited with the owner, while caret
 * position changes fall into an empty body and have no effect.
 */
package view;

import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;

class MetaCleanInputMethodListener implements InputMethodListener { final MetaCleanMain owner; MetaCleanInputMethodListener(MetaCleanMain m) { owner=m; } @Override public final void caretPositionChanged(InputMethodEvent e){} @Override public final void inputMethodTextChanged(InputMethodEvent e){MetaCleanMain.onPdfEdited(owner,e);}}
