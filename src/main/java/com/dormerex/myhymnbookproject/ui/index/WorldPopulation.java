/*
 * Holds five strings (rank, country, population, image and lyrics), set only by the constructor
 * and returned unchanged by the getters; the image is kept as a string.
 */
package com.dormerex.myhymnbookproject.ui.index;

public class WorldPopulation {

    private String rank;
    private String country;
    private String population;
    private String imageView;
    private String lyrics;

    public WorldPopulation(String rank, String country, String population, String imageView, String lyrics) {
        this.rank = rank;
        this.country = country;
        this.population = population;
        this.imageView = imageView;
        this.lyrics = lyrics;
    }

    public String getRank() { return rank; }
    public String getCountry() {
        return country;
    }
    public String getPopulation() {
        return population;
    }
    public String getImageView() { return imageView; }
    public String getLyrics() {
        return lyrics;
    }
}
