package com.talletra.weekendsomewhere.Helpers;

/**
 * Posted when a place is posted, so that the places tab reloads.
 */
public class PostEvent {

    public final boolean posted;

    public PostEvent(boolean posted) {
        this.posted = posted;
    }
}
