// Stand-in for AndEngine's TMXObjectProperty (org.andengine.extension.tmx.TMXObjectProperty): a = name, b = value.
package org.andengine.d.b;

public class g {

    public final String a;
    public final String b;

    g(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
