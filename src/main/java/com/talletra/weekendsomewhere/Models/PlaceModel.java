/*
 * Immutable row of place data, filled once through the constructor and read back through getters.
 */
package com.talletra.weekendsomewhere.Models;

/**
 * A place in a list. distance is in km from the device; rating is the text the server sends.
 */
public class PlaceModel {

    private final String id, title, description, user, rating, image;
    /**
     * Kilometres as a number, so that PlaceScreen.km can format it; 2.2349 shows as "2.23 km
     * away".
     */
    private final double distance;

    /**
     * Arguments come in a different order from the fields. distance is fourth, then user and
     * rating, which are both Strings, so swapping those two still compiles.
     */
    public PlaceModel(String id, String title, String description, double distance, String user, String rating, String image) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.distance = distance;
        this.user = user;
        this.rating = rating;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public double getDistance() {
        return distance;
    }

    public String getUser() {
        return user;
    }

    public String getRating() {
        return rating;
    }

    public String getImage() {
        return image;
    }
}
