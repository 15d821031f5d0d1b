// Stand-in for AndEngine's TMXLoader (org.andengine.extension.tmx.TMXLoader): reads a Tiled map (CSV tile data) with the JDK's XML parser.
package org.andengine.d.b;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class c {

    public static n load(AssetManager assets, String assetPath) {
        try (InputStream in = assets.open(assetPath)) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            n map = new n(number(root, "width"), number(root, "height"), number(root, "tilewidth"), number(root, "tileheight"));
            for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (!(node instanceof Element)) {
                    continue;
                }
                Element element = (Element) node;
                String tag = element.getTagName();
                if (tag.equals("properties")) {
                    NodeList properties = element.getElementsByTagName("property");
                    for (int i = 0; i < properties.getLength(); i++) {
                        Element property = (Element) properties.item(i);
                        map.properties.put(property.getAttribute("name"), property.getAttribute("value"));
                    }
                } else if (tag.equals("tileset")) {
                    // A tileset with no image child, as in an external tileset given by a source
                    // attribute, gets a 0 by 0 texture here; AndEngine's TMXLoader reads the
                    // referenced TSX file.
                    Element image = (Element) element.getElementsByTagName("image").item(0);
                    map.e.add(new m(image == null ? 0 : number(image, "width"), image == null ? 0 : number(image, "height")));
                } else if (tag.equals("layer")) {
                    String[] cells = element.getElementsByTagName("data").item(0).getTextContent().trim().split("\\s*,\\s*");
                    int[] gids = new int[cells.length];
                    for (int i = 0; i < cells.length; i++) {
                        gids[i] = (int) Long.parseLong(cells[i]);
                    }
                    map.layers.add(new a_2(element.getAttribute("name"), number(element, "width"), gids));
                } else if (tag.equals("objectgroup")) {
                    e group = new e(element.getAttribute("name"));
                    NodeList objects = element.getElementsByTagName("object");
                    for (int i = 0; i < objects.getLength(); i++) {
                        Element object = (Element) objects.item(i);
                        d tmxObject = new d(object.getAttribute("name"), object.getAttribute("type"), number(object, "x"), number(object, "y"), number(object, "width"), number(object, "height"));
                        NodeList properties = object.getElementsByTagName("property");
                        for (int j = 0; j < properties.getLength(); j++) {
                            Element property = (Element) properties.item(j);
                            tmxObject.e.add(new g(property.getAttribute("name"), property.getAttribute("value")));
                        }
                        group.objects.add(tmxObject);
                    }
                    map.groups.add(group);
                }
            }
            return map;
        } catch (Exception ex) {
            // Every failure becomes an unchecked RuntimeException, where AndEngine's TMXLoader
            // throws its checked TMXLoadException.
            throw new RuntimeException("Cannot load the map " + assetPath, ex);
        }
    }

    private static int number(Element element, String attribute) {
        String value = element.getAttribute(attribute);
        return value.isEmpty() ? 0 : (int) Float.parseFloat(value);
    }
}
