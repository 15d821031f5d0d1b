// Stand-in for AndEngine's TMXProperties (org.andengine.extension.tmx.TMXProperties): properties in document order.
package org.andengine.d.b;

import java.util.ArrayList;

public class i<T> extends ArrayList<T> {
}
