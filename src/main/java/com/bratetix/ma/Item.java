/*
 * Holds one list entry: a display name, a drawable resource id, an id number, the name of a raw
 * video resource and a check flag, all set once in the constructor and read through getters.
 */
package com.bratetix.ma;

public class Item {
     String name;
     int img;
     int id;
     String namevideo;
     int check;

     public Item(int ID, String name, int img, String namevideo ,int check ){
        super();
        this.name = name;
        this.img = img;
        this.id = ID;
        this.namevideo = namevideo;
        this.check = check;
    }

    public int getID() {
        return id;
    }

    public int getCheck() {
        return check;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNameVideo() {
        return namevideo;
    }
}
