// Stand-in for AndEngine's TMXObject (org.andengine.extension.tmx.TMXObject): a = x, b = y, c = width, d = height, e = properties.
package org.andengine.d.b;

public class d {

    public int a;
    public int b;
    public int c;
    public int d;
    public final i<g> e = new i<g>();
    private final String name;
    private final String type;

    d(String name, String type, int x, int y, int width, int height) {
        this.name = name;
        this.type = type;
        this.a = x;
        this.b = y;
        this.c = width;
        this.d = height;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
