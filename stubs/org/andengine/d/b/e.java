// Stand-in for AndEngine's TMXObjectGroup (org.andengine.extension.tmx.TMXObjectGroup).
package org.andengine.d.b;

import java.util.ArrayList;

public class e {

    private final String name;
    final ArrayList<d> objects = new ArrayList<d>();

    e(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<d> getTMXObjects() {
        return objects;
    }
}
