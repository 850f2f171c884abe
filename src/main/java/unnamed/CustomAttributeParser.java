/*
 * Turns one custom-attribute XML tag into a map entry, keeping the value as the raw attribute
 * string with no type conversion.
 */
package unnamed;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

/** Reads a CustomAttribute or CustomMethod tag: its attributeName (or methodName) keeps the tag's first other attribute value. */
public final class CustomAttributeParser {
    private CustomAttributeParser() {
    }

    public static void parse(Context context, XmlPullParser parser, HashMap<String, Object> custom) {
        String name = null;
        Object value = null;
        // If both name attributes appear, the later one is the key; attributeName=alpha with
        // customFloatValue=0.5 puts alpha mapped to the string 0.5.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attribute = parser.getAttributeName(i);
            if ("attributeName".equals(attribute) || "methodName".equals(attribute)) {
                name = parser.getAttributeValue(i);
            } else if (value == null) {
                value = parser.getAttributeValue(i);
            }
        }
        // Without a name the map is untouched; a name with no other attribute maps to null, and
        // any earlier entry under that name is replaced.
        if (name != null) {
            custom.put(name, value);
        }
    }
}
