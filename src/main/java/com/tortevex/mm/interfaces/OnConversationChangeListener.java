/*
 * Listener told that one position was removed, that one position changed, or that everything
 * changed.
 */
package com.tortevex.mm.interfaces;

public interface OnConversationChangeListener {

        void notifyItemRemove(int position);

        void notifyItemChange(int position);

        void notifyAllChange();
}
