/*
 * Describes one room type of a hotel with its own id, the hotel id, a title, a cover image, the
 * remaining count and a price.
 */
package com.lanvalio.tjpt.bean;

/**
 * A room type of a hotel.
 */
public class HotelModelData {

    private String id;
    private String hotelId;
    private String title;
    private String cover;
    /**
     * remainderSize is a primitive int, so it reads 0 when not set.
     */
    private int remainderSize;
    /**
     * price is a boxed Double, so it is null when not set. Unboxing it into a double without a
     * null check throws NullPointerException.
     */
    private Double price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getRemainderSize() {
        return remainderSize;
    }

    public void setRemainderSize(int remainderSize) {
        this.remainderSize = remainderSize;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
