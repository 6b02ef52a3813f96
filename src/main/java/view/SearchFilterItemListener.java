package view;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/*
 * Item listener.
 *
 * <p>Clears the field's text whenever the item state changes.</p>
 */
class SearchFilterItemListener implements ItemListener {
        final SearchFilterField field;

        SearchFilterItemListener(SearchFilterField field) {
            this.field = field;
        }
        
        @Override
        public final void itemStateChanged(final ItemEvent e) {
            SearchFilterField.getTextComponent(field).setText("");
        }    
    }
