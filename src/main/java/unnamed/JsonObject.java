/*
 * Represents a JSON object as a HashMap from string keys to JsonItem values. toPlain turns it into
 * a plain HashMap, recursing into nested containers. Equality, hashing and the text form combine
 * the superclass's state with the entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class JsonObject extends JsonItem implements JsonContainer {
   public final HashMap entries;

   public JsonObject(HashMap entries) {
      this.entries = entries;
   }

   /**
    * Containers convert themselves recursively and other items supply their plainValue, so a
    * nested object becomes a nested HashMap.
    */
   public Object toPlain() {
      HashMap result = new HashMap();
      Iterator keys = this.entries.keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         JsonItem item = (JsonItem)this.entries.get(key);
         if (item instanceof JsonContainer) {
            result.put(key, ((JsonContainer)item).toPlain());
         } else {
            result.put(key, item.plainValue());
         }
      }

      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass() && super.equals(other)) {
         boolean same;
         if (this.entries.equals(((JsonObject)other).entries)) {
            same = true;
         } else {
            same = false;
         }

         return same;
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Combines the superclass hash with the entries hash, matching the state that equals
      // compares.
      return super.hashCode() * 31 + this.entries.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("{");
      // Keys come out in HashMap iteration order and are written without escaping, while each
      // value uses its own toString.
      Iterator keys = this.entries.keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         builder.append("\"");
         builder.append(key);
         builder.append("\": ");
         builder.append(this.entries.get(key));
         builder.append(", ");
      }

      if (this.entries.size() > 0) {
         // Drops the trailing ", " after the last entry, so one entry gives {"a": 1}; an empty map
         // skips this step and gives {}.
         builder.delete(builder.length() - 2, builder.length());
      }

      builder.append("}");
      return builder.toString();
   }
}
