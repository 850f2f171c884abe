/*
 * Maps view state sets to CornerSize values, in the manner of a color state list. Entries are
 * appended in order, either from code or by inflating item elements from XML, and a lookup returns
 * the first entry whose state spec matches. The parallel arrays stateSpecs and stateValues hold
 * the entries up to size. A default value covers states that no entry matches.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import app.vallelin.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListBuilder {
   /**
    * Set by the first entry added and by any later entry with an empty spec; the last such entry
    * wins.
    */
   public CornerSize defaultState;
   public int[][] stateSpecs;
   public int size;
   public CornerSize[] stateValues;

   public StateListBuilder() {
      this.stateSpecs = new int[10][];
      this.stateValues = new CornerSize[10];
   }

   public static StateListBuilder withDefault(CornerSize value) {
      StateListBuilder builder = new StateListBuilder();
      builder.addState(StateSet.WILD_CARD, value);
      return builder;
   }

   public final void addState(int[] stateSpec, CornerSize value) {
      int count = this.size;
      if (count == 0 || stateSpec.length == 0) {
         this.defaultState = value;
      }

      int[][] specs = this.stateSpecs;
      int index;
      // Both arrays grow together by ten slots, so their indexes stay aligned; an eleventh entry
      // turns capacity 10 into 20.
      if (count >= specs.length) {
         index = this.size + 10;
         int[][] grownSpecs = new int[index][];
         System.arraycopy(specs, 0, grownSpecs, 0, count);
         this.stateSpecs = grownSpecs;
         CornerSize[] grownValues = new CornerSize[index];
         System.arraycopy(this.stateValues, 0, grownValues, 0, count);
         this.stateValues = grownValues;
      }

      specs = this.stateSpecs;
      index = this.size;
      specs[index] = stateSpec;
      this.stateValues[index] = value;
      this.size = index + 1;
   }

   public final CornerSize getValueForState(int[] state) {
      int[][] specs = this.stateSpecs;
      int start = 0;
      int index = 0;

      int found;
      while (true) {
         int count = this.size;
         found = -1;
         if (index >= count) {
            index = -1;
            break;
         }

         // The first match in insertion order wins, so more specific specs must be added before
         // broader ones.
         if (StateSet.stateSetMatches(specs[index], state)) {
            break;
         }

         ++index;
      }

      // When nothing matches the given state, a second pass looks for an entry that matches the
      // empty wildcard set; the default is used only if that pass also finds nothing.
      if (index < 0) {
         int[] wildcard = StateSet.WILD_CARD;
         specs = this.stateSpecs;

         for (index = start; index < this.size; ++index) {
            if (StateSet.stateSetMatches(specs[index], wildcard)) {
               found = index;
               break;
            }
         }

         index = found;
      }

      return index < 0 ? this.defaultState : this.stateValues[index];
   }

   public final void inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      // Items are read only one level below the starting element. The loop ends at that element's
      // end tag or at the end of the document.
      int innerDepth = parser.getDepth() + 1;

      while (true) {
         int type = parser.next();
         // end of document
         if (type == 1) {
            break;
         }

         int depth = parser.getDepth();
         // end tag of the enclosing element
         if (depth < innerDepth && type == 3) {
            break;
         }

         // Type 2 is XmlPullParser.START_TAG; tags nested deeper than the item level are skipped.
         if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
            Resources resources = context.getResources();
            int[] styleable = Styleables.cornerSizeItem;
            TypedArray array;
            // Without a theme, attributes are resolved from resources alone.
            if (theme == null) {
               array = resources.obtainAttributes(attrs, styleable);
            } else {
               array = theme.obtainStyledAttributes(attrs, styleable, 0, 0);
            }

            // A missing cornerSize falls back to an absolute size of 0.
            CornerSize cornerSize = CornerSizeReader.read(array, 5, new AbsoluteSize(0.0F));
            array.recycle();
            int attributeCount = attrs.getAttributeCount();
            int[] stateSpec = new int[attributeCount];
            int specSize = 0;

            // Each attribute other than cornerSize becomes a state. A true value stores the
            // resource id and a false value stores its negation, so state_pressed=false requires
            // the state to be absent.
            for (int i = 0; i < attributeCount; ++i) {
               int attribute = attrs.getAttributeNameResource(i);
               if (attribute != R.attr.cornerSize) {
                  specSize = specSize + 1;
                  if (!attrs.getAttributeBooleanValue(i, false)) {
                     attribute = -attribute;
                  }

                  stateSpec[specSize - 1] = attribute;
               }
            }

            // trimStateSet cuts the array to the states actually written; three attributes
            // including cornerSize give a spec of two, and cornerSize alone gives an empty spec
            // that becomes the default.
            this.addState(StateSet.trimStateSet(stateSpec, specSize), cornerSize);
         }
      }

   }
}
