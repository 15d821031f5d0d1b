// Stand-in for AndEngine's TMXLayer (org.andengine.extension.tmx.TMXLayer): a tile layer's global tile ids.
package org.andengine.d.b;

public class a_2 {

    private final String name;
    private final int columns;
    private final int[] gids;

    a_2(String name, int columns, int[] gids) {
        this.name = name;
        this.columns = columns;
        this.gids = gids;
    }

    public String getName() {
        return name;
    }

    public int getTileGID(int column, int row) {
        return gids[row * columns + column];
    }
}
