package com.talletra.weekendsomewhere.Models;

/**
 * An image on the post place form: one picked from the device, or one the place already has
 * (then id is its id on the server).
 */
public class SelectImagesModel {

    private final String id, selectedImage;

    public SelectImagesModel(String id, String selectedImage) {
        this.id = id;
        this.selectedImage = selectedImage;
    }

    public String getId() {
        return id;
    }

    public String getSelectedImage() {
        return selectedImage;
    }
}
