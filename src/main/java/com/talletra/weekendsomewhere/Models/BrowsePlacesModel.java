package com.talletra.weekendsomewhere.Models;

/**
 * A category tile: the app's own category or a Google place type.
 */
public class BrowsePlacesModel {

    private final String id, title, image;

    public BrowsePlacesModel(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
