package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import kotlin.Unit;

public final class TypefaceSpanApplier implements pm0 {
   public final Spannable spannable;
   public final n9 fontSource;

   public TypefaceSpanApplier(Spannable spannable, n9 fontSource) {
      this.spannable = spannable;
      this.fontSource = fontSource;
   }

   // Resolves the typeface of the style and applies it as a span over [start, end)
   @Override
   public final Object f(Object spanStyle, Object start, Object end) {
      lo2 style = (lo2)spanStyle;
      int spanStart = (Integer)start;
      int spanEnd = (Integer)end;
      ku2 fontFamily = style.f;
      cl0 weight = style.c;
      // A missing weight falls back to cl0.m; a missing style and synthesis use 0 and 65535.
      if (weight == null) {
         weight = cl0.m;
      }

      zk0 fontStyle = style.d;
      int styleValue = fontStyle != null ? fontStyle.a : 0;
      al0 synthesis = style.e;
      int synthesisValue = synthesis != null ? synthesis.a : 65535;
      AndroidParagraphIntrinsics intrinsics = (AndroidParagraphIntrinsics)this.fontSource.l;
      t23 resolved = ((ek0)intrinsics.e).b(fontFamily, weight, styleValue, synthesisValue);
      Typeface typeface;
      // A result other than t23 is wrapped in a TypefaceDirtyTrackerLinkedList chained to the previous intrinsics.j, which
      // then replaces it. The typeface is read from that new holder.
      if (!(resolved instanceof t23)) {
         TypefaceDirtyTrackerLinkedList previous = intrinsics.j;
         TypefaceDirtyTrackerLinkedList tracker = new TypefaceDirtyTrackerLinkedList(resolved, previous);
         intrinsics.j = tracker;
         Object value = tracker.n;
         typeface = (Typeface)value;
      } else {
         Object value = resolved.k;
         typeface = (Typeface)value;
      }

      gk0 span = new gk0(typeface, (byte)1);
      // Text inserted at either boundary does not take this typeface.
      this.spannable.setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return Unit.INSTANCE;
   }
}
