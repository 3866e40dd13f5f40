package com.talletra.weekendsomewhere.Models;

/**
 * A comment on a place, or a review of a Google place.
 */
public class CommentsModel {

    private final String name, message;

    public CommentsModel(String name, String message) {
        this.name = name;
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
