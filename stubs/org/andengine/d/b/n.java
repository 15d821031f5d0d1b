// Stand-in for AndEngine's TMXTiledMap (org.andengine.extension.tmx.TMXTiledMap), written from the game's calls.
package org.andengine.d.b;

import java.util.ArrayList;
import java.util.HashMap;

public class n {

    public final ArrayList<m> e = new ArrayList<m>();
    final ArrayList<a_2> layers = new ArrayList<a_2>();
    final ArrayList<e> groups = new ArrayList<e>();
    final HashMap<String, String> properties = new HashMap<String, String>();
    private final int columns, rows, tileWidth, tileHeight;

    n(int columns, int rows, int tileWidth, int tileHeight) {
        this.columns = columns;
        this.rows = rows;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    public int getTileColumns() {
        return columns;
    }

    public int getTileRows() {
        return rows;
    }

    public int getTileWidth() {
        return tileWidth;
    }

    public int getTileHeight() {
        return tileHeight;
    }

    public ArrayList<a_2> getTMXLayers() {
        return layers;
    }

    public ArrayList<e> getTMXObjectGroups() {
        return groups;
    }

    public String getProperty(String name) {
        return properties.get(name);
    }
}
