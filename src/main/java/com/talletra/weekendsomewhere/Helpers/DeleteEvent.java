package com.talletra.weekendsomewhere.Helpers;

/**
 * Posted when a favourite is removed, so that the favourites tab reloads.
 */
public class DeleteEvent {

    public final boolean deleted;

    public DeleteEvent(boolean deleted) {
        this.deleted = deleted;
    }
}
